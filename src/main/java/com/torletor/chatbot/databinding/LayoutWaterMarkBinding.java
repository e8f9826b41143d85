/*
 * Wraps a layout whose single view serves as both the root and the watermark view, with no child
 * lookups. inflate builds it and calls bind, which only rejects a null root.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torletor.chatbot.R;

public final class LayoutWaterMarkBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View markView;

  public LayoutWaterMarkBinding(@NonNull View rootView, @NonNull View markView) {
    this.rootView = rootView;
    this.markView = markView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterMarkBinding bind(@NonNull View rootView) {
    // Both fields are typed View, so no cast is needed, and this null check is the only failure
    // bind can raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // markView is the root itself, not a child, so both fields reference one view of whatever
    // class the layout's root has.
    View markView = rootView;

    return new LayoutWaterMarkBinding(rootView, markView);
  }
}
