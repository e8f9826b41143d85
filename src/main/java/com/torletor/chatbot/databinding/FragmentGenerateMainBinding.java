/*
 * Declares the typed view holder for the fragment_generate_main layout: a ViewPager2, a TabLayout,
 * a status TextView and a bindable AiGenerateMainViewModel. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and they default the binding
 * component. The concrete subclass implements setViewModel and uses the view model when the status
 * text is clicked.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.AiGenerateMainViewModel;

public abstract class FragmentGenerateMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Read by getViewModel and, at click time, by the subclass's click callback, so a model set
   * after binding is still the one used.
   */
  @Bindable
  public AiGenerateMainViewModel mViewModel;

  /**
   * The views come already resolved; the layout ids decide which slot feeds each parameter.
   */
  public FragmentGenerateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, TabLayout tabLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable AiGenerateMainViewModel viewModel);

  @Nullable
  public AiGenerateMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGenerateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenerateMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views join root; otherwise, root only shapes the layout
    // params.
    return ViewDataBinding.<FragmentGenerateMainBinding>inflateInternal(inflater, R.layout.fragment_generate_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGenerateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenerateMainBinding>inflateInternal(inflater, R.layout.fragment_generate_main, null, false, component);
  }

  public static FragmentGenerateMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenerateMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were already inflated from this layout.
    return (FragmentGenerateMainBinding)bind(component, view, R.layout.fragment_generate_main);
  }
}
