/*
 * Holds typed references to the views of the fragment_conversation layout, plus two bindable
 * variables: a conversation view model and a click proxy. The static inflate and bind factories
 * either inflate the layout or attach to an existing view hierarchy. They hand off to the data
 * binding library, which returns the concrete binding for this layout; that binding implements the
 * two abstract setters. View references arrive through the constructor and are final, so they
 * never change for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.ui.ConversationFragment;
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel;
import com.prinerix.ailover.msg.widget.VoiceView;
import com.prinerix.ailover.view.MyViewPager;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  /**
   * Each ViewStubProxy field wraps a ViewStub that is not inflated up front, so callers should
   * check isInflated before relying on its root or binding.
   */
  @NonNull
  public final ViewStubProxy vsAuditBottomOperation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivNextChapter;

  @NonNull
  public final SVGAImageView giftAnimation;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ViewStubProxy vsBottomOperation;

  @NonNull
  public final ViewStubProxy vsSendLimit;

  @NonNull
  public final LinearLayout layoutSweet;

  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSweetValue;

  @NonNull
  public final View layoutFirstTips;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View layoutTitleInfo;

  @NonNull
  public final VoiceView voiceRecordView;

  @NonNull
  public final ViewStubProxy vsBannerAd;

  @NonNull
  public final ViewStubProxy vsStory0;

  @NonNull
  public final ViewStubProxy vsStory1;

  @NonNull
  public final ViewStubProxy vsStory3;

  /**
   * Null until a value is assigned; getViewModel reads this field directly.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  @Bindable
  public ConversationFragment.ProxyClick mProxyClick;

  /**
   * _localFieldCount is passed to the library base class, which sizes its table of observed fields
   * with it; every view argument is stored exactly as given.
   */
  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy vsAuditBottomOperation, ImageView ivBack, ImageView ivBackground, ImageView ivNextChapter,
      SVGAImageView giftAnimation, ImageView avatarImage, ImageView backgroundImage,
      ViewStubProxy vsBottomOperation, ViewStubProxy vsSendLimit, LinearLayout layoutSweet,
      ConstraintLayout mRootView, MyViewPager viewPager, TextView tvSubtitle, TextView tvTitle,
      TextView tvSweetValue, View layoutFirstTips, TextView hintText, View layoutTitleInfo,
      VoiceView voiceRecordView, ViewStubProxy vsBannerAd, ViewStubProxy vsStory0,
      ViewStubProxy vsStory1, ViewStubProxy vsStory3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsAuditBottomOperation = vsAuditBottomOperation;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivNextChapter = ivNextChapter;
    this.giftAnimation = giftAnimation;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.vsBottomOperation = vsBottomOperation;
    this.vsSendLimit = vsSendLimit;
    this.layoutSweet = layoutSweet;
    this.mRootView = mRootView;
    this.viewPager = viewPager;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvSweetValue = tvSweetValue;
    this.layoutFirstTips = layoutFirstTips;
    this.hintText = hintText;
    this.layoutTitleInfo = layoutTitleInfo;
    this.voiceRecordView = voiceRecordView;
    this.vsBannerAd = vsBannerAd;
    this.vsStory0 = vsStory0;
    this.vsStory1 = vsStory1;
    this.vsStory3 = vsStory3;
  }

  /**
   * Only the concrete binding implements this, and getViewModel reads mViewModel, so an
   * implementation must assign that field for the getter to reflect the value.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  public abstract void setProxyClick(@Nullable ConversationFragment.ProxyClick proxyClick);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ConversationFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Inflates with no parent and attachToRoot false, so parent layout params are not applied to the
   * root view.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding component instead of the default
   * one from DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  /**
   * Inside a fragment, pass the container with attachToRoot false so the parent's layout params
   * apply while the fragment manager attaches the view itself.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_conversation layout, because the library
   * looks up the binding by that layout id.
   */
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding class that matches
    // R.layout.fragment_conversation for this view.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
