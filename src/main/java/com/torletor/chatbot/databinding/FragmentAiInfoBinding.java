package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class FragmentAiInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  public FragmentAiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static FragmentAiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentAiInfoBinding)bind(bindingComponent, view, R.layout.fragment_ai_info);
  }

  @NonNull
  public static FragmentAiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentAiInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_info, root, attachToRoot, component);
  }
}
