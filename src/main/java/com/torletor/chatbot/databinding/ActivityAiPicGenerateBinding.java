/*
 * Abstract data-binding type for the activity_ai_pic_generate layout that declares no views or
 * variables of its own. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, filling in
 * DataBindingUtil's default component when none is passed.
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

public abstract class ActivityAiPicGenerateBinding extends ViewDataBinding {
  public ActivityAiPicGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAiPicGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPicGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPicGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding the data-binding library maps to this layout, typed as this
    // class.
    return ViewDataBinding.<ActivityAiPicGenerateBinding>inflateInternal(inflater, R.layout.activity_ai_pic_generate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiPicGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPicGenerateBinding>inflateInternal(inflater, R.layout.activity_ai_pic_generate, null, false, component);
  }

  public static ActivityAiPicGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPicGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout id, so the view must come from
    // activity_ai_pic_generate.
    return (ActivityAiPicGenerateBinding)bind(component, view, R.layout.activity_ai_pic_generate);
  }
}
