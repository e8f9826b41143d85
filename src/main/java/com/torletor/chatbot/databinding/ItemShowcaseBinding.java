/*
 * Declares the view fields and the bindable CardListBean of a showcase card: a rounded background
 * image, a coin icon, coin text and a plain background view. The setter is left to
 * ItemShowcaseBindingImpl, which stores the bean and schedules a rebind. Inflation goes through
 * inflateInternal with R.layout.item_showcase, and bind attaches to a view already built from that
 * layout. The overloads that take no component use DataBindingUtil's default.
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
import com.prinerix.ailover.info.model.CardListBean;
import com.prinerix.ailover.view.CornerImageView;

public abstract class ItemShowcaseBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView backgroundImage;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final View backgroundView;

  /**
   * Holds the last card passed to setCardListBean; it is null until set, and the getter returns it
   * unchanged.
   */
  @Bindable
  public CardListBean mCardListBean;

  /**
   * Receives views that the concrete binding has already located; ItemShowcaseBindingImpl passes 0
   * for _localFieldCount.
   */
  public ItemShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView backgroundImage, ImageView coinIcon, TextView coinText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.coinIcon = coinIcon;
    this.coinText = coinText;
    this.backgroundView = backgroundView;
  }

  public abstract void setCardListBean(@Nullable CardListBean cardListBean);

  @Nullable
  public CardListBean getCardListBean() {
    return mCardListBean;
  }

  @NonNull
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the internal inflater along with the fixed
    // layout id.
    return ViewDataBinding.<ItemShowcaseBinding>inflateInternal(inflater, R.layout.item_showcase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShowcaseBinding>inflateInternal(inflater, R.layout.item_showcase, null, false, component);
  }

  public static ItemShowcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this view having been built for item_showcase.
    return (ItemShowcaseBinding)bind(component, view, R.layout.item_showcase);
  }
}
