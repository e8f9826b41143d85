/*
 * Declares the data-binding base for the fragment_safety layout and keeps final references to its
 * AppTitleBar and two TextView views. The layout has no binding variables, so the base adds no
 * getters or setters beyond the views. The static inflate and bind overloads all pass the
 * fragment_safety layout id, using the default component when none is given, and cast the
 * library's result to this type.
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
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentSafetyBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindButton;

  @NonNull
  public final TextView destroyButton;

  /**
   * titleBar is assigned here although declared below. Java only requires a final field to be set
   * exactly once in the constructor, so the order does not matter.
   */
  public FragmentSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar, TextView bindButton, TextView destroyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.bindButton = bindButton;
    this.destroyButton = destroyButton;
  }

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_safety and builds its binding; the parent is attached to
    // only when attachToParent is true.
    return ViewDataBinding.<FragmentSafetyBinding>inflateInternal(inflater, R.layout.fragment_safety, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyBinding>inflateInternal(inflater, R.layout.fragment_safety, null, false, component);
  }

  public static FragmentSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_safety; the layout id picks the
    // binding class.
    return (FragmentSafetyBinding)bind(component, view, R.layout.fragment_safety);
  }
}
