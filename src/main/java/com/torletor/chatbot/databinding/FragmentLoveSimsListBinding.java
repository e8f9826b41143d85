/*
 * Gives typed access to the title bar and list of the fragment_love_sims_list layout, and creates
 * that access either by inflating the layout or by binding to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id. The overloads differ only in parent, attach flag and binding component. The concrete
 * subclass finds the views and passes them to the constructor here.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentLoveSimsListBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views that the generated subclass has already found; both fields are final, so these
   * references stay fixed for the life of the binding.
   */
  public FragmentLoveSimsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLoveSimsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes DataBindingUtil's default component, so callers that have no component
    // of their own never touch the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoveSimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and a false attach flag, so no container layout params are
    // applied and the caller must add the root view itself.
    return ViewDataBinding.<FragmentLoveSimsListBinding>inflateInternal(inflater, R.layout.fragment_love_sims_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLoveSimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoveSimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLoveSimsListBinding>inflateInternal(inflater, R.layout.fragment_love_sims_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing hierarchy and looks it up under the fragment_love_sims_list layout id, so
   * the view must come from that layout.
   */
  public static FragmentLoveSimsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoveSimsListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLoveSimsListBinding)bind(bindingComponent, view, R.layout.fragment_love_sims_list);
  }
}
