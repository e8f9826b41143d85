/*
 * Binds the fragment_home_rankings layout's recycler view, refresh layout and empty-state text,
 * together with one HomeRankingsViewModel variable. The static inflate and bind overloads resolve
 * to the concrete subclass through ViewDataBinding for R.layout.fragment_home_rankings. The view
 * model is stored in mViewModel, and its abstract setter is implemented in the subclass, which
 * marks the binding dirty so that tvEmpty's visibility is recomputed from the view model on the
 * next rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.home.HomeRankingsViewModel;

public abstract class FragmentHomeRankingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Kept in the base class so getViewModel can read it; the subclass's setter writes it and then
   * schedules a rebind, so setting the field directly would skip the view update.
   */
  @Bindable
  public HomeRankingsViewModel mViewModel;

  public FragmentHomeRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implementations must store the model and request a rebind; null is allowed and results in the
   * empty text being hidden.
   */
  public abstract void setViewModel(@Nullable HomeRankingsViewModel viewModel);

  @Nullable
  public HomeRankingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentHomeRankingsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentHomeRankingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish here, and the layout id selects the matching concrete binding.
    return ViewDataBinding.<FragmentHomeRankingsBinding>inflateInternal(inflater, R.layout.fragment_home_rankings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRankingsBinding>inflateInternal(inflater, R.layout.fragment_home_rankings, null, false, component);
  }

  public static FragmentHomeRankingsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return FragmentHomeRankingsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeRankingsBinding)bind(component, view, R.layout.fragment_home_rankings);
  }
}
