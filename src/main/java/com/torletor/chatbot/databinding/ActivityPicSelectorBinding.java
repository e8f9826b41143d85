package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyPicSelectorViewModel;

public abstract class ActivityPicSelectorBinding extends ViewDataBinding {
  @NonNull
  public final View iconSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DiyPicSelectorViewModel mViewModel;

  protected ActivityPicSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View iconSelect, ImageView ivBack, ConstraintLayout contentLayout,
      ConstraintLayout bottomLayout, RecyclerView recyclerView, ViewPager2 viewPager,
      SmartRefreshLayout refreshLayout, TextView tvCancel, TextView textView2, TextView tvNext,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSelect = iconSelect;
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.textView2 = textView2;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DiyPicSelectorViewModel viewModel);

  @Nullable
  public DiyPicSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPicSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicSelectorBinding>inflateInternal(inflater, R.layout.activity_pic_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicSelectorBinding>inflateInternal(inflater, R.layout.activity_pic_selector, null, false, component);
  }

  public static ActivityPicSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicSelectorBinding)bind(component, view, R.layout.activity_pic_selector);
  }
}
