/*
 * Declares the data-binding holder for the item_home_rankings3 layout: six CornerImageViews, three
 * ImageViews, nine TextViews and three ConstraintLayouts, plus one bindable variable, mRankBean,
 * of type RankBean3. setRankBean is left abstract for the framework-built subclass, while
 * getRankBean only reads the field. All factories route through inflateInternal or bind with the
 * layout id, and the short overloads supply DataBindingUtil's default component.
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
import com.prinerix.ailover.home.model.RankBean3;
import com.prinerix.ailover.view.CornerImageView;

public abstract class ItemHomeRankings3Binding extends ViewDataBinding {
  @NonNull
  public final CornerImageView cornerImage1;

  @NonNull
  public final CornerImageView cornerImage2;

  @NonNull
  public final CornerImageView cornerImage3;

  @NonNull
  public final CornerImageView cornerImage4;

  @NonNull
  public final CornerImageView cornerImage5;

  @NonNull
  public final CornerImageView cornerImage6;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @Bindable
  public RankBean3 mRankBean;

  /**
   * Views arrive in this order: corner images, image views, text views, then layouts. A caller
   * passing them by position must keep that order, because several of them share a type.
   */
  public ItemHomeRankings3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView cornerImage1, CornerImageView cornerImage2, CornerImageView cornerImage3,
      CornerImageView cornerImage4, CornerImageView cornerImage5, CornerImageView cornerImage6,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerImage1 = cornerImage1;
    this.cornerImage2 = cornerImage2;
    this.cornerImage3 = cornerImage3;
    this.cornerImage4 = cornerImage4;
    this.cornerImage5 = cornerImage5;
    this.cornerImage6 = cornerImage6;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  /**
   * Abstract: the concrete subclass decides how a bean, which the annotation allows to be null, is
   * applied.
   */
  public abstract void setRankBean(@Nullable RankBean3 rankBean);

  @Nullable
  public RankBean3 getRankBean() {
    return mRankBean;
  }

  @NonNull
  public static ItemHomeRankings3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRankings3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRankings3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type registered for
    // item_home_rankings3, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeRankings3Binding>inflateInternal(inflater, R.layout.item_home_rankings3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeRankings3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back unattached.
    return ViewDataBinding.<ItemHomeRankings3Binding>inflateInternal(inflater, R.layout.item_home_rankings3, null, false, component);
  }

  public static ItemHomeRankings3Binding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRankings3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework's lookup for this layout id yields an
    // ItemHomeRankings3Binding.
    return (ItemHomeRankings3Binding)bind(component, view, R.layout.item_home_rankings3);
  }
}
