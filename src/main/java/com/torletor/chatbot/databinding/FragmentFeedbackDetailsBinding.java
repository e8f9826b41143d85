/*
 * Declares the typed view holder for the fragment_feedback_details layout, with a button, a title
 * bar, a recycler view and a bindable FeedbackDetailsViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that one layout id. Each uses the
 * default binding component when the caller passes none. The concrete subclass supplies
 * setViewModel and the rebinding logic.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.prinerix.ailover.set.viewmodel.FeedbackDetailsViewModel;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentFeedbackDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read back by getViewModel; the subclass's setViewModel writes it and then schedules a rebind.
   */
  @Bindable
  public FeedbackDetailsViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout. The local field count tells the base class
   * how many observable fields this layout may watch.
   */
  public FragmentFeedbackDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button feedbackButton, AppTitleBar titleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackButton = feedbackButton;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FeedbackDetailsViewModel viewModel);

  @Nullable
  public FeedbackDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackDetailsBinding>inflateInternal(inflater, R.layout.fragment_feedback_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it somewhere.
    return ViewDataBinding.<FragmentFeedbackDetailsBinding>inflateInternal(inflater, R.layout.fragment_feedback_details, null, false, component);
  }

  public static FragmentFeedbackDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the layout id tells the binding factory which
    // binding type to build.
    return (FragmentFeedbackDetailsBinding)bind(component, view, R.layout.fragment_feedback_details);
  }
}
