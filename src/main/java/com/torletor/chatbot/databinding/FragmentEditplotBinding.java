/*
 * Declares the binding base for the fragment_editplot layout. It holds three EditTexts and eight
 * TextViews, handed in once through the constructor, plus a bindable ShowcaseLargeImgViewModel
 * that only a subclass's setViewModel can set. The static inflate and bind overloads all end in
 * ViewDataBinding calls with R.layout.fragment_editplot, using the default DataBindingUtil
 * component when none is given.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel;

public abstract class FragmentEditplotBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editPrologue;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCancelAuto;

  @NonNull
  public final TextView tvPrologue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected ShowcaseLargeImgViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will track; the views are
   * stored exactly as given, with no null checks.
   */
  public FragmentEditplotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTitle, EditText editContent, EditText editPrologue, TextView tvPreview,
      TextView tvContent, TextView tvCancelAuto, TextView tvPrologue, TextView tvCancel,
      TextView tvCounter, TextView tvTitle, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTitle = editTitle;
    this.editContent = editContent;
    this.editPrologue = editPrologue;
    this.tvPreview = tvPreview;
    this.tvContent = tvContent;
    this.tvCancelAuto = tvCancelAuto;
    this.tvPrologue = tvPrologue;
    this.tvCancel = tvCancel;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable ShowcaseLargeImgViewModel viewModel);

  @Nullable
  public ShowcaseLargeImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditplotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component; attachToParent decides whether
    // the new root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditplotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditplotBinding>inflateInternal(inflater, R.layout.fragment_editplot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEditplotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditplotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditplotBinding>inflateInternal(inflater, R.layout.fragment_editplot, null, false, component);
  }

  public static FragmentEditplotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditplotBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_editplot; the cast assumes the binding returned for
    // that layout is of this type.
    return (FragmentEditplotBinding)bind(component, view, R.layout.fragment_editplot);
  }
}
