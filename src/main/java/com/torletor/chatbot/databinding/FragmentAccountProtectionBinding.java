package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinerix.ailover.view.AppTitleBar;
import com.torletor.chatbot.R;

public abstract class FragmentAccountProtectionBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView button;

  public FragmentAccountProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar,
      ConstraintLayout rootView,
      ImageView iv,
      TextView tvTitle,
      TextView tvHint,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rootView = rootView;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.button = button;
  }

  @NonNull
  public static FragmentAccountProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountProtectionBinding>inflateInternal(inflater, R.layout.fragment_account_protection, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountProtectionBinding>inflateInternal(inflater, R.layout.fragment_account_protection, null, false, component);
  }

  public static FragmentAccountProtectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountProtectionBinding)bind(component, view, R.layout.fragment_account_protection);
  }
}
