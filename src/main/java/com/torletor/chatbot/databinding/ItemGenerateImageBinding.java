/*
 * Declares the data-binding holder for the item_generate_image layout, with an ImageView and a
 * TextView as its public views. Every static factory ends in the framework's inflateInternal or
 * bind, keyed by the layout id, and the framework builds the concrete subclass. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones.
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

public abstract class ItemGenerateImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView loading;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; ItemGenerateImageBindingImpl passes 0.
   */
  public ItemGenerateImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.loading = loading;
  }

  @NonNull
  public static ItemGenerateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGenerateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenerateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenerateImageBinding>inflateInternal(inflater, R.layout.item_generate_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGenerateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view comes back unattached, as with the one-argument inflate.
    return ViewDataBinding.<ItemGenerateImageBinding>inflateInternal(inflater, R.layout.item_generate_image, null, false, component);
  }

  public static ItemGenerateImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenerateImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning this layout's binding type for the given layout
    // id.
    return (ItemGenerateImageBinding)bind(component, view, R.layout.item_generate_image);
  }
}
