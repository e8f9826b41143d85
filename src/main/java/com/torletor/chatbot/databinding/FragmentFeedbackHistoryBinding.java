/*
 * Declares the typed view holder for the fragment_feedback_history layout. It exposes a title bar,
 * a recycler view, a SmartRefreshLayout and an empty-state TextView, and has no bindable variable.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The default binding component is used when the caller passes none.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameters come in this order, but the subclass takes them from slots 1, 3, 2 and 4, so
   * parameter order does not follow slot order.
   */
  public FragmentFeedbackHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root; with false, root only shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFeedbackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feedback_history, null, false, component);
  }

  public static FragmentFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree without inflating; the layout id selects this binding type.
    return (FragmentFeedbackHistoryBinding)bind(component, view, R.layout.fragment_feedback_history);
  }
}
