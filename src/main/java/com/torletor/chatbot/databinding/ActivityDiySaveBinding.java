/*
 * Gives typed access to ten id-bearing views of the activity_diy_save layout: two
 * ConstraintLayouts, a FrameLayout, two ImageViews, two TextViews, a TouchCloseLayout, a plain
 * View and a ViewPager2. It has no bindable variables, so it serves purely as a view holder. Every
 * inflate or bind call reaches ViewDataBinding with this layout id, and the result is cast to this
 * type. The overloads without a component supply the default one first.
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
 * Built only through its subclass, which casts each view out of the mapped array and passes it to
 * the constructor.
 */
public abstract class ActivityDiySaveBinding extends ViewDataBinding {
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
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView viewSelected;

  /**
   * Parameter order must match the subclass casts; viewPager comes before viewSelected here even
   * though viewSelected has the lower slot, and same-typed neighbours would still compile if
   * swapped.
   */
  public ActivityDiySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, FrameLayout flTouchView, ImageView ivBack,
      ConstraintLayout topView, TouchCloseLayout touchCloseLayout, TextView tvSave,
      TextView tvTitle, View vBg, ViewPager2 viewPager, ImageView viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.flTouchView = flTouchView;
    this.ivBack = ivBack;
    this.topView = topView;
    this.touchCloseLayout = touchCloseLayout;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.viewPager = viewPager;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static ActivityDiySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no layout params from a
    // container; the caller must add it.
    return (ActivityDiySaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diy_save, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDiySaveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diy_save, root, attachToRoot, component);
  }

  public static ActivityDiySaveBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_diy_save layout, since the result is cast
    // to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiySaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiySaveBinding) ViewDataBinding.bind(component, view, R.layout.activity_diy_save);
  }
}
