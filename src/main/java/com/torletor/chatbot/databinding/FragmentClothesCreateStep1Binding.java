/*
 * Declares the binding for the fragment_clothes_create_step1 layout. It holds two ImageViews, a
 * RecyclerView and four TextViews, which the constructor assigns once. There is no bindable
 * variable, so the class carries only view references. Every inflate and bind overload goes to the
 * data binding runtime with this layout id, and uses the default component unless the caller
 * passes one.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;

public abstract class FragmentClothesCreateStep1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMyClothes;

  @NonNull
  public final TextView tvNext;

  public FragmentClothesCreateStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconLeft, ImageView iconRight, RecyclerView recyclerView,
      TextView titleText, TextView tvMall, TextView tvMyClothes, TextView tvNext) {
    // _localFieldCount is the number of observed-field slots the concrete subclass tracks; it is
    // passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.tvMall = tvMall;
    this.tvMyClothes = tvMyClothes;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentClothesCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClothesCreateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClothesCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns the view detached whatever attachToRoot says; with a root and
    // attachToRoot true, the view is added to that root.
    return ViewDataBinding.<FragmentClothesCreateStep1Binding>inflateInternal(inflater, R.layout.fragment_clothes_create_step1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClothesCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentClothesCreateStep1Binding>inflateInternal(inflater, R.layout.fragment_clothes_create_step1, null, false, component);
  }

  public static FragmentClothesCreateStep1Binding bind(@NonNull View view) {
    // Uses the default component to bind an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClothesCreateStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_clothes_create_step1; the
    // runtime uses the layout id to pick the binding type.
    return (FragmentClothesCreateStep1Binding)bind(component, view, R.layout.fragment_clothes_create_step1);
  }
}
