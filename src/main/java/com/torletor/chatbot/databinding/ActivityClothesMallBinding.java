/*
 * Declares the binding type for the activity_clothes_mall layout, exposing its title bar, back
 * button, tab layout and view pager as fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given they
 * fill in DataBindingUtil's default component, and they cast the produced binding to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class ActivityClothesMallBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable slots the superclass reserves;
   * ActivityClothesMallBindingImpl passes 0 because it observes nothing.
   */
  public ActivityClothesMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar appTitleBar, ImageView ivBack, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityClothesMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClothesMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which matches passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClothesMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the cast holds only
    // while activity_clothes_mall maps to a subclass of this type.
    return ViewDataBinding.<ActivityClothesMallBinding>inflateInternal(inflater, R.layout.activity_clothes_mall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClothesMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ActivityClothesMallBinding>inflateInternal(inflater, R.layout.activity_clothes_mall, null, false, component);
  }

  public static ActivityClothesMallBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; that view must come from activity_clothes_mall or the
    // lookup will not yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClothesMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClothesMallBinding)bind(component, view, R.layout.activity_clothes_mall);
  }
}
