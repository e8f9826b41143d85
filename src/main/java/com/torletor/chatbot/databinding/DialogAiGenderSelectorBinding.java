/*
 * Wraps the dialog_ai_gender_selector layout and gives typed, non-null references to its two image
 * views, four text views and its root. Callers either call inflate, which builds the view tree and
 * then calls bind, or pass an already inflated root straight to bind. bind looks up each child by
 * ID in a fixed order and builds the instance only once all six are found. The root must be a
 * ConstraintLayout, since it is cast without a check.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class DialogAiGenderSelectorBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by looking up a
   * child, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * @apiNote 男性
   */
  @NonNull
  public final ImageView ivBoy;

  /**
   * @apiNote 女性
   */
  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final TextView boyText;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView girlText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that ensures every view
   * exists before this runs.
   */
  public DialogAiGenderSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivBoy, @NonNull ImageView ivGirl,
      @NonNull TextView boyText, @NonNull TextView tvCreate, @NonNull TextView girlText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.boyText = boyText;
    this.tvCreate = tvCreate;
    this.girlText = girlText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiGenderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiGenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is requested, so inflate returns the layout's
    // own root rather than the parent; bind needs that root, and the add below does the attaching.
    View root = inflater.inflate(R.layout.dialog_ai_gender_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiGenderSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id always holds the ID being looked up, so when a lookup returns null the code after the
    // block reports exactly that one; for example, if only tvCreate is absent, the message names
    // the tvCreate resource.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivBoy;
      ImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.ivGirl;
      ImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      // The field name differs from the layout ID: the view with ID tvBoy is stored as boyText.
      id = R.id.tvBoy;
      TextView boyText = ViewBindings.findChildViewById(rootView, id);
      if (boyText == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView girlText = ViewBindings.findChildViewById(rootView, id);
      if (girlText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogAiGenderSelectorBinding((ConstraintLayout) rootView, layout, ivBoy,
          ivGirl, boyText, tvCreate, girlText, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
