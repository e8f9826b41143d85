/*
 * Declares the typed view fields of the fragment_login layout and its two bindable variables, a
 * LoginFragment.ProxyClick click handler and a LoginViewModel. It also provides static factories
 * to inflate that layout or bind a view already inflated from it. Subclasses supply the views
 * through the constructor and implement the two setters, which also mark the binding for a rebind.
 * The getters only return the last stored value. The inflate and bind overloads without a
 * component use DataBindingUtil's default component and delegate to the component overloads.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.login.ui.LoginFragment;
import com.prinerix.ailover.login.viewmodel.LoginViewModel;
import com.prinerix.ailover.msg.widget.CenterCropTextureView;
import com.prinerix.ailover.view.CornerImageView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CornerImageView cornerAvatar;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final Barrier loginBarrier;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final ImageView ivIconQq;

  @NonNull
  public final ImageView ivLoginButton;

  @NonNull
  public final AppCompatImageView ivPasswordToggle;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass's click dispatch reads this at click time. While it is null, clicks do nothing.
   */
  @Bindable
  public LoginFragment.ProxyClick mProxyClick;

  /**
   * Source of the three IntLiveData values that the subclass observes for visibility and text
   * color. While it is null, each of those values reads as 0.
   */
  @Bindable
  public LoginViewModel mViewModel;

  @NonNull
  public final CenterCropTextureView textureView;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters arrive in the subclass's slot order, not in field declaration order. Any change
   * here must be mirrored in the subclass's super call, which passes views by position from its
   * bindings array.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier loginBarrier, ConstraintLayout rootLayout, ImageView ivLoginButton,
      CornerImageView cornerAvatar, AppCompatImageView ivPasswordToggle, ImageView ivLoginBg,
      ImageView ivIconQq, LinearLayout llPhoneLogin, TextView tvRegister,
      LinearLayout llOtherLogin, CheckBox cbAgree, CenterCropTextureView textureView,
      TextView tvPhoneLabel, TextView tvProtocol, TextView tvCodeLogin, TextView tvAccountLogin,
      ImageView ivWechat, ImageView ivQq, TextView tvSubtitle, TextView tvPasswordLogin,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBarrier = loginBarrier;
    this.rootLayout = rootLayout;
    this.ivLoginButton = ivLoginButton;
    this.cornerAvatar = cornerAvatar;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivLoginBg = ivLoginBg;
    this.ivIconQq = ivIconQq;
    this.llPhoneLogin = llPhoneLogin;
    this.tvRegister = tvRegister;
    this.llOtherLogin = llOtherLogin;
    this.cbAgree = cbAgree;
    this.textureView = textureView;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvProtocol = tvProtocol;
    this.tvCodeLogin = tvCodeLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.ivWechat = ivWechat;
    this.ivQq = ivQq;
    this.tvSubtitle = tvSubtitle;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvTips = tvTips;
  }

  /**
   * The implementation stores the handler in mProxyClick and sets a dirty bit before requesting a
   * rebind.
   */
  public abstract void setProxyClick(@Nullable LoginFragment.ProxyClick proxyClick);

  @Nullable
  public LoginFragment.ProxyClick getProxyClick() {
    // Returns the last value passed to setProxyClick, or null before any call.
    return mProxyClick;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so the observed
   * values are re-read.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_login rather than inflating a new one.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
