/*
 * Binding type for activity_img_look with no view fields or variables, offering only static
 * factories. The overloads without a component fetch DataBindingUtil's default and forward to the
 * deprecated ones, which give the layout id to ViewDataBinding and cast what it returns.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class ActivityImgLookBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards to ViewDataBinding the local field count
   * chosen by the subclass.
   */
  public ActivityImgLookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityImgLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgLookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind finds the concrete class registered for this layout id; the cast assumes the
    // view was inflated from activity_img_look.
    return (ActivityImgLookBinding)bind(bindingComponent, view, R.layout.activity_img_look);
  }

  @NonNull
  public static ActivityImgLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImgLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImgLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityImgLookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_img_look, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImgLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImgLookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_img_look, root, attachToRoot, component);
  }
}
