/*
 * Holds typed references to the title bar and image view of the fragment_imglook layout. It offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the component
 * overloads. Those hand the layout id to ViewDataBinding and cast the binding it returns to this
 * type.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentImglookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * The argument order, title bar then image view, must match the order in which the subclass
   * passes its bindings slots.
   */
  public FragmentImglookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivImage = ivImage;
  }

  @NonNull
  public static FragmentImglookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImglookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImglookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImglookBinding>inflateInternal(inflater, R.layout.fragment_imglook, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImglookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImglookBinding>inflateInternal(inflater, R.layout.fragment_imglook, null, false, component);
  }

  public static FragmentImglookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImglookBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_imglook instead of inflating a new one.
    return (FragmentImglookBinding)bind(component, view, R.layout.fragment_imglook);
  }
}
