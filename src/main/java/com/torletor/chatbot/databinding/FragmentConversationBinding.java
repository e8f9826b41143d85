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
  @NonNull
  public final ViewStubProxy bottomStub;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final SVGAImageView giftAnimation;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ViewStubProxy contentStub;

  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final VoiceView voiceView;

  @NonNull
  public final ViewStubProxy loadingStub;

  @NonNull
  public final ViewStubProxy noticeStub;

  @NonNull
  public final ViewStubProxy topStub;

  @NonNull
  public final ViewStubProxy guideStub;

  @Bindable
  public ConversationViewModel mViewModel;

  @Bindable
  public ConversationFragment.ProxyClick mProxyClick;

  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy bottomStub, ImageView emojiImage, ImageView micImage, ImageView moreImage,
      SVGAImageView giftAnimation, ImageView avatarImage, ImageView backgroundImage,
      ViewStubProxy contentStub, ViewStubProxy emptyStub, LinearLayout inputLayout,
      ConstraintLayout rootLayout, MyViewPager viewPager, TextView statusText, TextView titleText,
      TextView nameText, View bottomDivider, TextView hintText, View topDivider,
      VoiceView voiceView, ViewStubProxy loadingStub, ViewStubProxy noticeStub,
      ViewStubProxy topStub, ViewStubProxy guideStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStub = bottomStub;
    this.emojiImage = emojiImage;
    this.micImage = micImage;
    this.moreImage = moreImage;
    this.giftAnimation = giftAnimation;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.contentStub = contentStub;
    this.emptyStub = emptyStub;
    this.inputLayout = inputLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.statusText = statusText;
    this.titleText = titleText;
    this.nameText = nameText;
    this.bottomDivider = bottomDivider;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.voiceView = voiceView;
    this.loadingStub = loadingStub;
    this.noticeStub = noticeStub;
    this.topStub = topStub;
    this.guideStub = guideStub;
  }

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

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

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

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
