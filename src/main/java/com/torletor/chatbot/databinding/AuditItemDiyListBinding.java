/*
 * Abstract binding type for one row of the DIY list layout, audit_item_diy_list. It holds the
 * row's CornerImageView, selection and more icons, a divider, the ConstraintLayout container and a
 * content text. It also declares one bindable variable, a DiyListBean item. The static inflate and
 * bind overloads fill in the default component and call ViewDataBinding with this layout id.
 * setItem is abstract, so copying bean values into the views belongs to the concrete subclass.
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

public abstract class AuditItemDiyListBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView cornerImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textContent;

  /**
   * Null until setItem runs; the subclass reads it each time it rebinds.
   */
  @Bindable
  public DiyListBean mItem;

  /**
   * Views are passed positionally in this order, which differs from the field order. imageSelect
   * and imageMore are both ImageViews, so a swapped pair would compile and bind the wrong icon.
   */
  public AuditItemDiyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView cornerImage, ImageView imageSelect, View dividerView, ImageView imageMore,
      ConstraintLayout containerLayout, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerImage = cornerImage;
    this.imageSelect = imageSelect;
    this.dividerView = dividerView;
    this.imageMore = imageMore;
    this.containerLayout = containerLayout;
    this.textContent = textContent;
  }

  @NonNull
  public static AuditItemDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a row inside a RecyclerView, root is usually the parent and
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuditItemDiyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AuditItemDiyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditItemDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.audit_item_diy_list through ViewDataBinding and returns the binding made
    // for it.
    return ViewDataBinding.<AuditItemDiyListBinding>inflateInternal(inflater, R.layout.audit_item_diy_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuditItemDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root view.
    return ViewDataBinding.<AuditItemDiyListBinding>inflateInternal(inflater, R.layout.audit_item_diy_list, null, false, component);
  }

  @Deprecated
  public static AuditItemDiyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AuditItemDiyListBinding)bind(component, view, R.layout.audit_item_diy_list);
  }

  /**
   * Implemented by the concrete subclass, which stores the bean and schedules a rebind.
   */
  public abstract void setItem(@Nullable DiyListBean item);

  /**
   * Returns the stored bean as is, null if none has been set.
   */
  @Nullable
  public DiyListBean getItem() {
    return mItem;
  }
}
