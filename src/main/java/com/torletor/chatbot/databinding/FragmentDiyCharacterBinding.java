/*
 * Declares the view references and the view model slot for the fragment_diy_character layout, plus
 * static entry points that inflate that layout or bind an existing view. The concrete subclass
 * supplies setViewModel and the binding logic.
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
import com.prinerix.ailover.view.flowlayout.TagFlowLayout;

public abstract class FragmentDiyCharacterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TagFlowLayout stateFlowLayout;

  @NonNull
  public final TagFlowLayout styleFlowLayout;

  /**
   * setViewModel in the subclass stores the model here, and executeBindings reads it from here.
   */
  @Bindable
  public DiyAiLoverViewModel mViewModel;

  public FragmentDiyCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TagFlowLayout stateFlowLayout, TagFlowLayout styleFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.stateFlowLayout = stateFlowLayout;
    this.styleFlowLayout = styleFlowLayout;
  }

  /**
   * The implementation stores the model and marks it dirty, so the next pass reads the new
   * instance's fields.
   */
  public abstract void setViewModel(@Nullable DiyAiLoverViewModel viewModel);

  @Nullable
  public DiyAiLoverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout params, and the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDiyCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the returned view gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentDiyCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiyCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyCharacterBinding>inflateInternal(inflater, R.layout.fragment_diy_character, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiyCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyCharacterBinding>inflateInternal(inflater, R.layout.fragment_diy_character, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_diy_character, using the default component.
   */
  public static FragmentDiyCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiyCharacterBinding)bind(component, view, R.layout.fragment_diy_character);
  }
}
