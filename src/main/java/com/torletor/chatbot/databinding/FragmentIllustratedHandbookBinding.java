/*
 * Binds the fragment_illustrated_handbook layout's title bar, recycler view, refresh layout and
 * empty-state text, together with one IllustratedHandbookViewModel variable. The static inflate
 * and bind overloads go through ViewDataBinding for R.layout.fragment_illustrated_handbook to
 * create the concrete subclass. The final view fields are set once in the constructor, while the
 * view model sits in the mutable mViewModel, which is read through getViewModel and written
 * through the abstract setViewModel that a subclass must implement.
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
import com.prinerix.ailover.view.AppTitleBar;
import com.prinerix.ailover.viewmodel.IllustratedHandbookViewModel;

public abstract class FragmentIllustratedHandbookBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public IllustratedHandbookViewModel mViewModel;

  /**
   * A subclass supplies the views in this parameter order, title bar, recycler view, refresh
   * layout, then empty text, and the local field count tells the base how many observables it will
   * track.
   */
  public FragmentIllustratedHandbookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  /**
   * Implementations store the model and schedule a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable IllustratedHandbookViewModel viewModel);

  @Nullable
  public IllustratedHandbookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIllustratedHandbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need only an inflater and an optional parent.
    return FragmentIllustratedHandbookBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIllustratedHandbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return FragmentIllustratedHandbookBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIllustratedHandbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id chooses the concrete binding class that
    // comes back.
    return ViewDataBinding.<FragmentIllustratedHandbookBinding>inflateInternal(inflater, R.layout.fragment_illustrated_handbook, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIllustratedHandbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIllustratedHandbookBinding>inflateInternal(inflater, R.layout.fragment_illustrated_handbook, null, false, component);
  }

  public static FragmentIllustratedHandbookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, for example a fragment's root, without
    // inflating again.
    return FragmentIllustratedHandbookBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIllustratedHandbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIllustratedHandbookBinding)bind(component, view, R.layout.fragment_illustrated_handbook);
  }
}
