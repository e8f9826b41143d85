/*
 * Declares typed references to the views of the fragment_me layout plus a bindable MeViewModel
 * slot, and creates bindings by inflating that layout or by wrapping a view inflated from it. The
 * concrete subclass locates the views and passes them positionally to the constructor, in the
 * order of its casts.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lihang.ShadowLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;
import com.prinerix.ailover.viewmodel.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final Group groupAd;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivTaskFlag;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutShopCenter;

  @NonNull
  public final ConstraintLayout layoutTaskCenter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rewardContent;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SVGAImageView svgaMsg;

  @NonNull
  public final SVGAImageView svgaRecharge;

  @NonNull
  public final SVGAImageView svgaVip;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvBalanceText;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInputInviteCode;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMedalWall;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskCenter;

  @NonNull
  public final TextView tvTeens;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUnReadCount;

  @Bindable
  public MeViewModel mViewModel;

  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage,
      ConstraintLayout clRecharge,
      ConstraintLayout clVip,
      Group groupAd,
      ImageView ivAdIcon,
      ImageView ivTaskFlag,
      CornerImageView ivAvatar,
      ConstraintLayout layoutShopCenter,
      ConstraintLayout layoutTaskCenter,
      SmartRefreshLayout refreshLayout,
      LinearLayout rewardContent,
      TextView rewardTitle,
      ShadowLayout shadowLayout,
      SVGAImageView svgaMsg,
      SVGAImageView svgaRecharge,
      SVGAImageView svgaVip,
      TextView tvRemaining,
      TextView tvBalanceText,
      TextView tvTitleText,
      TextView tvBalance,
      TextView tvCustomService,
      TextView tvId,
      TextView tvInputInviteCode,
      TextView tvInvite,
      TextView tvMedalWall,
      TextView tvCount,
      TextView tvMessageTitle,
      TextView tvNickname,
      TextView tvEdit,
      TextView tvOpinion,
      TextView tvSet,
      TextView tvShop,
      TextView tvTask,
      TextView tvTaskCenter,
      TextView tvTeens,
      TextView tvTips1,
      TextView tvTitle,
      TextView tvTitle1,
      TextView tvUnReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.clRecharge = clRecharge;
    this.clVip = clVip;
    this.groupAd = groupAd;
    this.ivAdIcon = ivAdIcon;
    this.ivTaskFlag = ivTaskFlag;
    this.ivAvatar = ivAvatar;
    this.layoutShopCenter = layoutShopCenter;
    this.layoutTaskCenter = layoutTaskCenter;
    this.refreshLayout = refreshLayout;
    this.rewardContent = rewardContent;
    this.rewardTitle = rewardTitle;
    this.shadowLayout = shadowLayout;
    this.svgaMsg = svgaMsg;
    this.svgaRecharge = svgaRecharge;
    this.svgaVip = svgaVip;
    this.tvRemaining = tvRemaining;
    this.tvBalanceText = tvBalanceText;
    this.tvTitleText = tvTitleText;
    this.tvBalance = tvBalance;
    this.tvCustomService = tvCustomService;
    this.tvId = tvId;
    this.tvInputInviteCode = tvInputInviteCode;
    this.tvInvite = tvInvite;
    this.tvMedalWall = tvMedalWall;
    this.tvCount = tvCount;
    this.tvMessageTitle = tvMessageTitle;
    this.tvNickname = tvNickname;
    this.tvEdit = tvEdit;
    this.tvOpinion = tvOpinion;
    this.tvSet = tvSet;
    this.tvShop = tvShop;
    this.tvTask = tvTask;
    this.tvTaskCenter = tvTaskCenter;
    this.tvTeens = tvTeens;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvUnReadCount = tvUnReadCount;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
