/*
 * Declares the binding type for the fragment_diy_voice layout, with final references to a TextView
 * and a VoiceSelectView and a bindable DiyAiLoverViewModel slot. Its inflate and bind overloads
 * add the default DataBindingUtil component when none is given. They pass the fixed
 * fragment_diy_voice layout id to ViewDataBinding. The view model is assigned through the abstract
 * setViewModel, so a concrete subclass decides how the change reaches the views.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel;
import com.prinerix.ailover.diy.widgets.VoiceSelectView;

public abstract class FragmentDiyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final VoiceSelectView voiceSelectView;

  /**
   * getViewModel returns this field as is, and it stays null until something assigns it.
   */
  @Bindable
  public DiyAiLoverViewModel mViewModel;

  /**
   * The two view references are stored unchecked. _localFieldCount is forwarded to ViewDataBinding
   * to size its observable slots.
   */
  public FragmentDiyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVoiceName, VoiceSelectView voiceSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVoiceName = tvVoiceName;
    this.voiceSelectView = voiceSelectView;
  }

  public abstract void setViewModel(@Nullable DiyAiLoverViewModel viewModel);

  @Nullable
  public DiyAiLoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyVoiceBinding>inflateInternal(inflater, R.layout.fragment_diy_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<FragmentDiyVoiceBinding>inflateInternal(inflater, R.layout.fragment_diy_voice, null, false, component);
  }

  public static FragmentDiyVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fixed fragment_diy_voice id, so the view is expected to be inflated from that
    // layout.
    return (FragmentDiyVoiceBinding)bind(component, view, R.layout.fragment_diy_voice);
  }
}
