/*
 * Binds the fragment_ai_pic_generate_result layout: a close image, a result list, four text views
 * and a DiyAiGeneratePicViewModel variable. Static factories inflate the layout or attach to an
 * inflated view. The default-component forms delegate to the deprecated forms that pass the layout
 * id to ViewDataBinding. The view model is read through getViewModel, and subclasses must
 * implement setViewModel to store it and trigger a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel;

public abstract class FragmentAiPicGenerateResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the layout variable; it stays null until setViewModel is called, so code that reads it
   * must allow for null.
   */
  @Bindable
  public DiyAiGeneratePicViewModel mViewModel;

  /**
   * The six views are kept in final fields in the order they are passed in; a concrete subclass
   * decides which inflated view lands in each one.
   */
  public FragmentAiPicGenerateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, RecyclerView resultRecyclerView, TextView nameText,
      TextView noticeText, TextView resultText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.resultRecyclerView = resultRecyclerView;
    this.nameText = nameText;
    this.noticeText = noticeText;
    this.resultText = resultText;
    this.titleText = titleText;
  }

  public static FragmentAiPicGenerateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPicGenerateResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_ai_pic_generate_result, since
    // ViewDataBinding.bind chooses the binding class by layout id.
    return (FragmentAiPicGenerateResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_pic_generate_result);
  }

  @NonNull
  public static FragmentAiPicGenerateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPicGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return (FragmentAiPicGenerateResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_pic_generate_result, null, false, component);
  }

  @NonNull
  public static FragmentAiPicGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPicGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAiPicGenerateResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_pic_generate_result, root, attachToRoot, component);
  }

  @Nullable
  public DiyAiGeneratePicViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null if none was set.
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the layout picks
   * it up.
   */
  public abstract void setViewModel(@Nullable DiyAiGeneratePicViewModel mViewModel);
}
