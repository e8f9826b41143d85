/*
 * Binds the activity_edit_diy_info layout, which exposes no view fields, only a bindable
 * EditDiyInfoViewModel. Every inflate or bind call reaches ViewDataBinding with this layout id,
 * and the result is cast to this type. The overloads without a component supply the default one
 * first.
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

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel;

public abstract class ActivityEditDiyInfoBinding extends ViewDataBinding {
  @Bindable
  public EditDiyInfoViewModel viewModel;

  /**
   * No view parameters, because the layout has no id-bearing views to expose.
   */
  public ActivityEditDiyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public EditDiyInfoViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * Abstract so the subclass decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable EditDiyInfoViewModel viewModel);

  @NonNull
  public static ActivityEditDiyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditDiyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditDiyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and without container layout params.
    return (ActivityEditDiyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_diy_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditDiyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditDiyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_diy_info, root, attachToRoot, component);
  }

  public static ActivityEditDiyInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_edit_diy_info layout, since the result is
    // cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDiyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditDiyInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_diy_info);
  }
}
