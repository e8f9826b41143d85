/*
 * Gives typed access to ten id-bearing views of the activity_diy_delete_cover layout: two
 * ConstraintLayouts, a FrameLayout, two ImageViews, two TextViews, a TouchCloseLayout, a plain
 * View and a ViewPager2. It declares no bindable variables, so it acts only as a holder for those
 * views. Each inflate or bind call ends in ViewDataBinding with this layout id, and the result is
 * cast to this type. The overloads without a component supply the default one first.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;
import com.torletor.chatbot.R;

/**
 * Built only through its subclass, which takes each view out of the mapped bindings array and
 * passes it to the constructor in parameter order.
 */
public abstract class ActivityDiyDeleteCoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final FrameLayout flTouchView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TouchCloseLayout touchCloseLayout;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final ImageView viewDelete;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the casts in the subclass; several parameters share a type (two
   * ConstraintLayouts, two ImageViews, two TextViews), so swapping two of them would still compile
   * but bind the wrong view.
   */
  public ActivityDiyDeleteCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, FrameLayout flTouchView, ImageView ivBack,
      ConstraintLayout topView, TouchCloseLayout touchCloseLayout, TextView tvCover,
      TextView tvTitle, View vBg, ImageView viewDelete, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.flTouchView = flTouchView;
    this.ivBack = ivBack;
    this.topView = topView;
    this.touchCloseLayout = touchCloseLayout;
    this.tvCover = tvCover;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.viewDelete = viewDelete;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDiyDeleteCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiyDeleteCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiyDeleteCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no layout params from a
    // container; the caller must add it.
    return (ActivityDiyDeleteCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diy_delete_cover, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiyDeleteCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDiyDeleteCoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diy_delete_cover, root, attachToRoot, component);
  }

  public static ActivityDiyDeleteCoverBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_diy_delete_cover layout, since the result
    // is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyDeleteCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiyDeleteCoverBinding) ViewDataBinding.bind(component, view, R.layout.activity_diy_delete_cover);
  }
}
