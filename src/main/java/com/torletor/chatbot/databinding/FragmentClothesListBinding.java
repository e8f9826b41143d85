/*
 * Declares the data-binding contract for the clothes list screen: the recycler, the
 * SmartRefreshLayout and the empty-state text, plus a ClothesListViewModel that a subclass binds
 * into them. The static inflate and bind overloads all resolve layout fragment_clothes_list
 * through ViewDataBinding. They use DataBindingUtil's default component when none is passed, and
 * cast the result to this type.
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
import com.prinerix.ailover.changeclothes.viewmodel.ClothesListViewModel;

public abstract class FragmentClothesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView emptyView;

  /**
   * Last value given to setViewModel; when it is null, FragmentClothesListBindingImpl treats the
   * list as empty.
   */
  @Bindable
  public ClothesListViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots; the views are kept in the public final
   * fields.
   */
  public FragmentClothesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.emptyView = emptyView;
  }

  /**
   * FragmentClothesListBindingImpl stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ClothesListViewModel viewModel);

  @Nullable
  public ClothesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClothesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overloads, so every inflate path ends in inflateInternal
    // with the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClothesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClothesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentClothesListBinding>inflateInternal(inflater, R.layout.fragment_clothes_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClothesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClothesListBinding>inflateInternal(inflater, R.layout.fragment_clothes_list, null, false, component);
  }

  public static FragmentClothesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClothesListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from fragment_clothes_list, since the result is cast to
    // this type.
    return (FragmentClothesListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_clothes_list);
  }
}
