/*
 * Holds the title bar, progress bar and WebView of the simple URL layout and creates the binding
 * from R.layout.activity_url_simple. inflate builds a new view tree, optionally under a parent,
 * while bind wraps a tree already inflated from that layout. The overloads without a component
 * argument forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class ActivityUrlSimpleBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The fields are final and set once from the views found in the inflated tree, so callers reach
   * the WebView and progress bar without findViewById.
   */
  public ActivityUrlSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes layout parameters
   * from it.
   */
  @NonNull
  public static ActivityUrlSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrlSimpleBinding>inflateInternal(inflater, R.layout.activity_url_simple, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityUrlSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrlSimpleBinding>inflateInternal(inflater, R.layout.activity_url_simple, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_url_simple instead of inflating a new one.
   */
  public static ActivityUrlSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUrlSimpleBinding)bind(component, view, R.layout.activity_url_simple);
  }
}
