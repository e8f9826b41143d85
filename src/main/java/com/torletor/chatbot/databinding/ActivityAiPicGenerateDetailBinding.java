/*
 * Abstract data-binding type for activity_ai_pic_generate_detail that exposes the layout's views
 * as final fields plus one bindable DiyAiGenerateDetailViewModel. A subclass supplies setViewModel
 * and the binding logic. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given, and return the concrete subclass.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyAiGenerateDetailViewModel;

public abstract class ActivityAiPicGenerateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutNegativePrompt;

  @NonNull
  public final LinearLayout layoutPrompt;

  @NonNull
  public final LinearLayout layoutStyle;

  @NonNull
  public final RecyclerView mAiResultRecyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNegativePrompt;

  @NonNull
  public final TextView tvPromptLabel;

  @NonNull
  public final TextView tvRatioLabel;

  @NonNull
  public final TextView tvSizeLabel;

  @NonNull
  public final TextView tvStyle;

  /**
   * Set through setViewModel in the subclass, which also schedules a rebind; assigning this public
   * field directly skips that rebind.
   */
  @Bindable
  public DiyAiGenerateDetailViewModel mViewModel;

  /**
   * tvSizeLabel comes before tvRatioLabel in this parameter list, while the assignments below run
   * in the other order, so callers must pass arguments by position in this list.
   */
  public ActivityAiPicGenerateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout layoutNegativePrompt,
      LinearLayout layoutPrompt, LinearLayout layoutStyle, RecyclerView mAiResultRecyclerView,
      TextView tvName, TextView tvNegativePrompt, TextView tvPromptLabel, TextView tvSizeLabel,
      TextView tvRatioLabel, TextView tvStyle) {
    // _localFieldCount sizes the table of observables the superclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutNegativePrompt = layoutNegativePrompt;
    this.layoutPrompt = layoutPrompt;
    this.layoutStyle = layoutStyle;
    this.mAiResultRecyclerView = mAiResultRecyclerView;
    this.tvName = tvName;
    this.tvNegativePrompt = tvNegativePrompt;
    this.tvPromptLabel = tvPromptLabel;
    this.tvRatioLabel = tvRatioLabel;
    this.tvSizeLabel = tvSizeLabel;
    this.tvStyle = tvStyle;
  }

  /**
   * Implementations store the model and request a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable DiyAiGenerateDetailViewModel viewModel);

  @Nullable
  public DiyAiGenerateDetailViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAiPicGenerateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPicGenerateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPicGenerateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id so the library creates the matching concrete binding.
    return ViewDataBinding.<ActivityAiPicGenerateDetailBinding>inflateInternal(inflater, R.layout.activity_ai_pic_generate_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiPicGenerateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPicGenerateDetailBinding>inflateInternal(inflater, R.layout.activity_ai_pic_generate_detail, null, false, component);
  }

  public static ActivityAiPicGenerateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPicGenerateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view under this layout id, so the view must come from
    // activity_ai_pic_generate_detail.
    return (ActivityAiPicGenerateDetailBinding)bind(component, view, R.layout.activity_ai_pic_generate_detail);
  }
}
