/*
 * Wraps layout_item_select_pic_large, whose root is a lone ImageView, so bind needs no child
 * lookups: it rejects a null root and casts it.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torletor.chatbot.R;

public final class LayoutItemSelectPicLargeBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public LayoutItemSelectPicLargeBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectPicLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectPicLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ImageView itself because attachToRoot is false; when attachToParent is true, it
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.layout_item_select_pic_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectPicLargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView.
    return new LayoutItemSelectPicLargeBinding((ImageView) rootView);
  }
}
