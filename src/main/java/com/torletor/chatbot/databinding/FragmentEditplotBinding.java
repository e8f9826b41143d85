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
import com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel;

public abstract class FragmentEditplotBinding extends ViewDataBinding {
  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final EditText introEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView completeText;

  @Bindable
  public ShowcaseLargeImgViewModel viewModel;

  public FragmentEditplotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nicknameEdit, EditText introEdit, EditText phoneEdit, TextView titleText,
      TextView tipsText, TextView subtitleText, TextView saveText, TextView cancelText,
      TextView counterText, TextView hintText, TextView completeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameEdit = nicknameEdit;
    this.introEdit = introEdit;
    this.phoneEdit = phoneEdit;
    this.titleText = titleText;
    this.tipsText = tipsText;
    this.subtitleText = subtitleText;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.counterText = counterText;
    this.hintText = hintText;
    this.completeText = completeText;
  }

  public abstract void setViewModel(@Nullable ShowcaseLargeImgViewModel viewModel);

  @Nullable
  public ShowcaseLargeImgViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentEditplotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditplotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditplotBinding>inflateInternal(inflater, R.layout.fragment_editplot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEditplotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditplotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditplotBinding>inflateInternal(inflater, R.layout.fragment_editplot, null, false, component);
  }

  public static FragmentEditplotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditplotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditplotBinding)bind(component, view, R.layout.fragment_editplot);
  }
}
