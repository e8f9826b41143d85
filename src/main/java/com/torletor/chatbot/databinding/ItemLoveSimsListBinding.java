/*
 * Declares the seven views of the item_love_sims_list layout as fields of an abstract data-binding
 * class that a concrete subclass creates. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one. Those call into ViewDataBinding, which inflates or binds the layout by its
 * resource id and returns the binding built for it.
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

public abstract class ItemLoveSimsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sceneIcon1;

  @NonNull
  public final ImageView sceneIcon2;

  @NonNull
  public final ImageView sceneIcon3;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView passImage;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final TextView sceneText;

  /**
   * The views arrive already found; the constructor only stores them under new names. For example,
   * iv1 becomes sceneIcon1, ivBg becomes backgroundImage and tvDifficulty becomes difficultyText.
   * Passing arguments in the wrong order would silently swap views of the same type.
   */
  public ItemLoveSimsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivBg, ImageView ivPass,
      TextView tvDifficulty, TextView tvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneIcon1 = iv1;
    this.sceneIcon2 = iv2;
    this.sceneIcon3 = iv3;
    this.backgroundImage = ivBg;
    this.passImage = ivPass;
    this.difficultyText = tvDifficulty;
    this.sceneText = tvScene;
  }

  @NonNull
  public static ItemLoveSimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoveSimsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoveSimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_love_sims_list under root and returns the binding for
    // the new tree. With a null root or attachToRoot false, the view is not added to any
    // container.
    return ViewDataBinding.<ItemLoveSimsListBinding>inflateInternal(inflater, R.layout.item_love_sims_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLoveSimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ItemLoveSimsListBinding>inflateInternal(inflater, R.layout.item_love_sims_list, null, false, component);
  }

  public static ItemLoveSimsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoveSimsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an existing view; the result
    // is then cast to this type.
    return (ItemLoveSimsListBinding)bind(component, view, R.layout.item_love_sims_list);
  }
}
