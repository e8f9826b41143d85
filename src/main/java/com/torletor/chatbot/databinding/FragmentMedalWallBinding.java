/*
 * Declares the typed binding for the fragment_medal_wall layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as final fields and holds a MedalWallViewModel that the
 * concrete subclass fills through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_medal_wall id; the shorter forms
 * supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.set.viewmodel.MedalWallViewModel;

public abstract class FragmentMedalWallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public MedalWallViewModel mViewModel;

  public FragmentMedalWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observable slots the subclass watches;
    // FragmentMedalWallBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MedalWallViewModel viewModel);

  @Nullable
  public MedalWallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentMedalWallBinding>inflateInternal(inflater, R.layout.fragment_medal_wall, null, false, component);
  }

  @NonNull
  public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as well as bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalWallBinding>inflateInternal(inflater, R.layout.fragment_medal_wall, root, attachToRoot, component);
  }

  public static FragmentMedalWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalWallBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view under the fragment_medal_wall id and casts
    // the result to this type.
    return (FragmentMedalWallBinding)bind(component, view, R.layout.fragment_medal_wall);
  }
}
