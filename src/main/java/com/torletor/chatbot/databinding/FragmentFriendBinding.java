/*
 * Abstract data-binding holder for the fragment_friend layout: it keeps final references to the
 * layout's views and the bindable view model, and leaves storing that model and rebinding to a
 * subclass through setViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_friend, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads without a component fall back to
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.friend.FriendViewModel;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final View firstDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View secondDivider;

  /**
   * Current view model; getViewModel returns it as is, so it stays null until setViewModel is
   * called on the concrete binding.
   */
  @Bindable
  public FriendViewModel mViewModel;

  /**
   * Views arrive in this parameter order, which differs from the field order above, so a subclass
   * must pass them matching these names; _localFieldCount is handed to the base for its observer
   * slots.
   */
  public FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SVGAImageView svgaView, TextView remainingText, TextView tipsText,
      TextView titleText, View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.svgaView = svgaView;
    this.remainingText = remainingText;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * The implementation in FragmentFriendBindingImpl stores the model, marks it dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable FriendViewModel viewModel);

  @Nullable
  public FriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_friend under the given parent, attaching only if attachToRoot is true.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }

  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this binding.
    return (FragmentFriendBinding)bind(component, view, R.layout.fragment_friend);
  }
}
