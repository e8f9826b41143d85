/*
 * Declares the binding type for the activity_conversation layout, whose only exposed view is a
 * FrameLayout. Its inflate and bind overloads pass that layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. When no component is
 * supplied they use DataBindingUtil's default component.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * ActivityConversationBindingImpl fills frameLayout from its slot 0 and passes 0 observable
   * slots.
   */
  public ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned view to a parent.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    // The view must come from activity_conversation for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
