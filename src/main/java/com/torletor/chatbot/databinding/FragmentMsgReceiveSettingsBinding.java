/*
 * Declares the typed binding for fragment_msg_receive_settings. It exposes the layout's
 * AppTitleBar, RecyclerView and tip TextView as final fields and declares no variables. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id, and the shorter forms pass DataBindingUtil's default component.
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

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentMsgReceiveSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar idTitleBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTips;

  public FragmentMsgReceiveSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar idTitleBar, RecyclerView rv, TextView tvTips) {
    // _localFieldCount is forwarded to the base class; FragmentMsgReceiveSettingsBindingImpl
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.idTitleBar = idTitleBar;
    this.rv = rv;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentMsgReceiveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates to the deprecated two-argument form, using DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgReceiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view whose root layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<FragmentMsgReceiveSettingsBinding>inflateInternal(inflater, R.layout.fragment_msg_receive_settings, null, false, component);
  }

  @NonNull
  public static FragmentMsgReceiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgReceiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgReceiveSettingsBinding>inflateInternal(inflater, R.layout.fragment_msg_receive_settings, root, attachToRoot, component);
  }

  public static FragmentMsgReceiveSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgReceiveSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view under the fragment_msg_receive_settings id
    // and casts it to this type.
    return (FragmentMsgReceiveSettingsBinding)bind(component, view, R.layout.fragment_msg_receive_settings);
  }
}
