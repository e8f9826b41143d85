/*
 * Wraps the dialog_bottom layout, exposing the root ConstraintLayout twice, as rootView and as
 * container, plus cancel, confirm and title text views. inflate creates the view tree and passes
 * its root to bind, which looks up tvCancel, tvConfirm and tvTitle in that order and throws,
 * naming the first ID that is absent.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

/**
 * {@link ViewBinding} 形式的布局包装类
 */
public final class DialogBottomBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by a lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * @apiNote 取消
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * @apiNote 确定
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * Filled from the view with ID tvTitle.
   */
  @NonNull
  public final TextView bottomTitleText;

  public DialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView bottomTitleText) {
    this.rootView = rootView;
    this.container = container;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.bottomTitleText = bottomTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView bottomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleText == null) {
        break missingId;
      }

      return new DialogBottomBinding((ConstraintLayout) rootView, container, tvCancel, tvConfirm, bottomTitleText);
    }
    // Reached only by a break; id then holds the first ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
