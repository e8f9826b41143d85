/*
 * Wraps the dialog_bottom_edit_new layout, whose one required child is a ClearNumEditText under a
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind, which returns
 * the binding or throws, naming etInput.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.widgets.ClearNumEditText;

/**
 * {@link ViewBinding} 形式的布局包装类
 */
public final class DialogBottomEditNewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID etInput.
   */
  @NonNull
  public final ClearNumEditText inputEditText;

  public DialogBottomEditNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearNumEditText inputEditText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_bottom_edit_new, parent, false);
    if (attachToParent) {
      // parent must not be null when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEditNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.etInput;
      // The generic result is cast to ClearNumEditText on assignment, so a view of another class
      // under etInput fails with ClassCastException rather than the missing-view error.
      ClearNumEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      return new DialogBottomEditNewBinding((ConstraintLayout) rootView, inputEditText);
    }
    // Only reached when etInput is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
