/*
 * Declares the data-binding form of the item_clothes layout: fixed view fields plus a bindable
 * ClothesItemBean variable. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * the item_clothes layout ID, and the bind overloads in ViewDataBinding.bind. Both use the default
 * binding component when none is given. setClothesItem is abstract, so the concrete binding
 * decides how a new item reaches the views.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean;
import com.prinerix.ailover.view.CornerImageView;

public abstract class ItemClothesBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView background;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vBg;

  /**
   * Holds the value handed to the concrete setClothesItem; getClothesItem returns it as is, so it
   * is null until something is stored.
   */
  @Bindable
  public ClothesItemBean mClothesItem;

  /**
   * _localFieldCount tells the base class how many observable fields this layout listens to.
   */
  public ItemClothesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView background, ImageView ivTopLeft, ImageView ivTopRight, TextView tvLeft,
      TextView tvRight, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vBg = vBg;
  }

  public abstract void setClothesItem(@Nullable ClothesItemBean clothesItem);

  @Nullable
  public ClothesItemBean getClothesItem() {
    return mClothesItem;
  }

  @NonNull
  public static ItemClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClothesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_clothes, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemClothesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_clothes, root, attachToRoot, component);
  }

  public static ItemClothesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClothesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_clothes, since that layout ID
    // selects which binding class is created.
    return (ItemClothesBinding)bind(component, view, R.layout.item_clothes);
  }
}
