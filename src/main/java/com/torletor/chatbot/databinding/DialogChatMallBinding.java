/*
 * Wraps the chat-mall dialog layout, which exposes no child views, only its root ConstraintLayout.
 * It follows the same inflate-then-bind path, but bind does no id lookups and so cannot fail on a
 * missing view.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torletor.chatbot.R;

import java.util.Objects;

public final class DialogChatMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogChatMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMallBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // The same root object fills both fields, so rootView and rootLayout always refer to one view.
    return new DialogChatMallBinding(rootLayout, rootLayout);
  }
}
