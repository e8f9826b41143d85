/*
 * Declares the abstract binding for the fragment_feedback layout. It holds final references to the
 * layout's views, passed in by a subclass constructor from the mapped view array, along with the
 * bindable FeedbackViewModel variable. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_feedback. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.prinerix.ailover.set.viewmodel.FeedbackViewModel;
import com.prinerix.ailover.view.AppTitleBar;
import com.prinerix.ailover.view.CornerImageView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDes;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final CornerImageView cornerImage;

  @NonNull
  public final ImageView imageExtra;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTips;

  /**
   * The implementation's setViewModel also marks the binding dirty and requests a rebind;
   * assigning this field directly does neither.
   */
  @Bindable
  public FeedbackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the feedback
   * implementation passes 1.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDes, AppTitleBar titleBar, CornerImageView cornerImage, ImageView imageExtra,
      ImageView ivPlay, RecyclerView rvReason, TextView tvDes, TextView tvReason, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDes = etDes;
    this.titleBar = titleBar;
    this.cornerImage = cornerImage;
    this.imageExtra = imageExtra;
    this.ivPlay = ivPlay;
    this.rvReason = rvReason;
    this.tvDes = tvDes;
    this.tvReason = tvReason;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_feedback and returns its binding cast to this type. With
    // attachToRoot true, the inflated view is added to root.
    return (FragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is never attached to a container.
    return (FragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_feedback instead of inflating a new
    // one.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
