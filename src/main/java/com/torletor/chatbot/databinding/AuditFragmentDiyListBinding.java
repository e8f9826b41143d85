/*
 * Abstract binding type for the audit_fragment_diy_list layout. It holds a title bar, an image, a
 * RecyclerView inside a SmartRefreshLayout, a title text and an empty-state text. It also declares
 * one bindable variable, a DiyListViewModel. The static inflate and bind overloads without a
 * component argument use DataBindingUtil's default component and end in ViewDataBinding calls
 * keyed by this layout's resource id. setViewModel is abstract, so storing the view model and
 * scheduling a rebind belong to the concrete subclass.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyListViewModel;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class AuditFragmentDiyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCreated;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Null until setViewModel stores a view model; the concrete subclass reads it when it rebinds.
   */
  @Bindable
  public DiyListViewModel mViewModel;

  /**
   * The parameter order (titleBar, imageCreated, recyclerView, smartRefreshLayout, textTitle,
   * textEmpty) differs from the field order; textTitle and textEmpty are both TextViews, so
   * swapping them would compile without complaint.
   */
  public AuditFragmentDiyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBar titleBar, ImageView imageCreated, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView textTitle, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imageCreated = imageCreated;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textTitle = textTitle;
    this.textEmpty = textEmpty;
  }

  @NonNull
  public static AuditFragmentDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing root lets the inflated root take layout params
    // from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuditFragmentDiyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AuditFragmentDiyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditFragmentDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.audit_fragment_diy_list and returns the binding created
    // for it.
    return ViewDataBinding.<AuditFragmentDiyListBinding>inflateInternal(inflater, R.layout.audit_fragment_diy_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuditFragmentDiyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<AuditFragmentDiyListBinding>inflateInternal(inflater, R.layout.audit_fragment_diy_list, null, false, component);
  }

  @Deprecated
  public static AuditFragmentDiyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AuditFragmentDiyListBinding)bind(component, view, R.layout.audit_fragment_diy_list);
  }

  /**
   * The concrete subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DiyListViewModel viewModel);

  /**
   * Returns the stored field, which may be null before any view model is set.
   */
  @Nullable
  public DiyListViewModel getViewModel() {
    return mViewModel;
  }
}
