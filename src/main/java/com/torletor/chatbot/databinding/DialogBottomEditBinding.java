/*
 * Wraps the dialog_bottom_edit layout, exposing an EditText and an ImageView under a
 * ConstraintLayout root. Callers either inflate the layout, which then calls bind, or bind a root
 * inflated elsewhere; bind requires both children and throws, naming the first ID that is absent.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;

/**
 * {@link ViewBinding} 形式的布局包装类
 */
public final class DialogBottomEditBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID edit.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivDelete;

  public DialogBottomEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so the returned view is the layout root; the add
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_bottom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Checks edit before ivDelete; if both are absent, the message names edit only.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      // findChildViewById returns null when rootView is not a ViewGroup, so a leaf root also ends
      // in the missing-view error.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new DialogBottomEditBinding((ConstraintLayout) rootView, edit, ivDelete);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
