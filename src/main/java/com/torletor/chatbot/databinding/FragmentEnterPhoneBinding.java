/*
 * Declares the binding for the phone-entry layout: it holds the phone EditText, the AppTitleBar
 * and the title TextView handed in by the concrete subclass, plus the @Bindable view model. The
 * static inflate and bind methods create or attach a binding for R.layout.fragment_enter_phone;
 * those without a component argument use DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.login.viewmodel.EnterPhoneViewModel;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentEnterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setViewModel; null until a view model is bound.
   */
  @Bindable
  public EnterPhoneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observation slots the subclass uses.
   */
  public FragmentEnterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, AppTitleBar titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EnterPhoneViewModel viewModel);

  @Nullable
  public EnterPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterPhoneBinding>inflateInternal(inflater, R.layout.fragment_enter_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentEnterPhoneBinding>inflateInternal(inflater, R.layout.fragment_enter_phone, null, false, component);
  }

  public static FragmentEnterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against fragment_enter_phone; the cast assumes the binding
    // returned is of this type.
    return (FragmentEnterPhoneBinding)bind(component, view, R.layout.fragment_enter_phone);
  }
}
