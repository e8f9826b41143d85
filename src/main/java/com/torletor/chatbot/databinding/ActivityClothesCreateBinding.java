/*
 * Exposes the back ImageView and the two TextViews of the activity_clothes_create layout as final
 * fields, and offers static ways to inflate that layout or bind an existing view to it. Overloads
 * without a component fill in DataBindingUtil's default component, then all reach inflateInternal
 * or bind with R.layout.activity_clothes_create.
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

import com.torletor.chatbot.R;

public abstract class ActivityClothesCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Views arrive in the order ivBack, tvName, tvSubtitle, which matches slots 1 to 3 of the
   * subclass's bindings array.
   */
  public ActivityClothesCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvName, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ActivityClothesCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClothesCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClothesCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be attached.
    return ViewDataBinding.<ActivityClothesCreateBinding>inflateInternal(inflater, R.layout.activity_clothes_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClothesCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClothesCreateBinding>inflateInternal(inflater, R.layout.activity_clothes_create, null, false, component);
  }

  public static ActivityClothesCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClothesCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup checks the view against activity_clothes_create before
    // the cast.
    return (ActivityClothesCreateBinding)bind(component, view, R.layout.activity_clothes_create);
  }
}
