/*
 * Declares the image and text views of the item_search_default layout as fields of an abstract
 * data-binding class. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. Those forward to
 * ViewDataBinding, which inflates the layout or binds an existing view by resource id and returns
 * the matching binding.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public abstract class ItemSearchDefaultBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView cornerImage;

  @NonNull
  public final TextView label;

  /**
   * Stores the already-found views as given. The first view becomes cornerImage and the second
   * becomes label, so swapping arguments swaps the fields.
   */
  public ItemSearchDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView cornerImage, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerImage = cornerImage;
    this.label = label;
  }

  @NonNull
  public static ItemSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_default under root; the view is added to root only when root
    // is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemSearchDefaultBinding>inflateInternal(inflater, R.layout.item_search_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<ItemSearchDefaultBinding>inflateInternal(inflater, R.layout.item_search_default, null, false, component);
  }

  public static ItemSearchDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view, and the result is cast
    // to this type.
    return (ItemSearchDefaultBinding)bind(component, view, R.layout.item_search_default);
  }
}
