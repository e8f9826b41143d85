/*
 * Declares the binding type for R.layout.activity_showcase_large_img, with 20 final view
 * references and a ShowcaseLargeImgViewModel slot. The views include ConstraintLayout containers,
 * three CornerImageView images, a NestedScrollView, an AppTitleBar and several TextViews. The
 * constructor stores the views in its parameter order, which a subclass must follow when it
 * supplies them. The view model is written only through the abstract setViewModel and read through
 * getViewModel, and static bind and inflate overloads create the binding, using DataBindingUtil's
 * default component when none is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel;
import com.prinerix.ailover.view.AppTitleBar;
import com.prinerix.ailover.view.CornerImageView;

public abstract class ActivityShowcaseLargeImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout editPlotFrameLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final CornerImageView cornerImageFirst;

  @NonNull
  public final CornerImageView ivPic;

  @NonNull
  public final CornerImageView cornerImageThird;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final NestedScrollView llPlot;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tvCardSwitch;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View divider;

  @Bindable
  public ShowcaseLargeImgViewModel mViewModel;

  /**
   * Parameter order is not alphabetical, so a subclass must pass views in exactly this sequence;
   * two same-typed arguments in swapped places, such as two TextViews, would compile but bind the
   * wrong views.
   */
  public ActivityShowcaseLargeImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardLayout, ConstraintLayout contentLayout,
      FrameLayout editPlotFrameLayout, ImageView backImage, AppTitleBar titleBar,
      CornerImageView cornerImageFirst, CornerImageView ivPic,
      CornerImageView cornerImageThird, ImageView shareImage, NestedScrollView llPlot,
      ConstraintLayout infoLayout, TextView countText, TextView descriptionText, TextView tvCardSwitch,
      TextView priceText, TextView statusText, TextView tagText, TextView timeText,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.editPlotFrameLayout = editPlotFrameLayout;
    this.backImage = backImage;
    this.titleBar = titleBar;
    this.cornerImageFirst = cornerImageFirst;
    this.ivPic = ivPic;
    this.cornerImageThird = cornerImageThird;
    this.shareImage = shareImage;
    this.llPlot = llPlot;
    this.infoLayout = infoLayout;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.tvCardSwitch = tvCardSwitch;
    this.priceText = priceText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Left abstract so the concrete subclass decides how storing a model affects its pending
   * bindings.
   */
  public abstract void setViewModel(@Nullable ShowcaseLargeImgViewModel viewModel);

  @Nullable
  public ShowcaseLargeImgViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  public static ActivityShowcaseLargeImgBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowcaseLargeImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShowcaseLargeImgBinding)bind(component, view, R.layout.activity_showcase_large_img);
  }

  @NonNull
  public static ActivityShowcaseLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowcaseLargeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowcaseLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal for the showcase layout is cast to this type.
    return (ActivityShowcaseLargeImgBinding)inflateInternal(inflater, R.layout.activity_showcase_large_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowcaseLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityShowcaseLargeImgBinding)inflateInternal(inflater, R.layout.activity_showcase_large_img, null, false, component);
  }
}
