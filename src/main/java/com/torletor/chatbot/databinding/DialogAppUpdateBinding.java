/*
 * Wraps the dialog_app_update layout: a cover image, a NumberProgressBar from the appupdate
 * library, a scroll view, five text views and a bottom view, all under a ConstraintLayout root.
 * inflate creates the view tree and hands its root to bind. bind resolves nine children by ID in a
 * fixed order and throws on the first one that is absent, naming it. Several fields have names
 * that differ from their layout IDs, so bind is the place to check which view a field holds.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.azhon.appupdate.view.NumberProgressBar;
import com.torletor.chatbot.R;

/**
 * {@link ViewBinding} 形式的布局包装类
 */
public final class DialogAppUpdateBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID iv_bg.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Filled from the view with ID np_bar.
   */
  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * @apiNote 关闭
   */
  @NonNull
  public final TextView tvClose;

  /**
   * @apiNote 描述
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Filled from the view with ID tvNew.
   */
  @NonNull
  public final TextView newText;

  /**
   * @apiNote 标题
   */
  @NonNull
  public final TextView appTitleText;

  /**
   * @apiNote 更新
   */
  @NonNull
  public final TextView tvUpdate;

  /**
   * @apiNote 底部
   */
  @NonNull
  public final View bottomView;

  /**
   * Takes the views in the same order bind finds them; it does no lookups or checks of its own.
   */
  public DialogAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull NumberProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TextView tvClose, @NonNull TextView descriptionText, @NonNull TextView newText,
      @NonNull TextView appTitleText, @NonNull TextView tvUpdate, @NonNull View bottomView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvClose = tvClose;
    this.descriptionText = descriptionText;
    this.newText = newText;
    this.appTitleText = appTitleText;
    this.tvUpdate = tvUpdate;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own top view, which bind needs, even when
    // attaching is requested.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so the message after the block names the ID whose
    // lookup came back null; if both tv_title and tvUpdate are absent, only tv_title is reported,
    // because it is checked first.
    missingId: {
      id = R.id.iv_bg;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.np_bar;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      // The ID tv_title, with an underscore, maps to appTitleText; it is a separate ID from the
      // tvTitle used by the other dialog layouts here.
      id = R.id.tv_title;
      TextView appTitleText = ViewBindings.findChildViewById(rootView, id);
      if (appTitleText == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // Typed as plain View, so a view of any class carrying ID vBottom satisfies the lookup.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, coverImage, progressBar,
          scrollView, tvClose, descriptionText, newText, appTitleText, tvUpdate, bottomView);
    }
    // Resolves the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
