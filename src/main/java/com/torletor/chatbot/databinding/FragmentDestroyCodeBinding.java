/*
 * Declares the view handles and the bindable view model for the destroy-code screen: two text
 * inputs, a title bar and a confirm button. It also provides the static factories that inflate or
 * attach the fragment_destroy_code layout. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which call inflateInternal or bind with that
 * layout id.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.set.viewmodel.DestroyCodeViewModel;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentDestroyCodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final Button confirmButton;

  /**
   * Set through the subclass's setViewModel; it is null until a view model is bound.
   */
  @Bindable
  public DestroyCodeViewModel viewModel;

  /**
   * The views are passed in already resolved. This constructor only stores them and hands the
   * local field count to the base class.
   */
  public FragmentDestroyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, EditText phoneInput, AppTitleBar titleBar, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.titleBar = titleBar;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable DestroyCodeViewModel viewModel);

  @Nullable
  public DestroyCodeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDestroyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDestroyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDestroyCodeBinding>inflateInternal(inflater, R.layout.fragment_destroy_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDestroyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDestroyCodeBinding>inflateInternal(inflater, R.layout.fragment_destroy_code, null, false, component);
  }

  public static FragmentDestroyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDestroyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view inflated from fragment_destroy_code rather than inflating again.
    return (FragmentDestroyCodeBinding)bind(component, view, R.layout.fragment_destroy_code);
  }
}
