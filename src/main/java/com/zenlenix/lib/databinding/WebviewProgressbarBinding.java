/*
 * Wraps the inflated webview_progressbar layout, whose root view is itself the ProgressBar, so
 * both fields hold the same view. Each inflate overload builds the view, optionally adds it to the
 * parent, and hands it to bind, which casts the root.
 */
package com.zenlenix.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenix.lib.R;

public final class WebviewProgressbarBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  public WebviewProgressbarBinding(@NonNull ProgressBar rootProgressBar,
      @NonNull ProgressBar progressBar) {
    this.rootProgressBar = rootProgressBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootProgressBar;
  }

  @NonNull
  public static WebviewProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewProgressbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar fails here with ClassCastException.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new WebviewProgressbarBinding((ProgressBar) rootView, progressBar);
  }
}
