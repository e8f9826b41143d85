/*
 * Declares the typed view holder for the fragment_diy_list layout. It has one final field per view
 * with an id, plus two bindable variables, a click proxy and a DiyListViewModel, which a concrete
 * subclass turns into view updates. Callers get an instance through the static inflate or bind
 * factories, which hand the layout resource to ViewDataBinding and cast the result back to this
 * type. The setters are abstract so the subclass can record which variable changed and schedule a
 * rebind, while the getters return the last value stored in mClickProxy and mViewModel.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.tencent.qgame.animplayer.AnimView;
import com.prinerix.ailover.diy.ui.DiyListFragment;
import com.prinerix.ailover.diy.viewmodel.DiyListViewModel;

public abstract class FragmentDiyListBinding extends ViewDataBinding {
  @NonNull
  public final View animWhiteBg;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutCreateAnim;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final AnimView vapAnim;

  @NonNull
  public final FrameLayout viewAnim;

  /**
   * The subclass reads this at tap time rather than when listeners are attached, so replacing it
   * takes effect on the next tap; while it is null, taps do nothing.
   */
  @Bindable
  public DiyListFragment.ClickProxy mClickProxy;

  /**
   * Source of the list-empty flag and the status text; when it is null, the next rebind leaves the
   * RecyclerView visible and sets tvStatus to null text.
   */
  @Bindable
  public DiyListViewModel mViewModel;

  /**
   * The views arrive already located, in a parameter order that differs from the field order, so a
   * subclass must pass each array slot in exactly this sequence.
   */
  public FragmentDiyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, View animWhiteBg, ImageView ivAnim,
      ConstraintLayout layoutCreateAnim, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvTabOne, TextView tvTabTwo,
      TextView tvStatus, AnimView vapAnim, FrameLayout viewAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.animWhiteBg = animWhiteBg;
    this.ivAnim = ivAnim;
    this.layoutCreateAnim = layoutCreateAnim;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvStatus = tvStatus;
    this.vapAnim = vapAnim;
    this.viewAnim = viewAnim;
  }

  public abstract void setClickProxy(@Nullable DiyListFragment.ClickProxy clickProxy);

  public abstract void setViewModel(@Nullable DiyListViewModel viewModel);

  @Nullable
  public DiyListFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @Nullable
  public DiyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * for the inflated view.
   */
  @NonNull
  public static FragmentDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_diy_list and returns the binding the runtime
    // creates for it, typed as this class.
    return ViewDataBinding.<FragmentDiyListBinding>inflateInternal(inflater, R.layout.fragment_diy_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<FragmentDiyListBinding>inflateInternal(inflater, R.layout.fragment_diy_list, null, false, component);
  }

  public static FragmentDiyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view having been inflated
    // from fragment_diy_list.
    return (FragmentDiyListBinding)bind(component, view, R.layout.fragment_diy_list);
  }
}
