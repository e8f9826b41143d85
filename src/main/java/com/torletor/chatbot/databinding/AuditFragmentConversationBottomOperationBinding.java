/*
 * Abstract binding type for the audit_fragment_conversation_bottom_operation layout. It holds
 * final references to the layout's text views, edit text, image, frame container, constraint
 * helpers and a VoiceTextView. It also declares two bindable variables: a
 * ConversationFragment.ProxyClick handler and a ConversationViewModel. The constructor stores each
 * view once. The static inflate and bind overloads fill in the default component and route to
 * ViewDataBinding with this layout's resource id. Setting either variable goes through an abstract
 * setter that a concrete subclass must supply, while the getters here only read the stored field
 * back.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.ui.ConversationFragment;
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel;
import com.prinerix.ailover.msg.widget.VoiceTextView;

public abstract class AuditFragmentConversationBottomOperationBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so each one refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final VoiceTextView voiceTextView;

  @NonNull
  public final View viewSeparator;

  @Bindable
  public ConversationFragment.ProxyClick mProxyClick;

  /**
   * Null until setViewModel runs; getViewModel returns exactly this field.
   */
  @Bindable
  public ConversationViewModel mViewModel;

  /**
   * The parameter order differs from the field order (textAction first, viewSeparator last). A
   * subclass passing views positionally must follow this order, or same-typed views such as the
   * TextViews would be swapped without any error.
   */
  public AuditFragmentConversationBottomOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textAction, TextView textCount, TextView textFooter,
      TextView textHint, View dividerView, TextView textLabel, TextView textSubtitle,
      TextView textTip, ImageView imageIcon, EditText inputEditText, FrameLayout frameContainer,
      ConstraintLayout constraintBottom, Barrier barrierBottom, ConstraintLayout constraintRoot,
      Space spacer, TextView textTitle, VoiceTextView voiceTextView, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.constraintBottom = constraintBottom;
    this.constraintRoot = constraintRoot;
    this.dividerView = dividerView;
    this.frameContainer = frameContainer;
    this.imageIcon = imageIcon;
    this.inputEditText = inputEditText;
    this.spacer = spacer;
    this.textAction = textAction;
    this.textCount = textCount;
    this.textFooter = textFooter;
    this.textHint = textHint;
    this.textLabel = textLabel;
    this.textSubtitle = textSubtitle;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.voiceTextView = voiceTextView;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static AuditFragmentConversationBottomOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the returned object is the concrete subclass that
    // ViewDataBinding creates for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuditFragmentConversationBottomOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AuditFragmentConversationBottomOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditFragmentConversationBottomOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and view lookup both happen inside inflateInternal, keyed by the layout resource
    // id.
    return ViewDataBinding.<AuditFragmentConversationBottomOperationBinding>inflateInternal(inflater, R.layout.audit_fragment_conversation_bottom_operation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuditFragmentConversationBottomOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root view to a
    // container itself.
    return ViewDataBinding.<AuditFragmentConversationBottomOperationBinding>inflateInternal(inflater, R.layout.audit_fragment_conversation_bottom_operation, null, false, component);
  }

  @Deprecated
  public static AuditFragmentConversationBottomOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout yields a
    // different binding type.
    return (AuditFragmentConversationBottomOperationBinding)bind(component, view, R.layout.audit_fragment_conversation_bottom_operation);
  }

  /**
   * Left to the concrete subclass; getProxyClick below reads the field directly and does not
   * trigger any binding work.
   */
  public abstract void setProxyClick(@Nullable ConversationFragment.ProxyClick proxyClick);

  @Nullable
  public ConversationFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Left to the concrete subclass, which must store the value in mViewModel for getViewModel to
   * return it.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }
}
