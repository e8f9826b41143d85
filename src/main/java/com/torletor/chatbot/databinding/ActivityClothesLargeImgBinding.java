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
  public final ImageView imageView;

  @NonNull
  public final CornerImageView cornerImageView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final DrawableTextView drawableTextView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  @Bindable
  public ClothesLargeImgViewModel mViewModel;

  public ActivityClothesLargeImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, CornerImageView cornerImageView,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      DrawableTextView drawableTextView, TextView titleText, TextView subtitleText,
      TextView nameText, TextView descriptionText, TextView priceText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cornerImageView = cornerImageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.drawableTextView = drawableTextView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable ClothesLargeImgViewModel viewModel);

  @Nullable
  public ClothesLargeImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClothesLargeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClothesLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClothesLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClothesLargeImgBinding>inflateInternal(inflater, R.layout.activity_clothes_large_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClothesLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClothesLargeImgBinding>inflateInternal(inflater, R.layout.activity_clothes_large_img, null, false, component);
  }

  public static ActivityClothesLargeImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClothesLargeImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClothesLargeImgBinding)bind(component, view, R.layout.activity_clothes_large_img);
  }
}
