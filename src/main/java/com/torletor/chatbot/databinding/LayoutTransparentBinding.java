/*
 * Wraps a layout that has only a FrameLayout root, giving callers a typed handle to it through
 * getRoot. Both inflate overloads end in bind, which only checks and casts the root.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torletor.chatbot.R;

public final class LayoutTransparentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutTransparentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransparentBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check makes a null root fail with the message rootView
    // rather than yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTransparentBinding((FrameLayout) rootView);
  }
}
