package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class ItemFeedAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAd;

  public ItemFeedAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
  }

  public static ItemFeedAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedAdBinding)bind(component, view, R.layout.item_feed_ad);
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeedAdBinding)inflateInternal(inflater, R.layout.item_feed_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFeedAdBinding)inflateInternal(inflater, R.layout.item_feed_ad, null, false, component);
  }
}
