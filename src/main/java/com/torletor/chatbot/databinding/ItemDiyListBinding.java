/*
 * Defines the data-binding holder for the item_diy_list layout: eight view fields, including a
 * ConstraintLayout container and three text views, plus a bindable DiyListBean. Inflation
 * overloads go through ViewDataBinding.inflateInternal with item_diy_list, and bind overloads
 * through ViewDataBinding.bind. Both fill in the default component when a caller omits one.
 * Setting the item goes through the abstract setDiyItem, while getDiyItem reads back mDiyItem.
 */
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

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

import app.diy.DiyListBean;

public abstract class ItemDiyListBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtX;

  /**
   * getDiyItem returns this field as is, so it reflects whatever the concrete setDiyItem stores.
   */
  @Bindable
  public DiyListBean mDiyItem;

  public ItemDiyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView avatar, ImageView icon, ImageView imgArrow, ImageView ivBadge,
      ConstraintLayout rlContainer, TextView txtSub, TextView txtTitle, TextView txtX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.imgArrow = imgArrow;
    this.ivBadge = ivBadge;
    this.rlContainer = rlContainer;
    this.txtSub = txtSub;
    this.txtTitle = txtTitle;
    this.txtX = txtX;
  }

  public abstract void setDiyItem(@Nullable DiyListBean diyItem);

  @Nullable
  public DiyListBean getDiyItem() {
    return mDiyItem;
  }

  @NonNull
  public static ItemDiyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_diy_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDiyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, but the returned binding still describes the
    // item layout, not root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_diy_list, root, attachToRoot, component);
  }

  public static ItemDiyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_diy_list, since that layout ID selects the
    // binding class.
    return (ItemDiyListBinding)bind(component, view, R.layout.item_diy_list);
  }
}
