/*
 * Declares the typed view holder for the fragment_diy_main layout, exposing its TabLayout and
 * ViewPager2 as final fields plus one bindable DiyMainViewModel variable. Instances come from the
 * static inflate and bind factories, which pass fragment_diy_main to ViewDataBinding and cast the
 * result. setViewModel is left to the concrete subclass, and getViewModel returns whatever
 * mViewModel holds.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyMainViewModel;

public abstract class FragmentDiyMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public DiyMainViewModel mViewModel;

  /**
   * The pager is passed before the tab layout, so a subclass must supply the views in this order.
   */
  public FragmentDiyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable DiyMainViewModel viewModel);

  @Nullable
  public DiyMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_diy_main through the data binding runtime using the supplied component.
    return ViewDataBinding.<FragmentDiyMainBinding>inflateInternal(inflater, R.layout.fragment_diy_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyMainBinding>inflateInternal(inflater, R.layout.fragment_diy_main, null, false, component);
  }

  public static FragmentDiyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view having been inflated
    // from fragment_diy_main.
    return (FragmentDiyMainBinding)bind(component, view, R.layout.fragment_diy_main);
  }
}
