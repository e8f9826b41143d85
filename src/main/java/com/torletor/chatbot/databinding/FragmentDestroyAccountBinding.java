/*
 * Declares the view handles and the bindable view model for the destroy-account screen, together
 * with static factories that inflate or attach that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_destroy_account layout, so the
 * data-binding runtime decides which concrete subclass is returned. The shorter overloads only
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.set.viewmodel.DestroyAccountViewModel;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentDestroyAccountBinding extends ViewDataBinding {

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * Filled by the subclass's setViewModel and may be null until a view model is set.
   */
  @Bindable
  public DestroyAccountViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * four views arrive already located by the subclass constructor; this constructor only stores
   * them.
   */
  public FragmentDestroyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar, TextView contentText, Button confirmButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentText = contentText;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable DestroyAccountViewModel viewModel);

  @Nullable
  public DestroyAccountViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDestroyAccountBinding>inflateInternal(inflater, R.layout.fragment_destroy_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentDestroyAccountBinding>inflateInternal(inflater, R.layout.fragment_destroy_account, null, false, component);
  }

  public static FragmentDestroyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDestroyAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated from fragment_destroy_account instead of
    // inflating a new one.
    return (FragmentDestroyAccountBinding)bind(component, view, R.layout.fragment_destroy_account);
  }
}
