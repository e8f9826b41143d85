/*
 * Declares the views of the fragment_edit_diy_info layout as final fields and holds the
 * EditDiyInfoViewModel that a concrete subclass binds to them. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * casts the result to this type. The overloads without a component fill in DataBindingUtil's
 * default component. A caller inflates or binds first, then passes a model to setViewModel, whose
 * implementation records it in mViewModel and schedules a rebind.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.suke.widget.SwitchButton;
import com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel;
import com.prinerix.ailover.view.AppTitleBar;
import com.prinerix.ailover.view.CornerImageView;

public abstract class FragmentEditDiyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotoArea;

  @NonNull
  public final ConstraintLayout clStateType;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clModeStrategy;

  @NonNull
  public final ConstraintLayout clModeChat;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final CornerImageView civPhoto;

  @NonNull
  public final ImageView ivPhotoMore;

  @NonNull
  public final ImageView ivStrategyNext;

  @NonNull
  public final ImageView ivVoiceMore;

  @NonNull
  public final ConstraintLayout llPhoto;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvModeChat;

  @NonNull
  public final TextView tvModeStrategy;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvStrategySet;

  @NonNull
  public final TextView tvStrategyTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * setViewModel in the subclass sets this field, and the subclass reads it when binding views and
   * when handling clicks; getViewModel returns it.
   */
  @Bindable
  public EditDiyInfoViewModel mViewModel;

  /**
   * The views arrive already cast from the mapped bindings array and are stored as given.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass may
   * register listeners for.
   */
  public FragmentEditDiyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhotoArea, ConstraintLayout clStateType, ConstraintLayout clCategory,
      ConstraintLayout clModeStrategy, ConstraintLayout clModeChat, AppTitleBar titleBar,
      ImageView ivPhoto, ImageView ivCharacter, CornerImageView civPhoto, ImageView ivPhotoMore,
      ImageView ivStrategyNext, ImageView ivVoiceMore, ConstraintLayout llPhoto,
      RecyclerView rvInfo, SwitchButton switchBtn, TextView tvCategory, TextView tvInfoTitle,
      TextView tvModeChat, TextView tvModeStrategy, TextView tvPhotoTitle, TextView tvStrategySet,
      TextView tvStrategyTitle, TextView tvTips, TextView tvVoice, TextView tvVoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotoArea = clPhotoArea;
    this.clStateType = clStateType;
    this.clCategory = clCategory;
    this.clModeStrategy = clModeStrategy;
    this.clModeChat = clModeChat;
    this.titleBar = titleBar;
    this.ivPhoto = ivPhoto;
    this.ivCharacter = ivCharacter;
    this.civPhoto = civPhoto;
    this.ivPhotoMore = ivPhotoMore;
    this.ivStrategyNext = ivStrategyNext;
    this.ivVoiceMore = ivVoiceMore;
    this.llPhoto = llPhoto;
    this.rvInfo = rvInfo;
    this.switchBtn = switchBtn;
    this.tvCategory = tvCategory;
    this.tvInfoTitle = tvInfoTitle;
    this.tvModeChat = tvModeChat;
    this.tvModeStrategy = tvModeStrategy;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvStrategySet = tvStrategySet;
    this.tvStrategyTitle = tvStrategyTitle;
    this.tvTips = tvTips;
    this.tvVoice = tvVoice;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  /**
   * The subclass stores the model, marks the view-model bit dirty, notifies the change and
   * requests a rebind. Null is accepted and leaves the data-driven views in their empty state on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable EditDiyInfoViewModel viewModel);

  @Nullable
  public EditDiyInfoViewModel getViewModel() {
    // Returns the model last stored in mViewModel, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditDiyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    // When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditDiyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditDiyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, but with a
    // caller-chosen component.
    return (FragmentEditDiyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_diy_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditDiyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the three-argument form above, so the layout id is
    // fixed to fragment_edit_diy_info.
    return (FragmentEditDiyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_diy_info, root, attachToRoot, component);
  }

  public static FragmentEditDiyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDiyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_edit_diy_info layout, because the binding
    // is looked up by that layout id.
    return (FragmentEditDiyInfoBinding)bind(component, view, R.layout.fragment_edit_diy_info);
  }
}
