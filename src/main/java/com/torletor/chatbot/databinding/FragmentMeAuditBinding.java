/*
 * Declares typed references to the views of the fragment_me_audit layout plus a bindable
 * MeViewModel slot, and creates bindings by inflating that layout or by wrapping a view inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The short forms supply DataBindingUtil's default component. The concrete
 * subclass locates the views, passes them positionally to the constructor and decides which ones
 * the model drives. Callers attach the model after creation through setViewModel, and that call is
 * what schedules a refresh of the bound views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;
import com.prinerix.ailover.viewmodel.MeViewModel;

public abstract class FragmentMeAuditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * rather than one view.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CornerImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutShopCenter;

  @NonNull
  public final ConstraintLayout layoutTaskCenter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass maps this to slot 0, so it is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rewardContent;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskCenter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgReward;

  /**
   * Set only through the subclass's setViewModel, which also raises a dirty bit and requests a
   * rebind; writing the field directly skips that, and the views would keep showing the old
   * values.
   */
  @Bindable
  public MeViewModel mViewModel;

  /**
   * Argument order must match the casts in the subclass constructor, because the views arrive
   * positionally from the bindings array and a swap would assign the wrong view to a field.
   */
  public FragmentMeAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecharge, ConstraintLayout clVip, Group groupAd, ImageView ivAdIcon,
      ImageView ivStatus, CornerImageView ivAvatar, ConstraintLayout layoutShopCenter,
      ConstraintLayout layoutTaskCenter, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout rewardContent, TextView rewardTitle, ShadowLayout shadowLayout, TextView tvName,
      TextView tvSubtitle, TextView tvSubmit, TextView tvBalance, TextView tvId, TextView tvCancel,
      TextView tvRemaining, TextView tvShop, TextView tvTask, TextView tvTaskCenter, TextView tvTitle,
      View vBg, View vBgReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecharge = clRecharge;
    this.clVip = clVip;
    this.groupAd = groupAd;
    this.ivAdIcon = ivAdIcon;
    this.ivStatus = ivStatus;
    this.ivAvatar = ivAvatar;
    this.layoutShopCenter = layoutShopCenter;
    this.layoutTaskCenter = layoutTaskCenter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rewardContent = rewardContent;
    this.rewardTitle = rewardTitle;
    this.shadowLayout = shadowLayout;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvSubmit = tvSubmit;
    this.tvBalance = tvBalance;
    this.tvId = tvId;
    this.tvCancel = tvCancel;
    this.tvRemaining = tvRemaining;
    this.tvShop = tvShop;
    this.tvTask = tvTask;
    this.tvTaskCenter = tvTaskCenter;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vBgReward = vBgReward;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and bound views then
   * receive null text, a disabled submit and default visibilities.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  /**
   * Returns whatever was last set, which is null until setViewModel is called.
   */
  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentMeAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMeAuditBinding>inflateInternal(inflater, R.layout.fragment_me_audit, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMeAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root straight away; when it is
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentMeAuditBinding>inflateInternal(inflater, R.layout.fragment_me_audit, root, attachToRoot, bindingComponent);
  }

  /**
   * Looks the view up under the fragment_me_audit layout id, so it must have been inflated from
   * that layout.
   */
  public static FragmentMeAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeAuditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentMeAuditBinding)bind(bindingComponent, view, R.layout.fragment_me_audit);
  }
}
