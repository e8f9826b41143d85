/*
 * Keeps typed references to eleven views of the activity_clothes_large_img layout and a bindable
 * ClothesLargeImgViewModel that the layout's expressions read. The model is stored in mViewModel,
 * which getViewModel returns directly, while setViewModel is left abstract for the concrete
 * subclass. Static inflate and bind overloads without a component substitute DataBindingUtil's
 * default one and all finish in inflateInternal or bind with R.layout.activity_clothes_large_img.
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
import com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel;
import com.prinerix.ailover.view.CornerImageView;
import com.prinerix.ailover.view.DrawableTextView;

public abstract class ActivityClothesLargeImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CornerImageView creatorAvatar;

  @NonNull
  public final ConstraintLayout creatorInfoLayout;

  @NonNull
  public final ConstraintLayout layoutEditPrice;

  @NonNull
  public final DrawableTextView productCover;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final TextView productSubtitle;

  @NonNull
  public final TextView tvDesigner;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  /**
   * Marked Bindable so the binding can observe it; it stays null until setViewModel is called, and
   * getViewModel can then return null.
   */
  @Bindable
  public ClothesLargeImgViewModel mViewModel;

  /**
   * The eleven view arguments are assigned in the same order as declared, from ivBack through
   * tvPriceDesc; a concrete subclass must pass them in this order.
   */
  public ActivityClothesLargeImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, CornerImageView creatorAvatar,
      ConstraintLayout creatorInfoLayout, ConstraintLayout layoutEditPrice,
      DrawableTextView productCover, TextView productLabel, TextView productSubtitle,
      TextView tvDesigner, TextView productTitle, TextView tvPrice, TextView tvPriceDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.creatorAvatar = creatorAvatar;
    this.creatorInfoLayout = creatorInfoLayout;
    this.layoutEditPrice = layoutEditPrice;
    this.productCover = productCover;
    this.productLabel = productLabel;
    this.productSubtitle = productSubtitle;
    this.tvDesigner = tvDesigner;
    this.productTitle = productTitle;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
  }

  /**
   * Declared abstract, so storing the model and any rebind it causes are left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable ClothesLargeImgViewModel viewModel);

  @Nullable
  public ClothesLargeImgViewModel getViewModel() {
    // Returns the field as it stands, with no copy and no null check.
    return mViewModel;
  }

  @NonNull
  public static ActivityClothesLargeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating with no parent and without attaching; the
    // caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClothesLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClothesLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated view can be added to it.
    return ViewDataBinding.<ActivityClothesLargeImgBinding>inflateInternal(inflater, R.layout.activity_clothes_large_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClothesLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClothesLargeImgBinding>inflateInternal(inflater, R.layout.activity_clothes_large_img, null, false, component);
  }

  public static ActivityClothesLargeImgBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from
    // activity_clothes_large_img.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClothesLargeImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup checks the view against this layout before the result is
    // cast.
    return (ActivityClothesLargeImgBinding)bind(component, view, R.layout.activity_clothes_large_img);
  }
}
