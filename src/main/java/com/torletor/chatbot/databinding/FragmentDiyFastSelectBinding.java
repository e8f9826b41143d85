/*
 * Holds references to a pager, a button container and a confirm text in the
 * fragment_diy_fast_select layout, plus static methods that inflate that layout or bind an
 * existing view. No view model or other variable is declared, so the subclass only has to locate
 * views.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torletor.chatbot.R;

public abstract class FragmentDiyFastSelectBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout profileButton;

  @NonNull
  public final TextView confirmText;

  /**
   * The subclass constructor passes in the views after mapBindings has found them.
   */
  public FragmentDiyFastSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager, LinearLayout profileButton, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.profileButton = profileButton;
    this.confirmText = confirmText;
  }

  @NonNull
  public static FragmentDiyFastSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyFastSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiyFastSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyFastSelectBinding>inflateInternal(inflater, R.layout.fragment_diy_fast_select, null, false, component);
  }

  /**
   * Inflation goes through ViewDataBinding.inflateInternal with this layout id. root and
   * attachToRoot act as they do in LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static FragmentDiyFastSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyFastSelectBinding>inflateInternal(inflater, R.layout.fragment_diy_fast_select, root, attachToRoot, component);
  }

  public static FragmentDiyFastSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyFastSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiyFastSelectBinding)bind(component, view, R.layout.fragment_diy_fast_select);
  }
}
