/*
 * Binds layout_item_generate_result to typed fields: a ConstraintLayout root and twelve required
 * children, one of which is itself a ConstraintLayout. Instances come from inflate, which inflates
 * the layout and hands its root to bind, or from calling bind on an existing root. bind looks up
 * the twelve children one after another and throws a NullPointerException naming the first id that
 * is absent, so every field of an instance it builds is set. Several children are typed only as
 * View, so callers must cast them to use any widget-specific methods.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public final class LayoutItemGenerateResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget class at iconAIWaterMark.
   */
  @NonNull
  public final View aiWaterMarkIcon;

  @NonNull
  public final View againstIcon;

  @NonNull
  public final View failImage;

  @NonNull
  public final CornerImageView generateImage;

  @NonNull
  public final TextView coverSelectedText;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView publicText;

  @NonNull
  public final TextView reloadText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View selectedView;

  /**
   * Found by the id viewStyleRoot, so it is a child ConstraintLayout distinct from rootView, not
   * another reference to it.
   */
  @NonNull
  public final ConstraintLayout styleRootLayout;

  public LayoutItemGenerateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aiWaterMarkIcon, @NonNull View againstIcon, @NonNull View failImage,
      @NonNull CornerImageView generateImage, @NonNull TextView coverSelectedText,
      @NonNull TextView loadingText, @NonNull TextView progressText, @NonNull TextView publicText,
      @NonNull TextView reloadText, @NonNull ProgressBar progressBar, @NonNull View selectedView,
      @NonNull ConstraintLayout styleRootLayout) {
    this.rootView = rootView;
    this.aiWaterMarkIcon = aiWaterMarkIcon;
    this.againstIcon = againstIcon;
    this.failImage = failImage;
    this.generateImage = generateImage;
    this.coverSelectedText = coverSelectedText;
    this.loadingText = loadingText;
    this.progressText = progressText;
    this.publicText = publicText;
    this.reloadText = reloadText;
    this.progressBar = progressBar;
    this.selectedView = selectedView;
    this.styleRootLayout = styleRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGenerateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params from one; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root that bind expects; with
    // attachToParent true, the root is added to parent by hand just after.
    View root = inflater.inflate(R.layout.layout_item_generate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGenerateResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The twelve lookups run in field order, so a layout lacking both tvProgress and viewSelected
    // fails naming tvProgress, which is checked earlier.
    missingId: {
      id = R.id.iconAIWaterMark;
      View aiWaterMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiWaterMarkIcon == null) {
        break missingId;
      }

      id = R.id.iconAgainst;
      View againstIcon = ViewBindings.findChildViewById(rootView, id);
      if (againstIcon == null) {
        break missingId;
      }

      id = R.id.ivFail;
      View failImage = ViewBindings.findChildViewById(rootView, id);
      if (failImage == null) {
        break missingId;
      }

      id = R.id.ivGenerate;
      CornerImageView generateImage = ViewBindings.findChildViewById(rootView, id);
      if (generateImage == null) {
        break missingId;
      }

      id = R.id.tvCoverSelected;
      TextView coverSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (coverSelectedText == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      TextView publicText = ViewBindings.findChildViewById(rootView, id);
      if (publicText == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView reloadText = ViewBindings.findChildViewById(rootView, id);
      if (reloadText == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.viewStyleRoot;
      ConstraintLayout styleRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleRootLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view exception, when the root is
      // not a ConstraintLayout.
      return new LayoutItemGenerateResultBinding((ConstraintLayout) rootView, aiWaterMarkIcon,
          againstIcon, failImage, generateImage, coverSelectedText, loadingText, progressText,
          publicText, reloadText, progressBar, selectedView, styleRootLayout);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
