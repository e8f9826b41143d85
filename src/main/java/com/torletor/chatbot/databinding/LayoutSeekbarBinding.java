/*
 * Wraps a layout whose root is itself a RangeSeekBar, exposing that view both as the root and as
 * seekBar. inflate builds the view and hands it to bind, which only checks and casts the root, so
 * no child lookup can fail here.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.torletor.chatbot.R;

public final class LayoutSeekbarBinding implements ViewBinding {
  @NonNull
  public final RangeSeekBar rootView;

  @NonNull
  public final RangeSeekBar seekBar;

  public LayoutSeekbarBinding(@NonNull RangeSeekBar rootView, @NonNull RangeSeekBar seekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RangeSeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekbarBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched, so seekBar and rootView are the same object, and a root of
    // any other type throws ClassCastException.
    RangeSeekBar seekBar = (RangeSeekBar) rootView;

    return new LayoutSeekbarBinding((RangeSeekBar) rootView, seekBar);
  }
}
