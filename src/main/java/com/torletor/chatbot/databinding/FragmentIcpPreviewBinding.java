/*
 * Gives typed access to the fragment_icp_preview layout's app title bar, image view and text view.
 * Each inflate and bind overload delegates to ViewDataBinding for R.layout.fragment_icp_preview,
 * which creates the concrete subclass. The class has no bindable variables, so callers fill the
 * image and text themselves through these final fields.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentIcpPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final ImageView ivIcp;

  @NonNull
  public final TextView tvIcp;

  /**
   * The subclass casts its slots in this order, title bar, image, then text, which differs from
   * the slot numbering.
   */
  public FragmentIcpPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar, ImageView ivIcp, TextView tvIcp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivIcp = ivIcp;
    this.tvIcp = tvIcp;
  }

  /**
   * Uses the default component from DataBindingUtil and lets the caller choose the parent and
   * whether to attach.
   */
  @NonNull
  public static FragmentIcpPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentIcpPreviewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIcpPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a parent container are not applied.
    return FragmentIcpPreviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIcpPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The common end point for inflation, where the layout id decides which concrete binding is
    // produced.
    return ViewDataBinding.<FragmentIcpPreviewBinding>inflateInternal(inflater, R.layout.fragment_icp_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIcpPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIcpPreviewBinding>inflateInternal(inflater, R.layout.fragment_icp_preview, null, false, component);
  }

  public static FragmentIcpPreviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_icp_preview, using the default component.
    return FragmentIcpPreviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIcpPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIcpPreviewBinding)bind(component, view, R.layout.fragment_icp_preview);
  }
}
