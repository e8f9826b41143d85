/*
 * Abstract binding type for the activity_webview layout. It exposes the root LinearLayout, a
 * FrameLayout container and a plain View as final fields, which the constructor sets once. Each
 * static inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. That overload passes
 * R.layout.activity_webview to ViewDataBinding, which produces the concrete subclass.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerUrl;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View v;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityWebviewBindingImpl passes 0.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerUrl, LinearLayout rootLayout, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerUrl = containerUrl;
    this.rootLayout = rootLayout;
    this.v = v;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params for the inflated root even if
    // attachToRoot is false; the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params from XML are not resolved against a container,
    // so the caller must attach it.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast succeeds only if that view came from
    // activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
