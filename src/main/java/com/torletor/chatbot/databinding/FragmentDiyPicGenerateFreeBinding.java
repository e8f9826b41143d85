/*
 * Declares the binding type for the fragment_diy_pic_generate_free layout: five final view
 * references, a bindable DiyPicGenerateFreeViewModel slot, and static factories that inflate or
 * bind that layout. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent(). They then delegate to the overloads that take a
 * component, which pass the fixed layout id to ViewDataBinding. How a new view model reaches the
 * views is left to the abstract setViewModel, which FragmentDiyPicGenerateFreeBindingImpl
 * implements by flagging its observable sources for a rebind.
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
import com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel;
import com.prinerix.ailover.diy.widgets.ClearNumEditText;
import com.prinerix.ailover.view.CornerImageView;
import com.prinerix.ailover.view.flowlayout.TagFlowLayout;

public abstract class FragmentDiyPicGenerateFreeBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView cornerImageView;

  @NonNull
  public final TagFlowLayout styleFlowLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView generateButton;

  @NonNull
  public final ClearNumEditText promptEditText;

  /**
   * The field is public and readable through getViewModel, but only the subclass's setViewModel
   * also marks the binding dirty. A direct assignment changes nothing on screen until some other
   * rebind runs executeBindings.
   */
  @Bindable
  public DiyPicGenerateFreeViewModel mViewModel;

  /**
   * Stores the views it is handed without checks. _localFieldCount sizes the observable slots in
   * ViewDataBinding, and the implementation passes 3.
   */
  public FragmentDiyPicGenerateFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImageView cornerImageView, TagFlowLayout styleFlowLayout, TextView tvBottom,
      TextView generateButton, ClearNumEditText promptEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerImageView = cornerImageView;
    this.styleFlowLayout = styleFlowLayout;
    this.tvBottom = tvBottom;
    this.generateButton = generateButton;
    this.promptEditText = promptEditText;
  }

  public abstract void setViewModel(@Nullable DiyPicGenerateFreeViewModel viewModel);

  @Nullable
  public DiyPicGenerateFreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyPicGenerateFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyPicGenerateFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyPicGenerateFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyPicGenerateFreeBinding>inflateInternal(inflater, R.layout.fragment_diy_pic_generate_free, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyPicGenerateFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyPicGenerateFreeBinding>inflateInternal(inflater, R.layout.fragment_diy_pic_generate_free, null, false, component);
  }

  public static FragmentDiyPicGenerateFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyPicGenerateFreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the view passed in is expected to come from
    // fragment_diy_pic_generate_free.
    return (FragmentDiyPicGenerateFreeBinding)bind(component, view, R.layout.fragment_diy_pic_generate_free);
  }
}
