/*
 * Declares the binding for the fragment_call layout: twelve view references that are set once in
 * the constructor, plus a bindable CallViewModel slot. The concrete subclass passes in the views
 * from its mapped bindings array and implements setViewModel; FragmentCallBindingImpl stores the
 * model in mViewModel, and getViewModel reads that field back. All the inflate and bind overloads
 * route to the data binding runtime with fragment_call, and use the default component when none is
 * given.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.viewmodel.CallViewModel;

public abstract class FragmentCallBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View overlayView;

  /**
   * Two SVGAImageView animation views; which view in the layout fills each one is decided by the
   * bindings index the subclass constructor passes.
   */
  @NonNull
  public final SVGAImageView svgaPrimary;

  @NonNull
  public final SVGAImageView svgaSecondary;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView replyText;

  @Bindable
  public CallViewModel mViewModel;

  public FragmentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, View dividerView, View overlayView, SVGAImageView svgaPrimary,
      SVGAImageView svgaSecondary, ConstraintLayout constraintRoot, TextView subtitleText,
      TextView nameText, TextView captionText, TextView hintText, TextView statusText,
      TextView replyText) {
    // _localFieldCount tells the runtime how many observed-field slots the subclass tracks;
    // FragmentCallBindingImpl passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.svgaPrimary = svgaPrimary;
    this.svgaSecondary = svgaSecondary;
    this.constraintRoot = constraintRoot;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.captionText = captionText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.replyText = replyText;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the caller only supplies the inflater, the
    // parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, null, false, component);
  }

  public static FragmentCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from fragment_call.
    return (FragmentCallBinding)bind(component, view, R.layout.fragment_call);
  }

  /**
   * The implementation must also schedule a rebind, or the values of the new view model never
   * reach the views.
   */
  public abstract void setViewModel(@Nullable CallViewModel viewModel);

  @Nullable
  public CallViewModel getViewModel() {
    // Null until setViewModel has been called with a non-null model.
    return mViewModel;
  }
}
