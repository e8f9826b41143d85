/*
 * Gives typed access to the views of the fragment_home_card layout: a refresh layout, a recycler
 * view, a shadow container, two text views and three plain views. The static inflate and bind
 * methods all end in ViewDataBinding's inflate or bind path for R.layout.fragment_home_card, which
 * builds the concrete subclass and fills these fields. The fields are final and set once in the
 * constructor, so callers read the views directly from the binding instead of calling
 * findViewById.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;

public abstract class FragmentHomeCardBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Only stores the view references; the subclass pulls each argument out of the mapped bindings
   * array and casts it, so the argument order here must match the cast order there.
   */
  public FragmentHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ShadowLayout shadowLayout,
      TextView tvEmpty, TextView tvNotify, View viewDivider, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
    this.tvEmpty = tvEmpty;
    this.tvNotify = tvNotify;
    this.viewDivider = viewDivider;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Convenience overload that passes the default binding component, so the app-wide
   * DataBindingComponent set through DataBindingUtil is used if there is one.
   */
  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentHomeCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but inflates with no parent and without attaching, so layout
    // params from a parent are not applied.
    return FragmentHomeCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id fixes which binding class is returned;
    // the cast to this type holds only while that id maps to this binding.
    return ViewDataBinding.<FragmentHomeCardBinding>inflateInternal(inflater, R.layout.fragment_home_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCardBinding>inflateInternal(inflater, R.layout.fragment_home_card, null, false, component);
  }

  public static FragmentHomeCardBinding bind(@NonNull View view) {
    // For a view that is already inflated from fragment_home_card, for example a fragment's root,
    // this wraps it in a binding without inflating again.
    return FragmentHomeCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCardBinding)bind(component, view, R.layout.fragment_home_card);
  }
}
