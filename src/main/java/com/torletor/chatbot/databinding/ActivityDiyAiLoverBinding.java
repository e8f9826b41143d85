/*
 * Gives typed access to four views of the activity_diy_ai_lover layout and holds two bindable
 * variables: a BackPressHelper and a DiyAiLoverViewModel. The static inflate and bind overloads
 * that take no component supply the default one and call the overloads that take one. Those pass
 * the layout id to ViewDataBinding and cast the result to this type. Setting either variable is
 * abstract, so the subclass decides how a change is scheduled for rebinding.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.tencent.qgame.animplayer.AnimView;
import com.prinerix.ailover.diy.ui.DiyAiLoverActivity;
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel;

public abstract class ActivityDiyAiLoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final AnimView vapAnimView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * The subclass reads this at click time, so whatever value is stored when ivAction is tapped is
   * the one whose goBack runs; null means taps do nothing.
   */
  @Bindable
  public DiyAiLoverActivity.BackPressHelper clickListener;

  @Bindable
  public DiyAiLoverViewModel viewModel;

  public ActivityDiyAiLoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, AnimView vapAnimView, TextView tvName, TextView tvSubtitle) {
    // _localFieldCount is the number of observed fields the binding tracks; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.vapAnimView = vapAnimView;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Nullable
  public DiyAiLoverActivity.BackPressHelper getClickListener() {
    return this.clickListener;
  }

  public abstract void setClickListener(@Nullable DiyAiLoverActivity.BackPressHelper clickListener);

  @Nullable
  public DiyAiLoverViewModel getViewModel() {
    return this.viewModel;
  }

  public abstract void setViewModel(@Nullable DiyAiLoverViewModel viewModel);

  @NonNull
  public static ActivityDiyAiLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers without a custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiyAiLoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiyAiLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller must add it to a window or view tree.
    return (ActivityDiyAiLoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diy_ai_lover, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiyAiLoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDiyAiLoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_diy_ai_lover, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_diy_ai_lover layout, because the result is
   * cast to this binding type.
   */
  public static ActivityDiyAiLoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiyAiLoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiyAiLoverBinding) ViewDataBinding.bind(component, view, R.layout.activity_diy_ai_lover);
  }
}
