/*
 * Holds the back and top images, tab layout and view pager of activity_home_rank, and offers
 * static bind and inflate factories. Each short overload adds DataBindingUtil's default component
 * and calls a deprecated overload. Those pass the layout id to ViewDataBinding, which builds the
 * matching concrete binding, and cast the result to this type. All fields are final and set only
 * here, so they refer to the same view objects for the binding's whole life.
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

public abstract class ActivityHomeRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes views in exactly this order, supplying backImage from slot 2 and topImage
   * from slot 1.
   */
  public ActivityHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView topImage, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.topImage = topImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityHomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeRankBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityHomeRankBinding)bind(bindingComponent, view, R.layout.activity_home_rank);
  }

  @NonNull
  public static ActivityHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_rank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_rank, root, attachToRoot, component);
  }
}
