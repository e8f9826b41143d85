/*
 * Declares the typed view fields and the one bindable HomeListBean for a search result row, and
 * leaves the setter to a concrete subclass that turns the bean into view updates. Every inflate
 * overload ends in inflateInternal with R.layout.item_search_list, and the bind overloads attach
 * to a view already inflated from that layout. The overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.home.model.HomeListBean;
import com.prinerix.ailover.view.CornerImageView;

public abstract class ItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView avatarView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView creatorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView promptText;

  /**
   * Holds the last bean passed to setHomeListBean; it may be null, and the getter returns it as
   * is.
   */
  @Bindable
  public HomeListBean mHomeListBean;

  public ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView avatarView, ConstraintLayout rootLayout, TextView creatorText,
      TextView nameText, TextView promptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.creatorText = creatorText;
    this.nameText = nameText;
    this.promptText = promptText;
  }

  /**
   * ItemSearchListBindingImpl stores the bean, marks it dirty and schedules a rebind, and does not
   * update the views at once.
   */
  public abstract void setHomeListBean(@Nullable HomeListBean homeListBean);

  @Nullable
  public HomeListBean getHomeListBean() {
    return mHomeListBean;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen inside inflateInternal; this overload only fixes the
    // layout id.
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, null, false, component);
  }

  public static ItemSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this view having been built for item_search_list.
    return (ItemSearchListBinding)bind(component, view, R.layout.item_search_list);
  }
}
