package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class ActivityAiInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final ViewStubProxy vsHead;

  @NonNull
  public final ViewStubProxy vsHeadAudit;

  public ActivityAiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvChat, ViewPager2 viewpager2, ViewStubProxy vsHead, ViewStubProxy vsHeadAudit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvChat = tvChat;
    this.viewpager2 = viewpager2;
    this.vsHead = vsHead;
    this.vsHeadAudit = vsHeadAudit;
  }

  public static ActivityAiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityAiInfoBinding)bind(bindingComponent, view, R.layout.activity_ai_info);
  }

  @NonNull
  public static ActivityAiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityAiInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_info, root, attachToRoot, component);
  }
}
