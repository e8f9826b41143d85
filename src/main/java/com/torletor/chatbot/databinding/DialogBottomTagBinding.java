/*
 * Wraps the dialog_bottom_tag layout, exposing one TagFlowLayout under a ConstraintLayout root.
 * inflate creates the view tree and passes its root to bind, which returns the binding or throws,
 * naming tagflowLayout, when that child is absent.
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
import com.prinerix.ailover.view.flowlayout.TagFlowLayout;

/**
 * {@link ViewBinding} 形式的布局包装类
 */
public final class DialogBottomTagBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID tagflowLayout, with a lower-case f.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  public DialogBottomTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root.
    View root = inflater.inflate(R.layout.dialog_bottom_tag, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tagflowLayout;
      // Searches only the root's descendants; the root itself is never matched, even if it carried
      // this ID.
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Casts the root without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogBottomTagBinding((ConstraintLayout) rootView, tagLayout);
    }
    // Reached only when tagflowLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
