/*
 * Declares the data-binding base for the fragment_report layout: final references to a description
 * EditText, an AppTitleBar, two RecyclerView lists and three TextView labels, plus the bindable
 * ReportViewModel variable. A concrete subclass supplies setViewModel and the binding logic. Every
 * static factory here passes the fragment_report layout id to ViewDataBinding, using the default
 * component when none is given, and casts the library's result to this type.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.prinerix.ailover.set.viewmodel.ReportViewModel;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final AppTitleBar titleBar;

  @NonNull
  public final RecyclerView problemList;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final TextView reasonText;

  /**
   * The subclass sets this in setViewModel. It stays null until a view model is bound, so
   * getViewModel and any reader must handle null.
   */
  @Bindable
  public ReportViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * come from the subclass's mapped bindings array in this exact order.
   */
  public FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descriptionEdit, AppTitleBar titleBar, RecyclerView problemList,
      RecyclerView reasonList, TextView descriptionText, TextView problemText, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEdit = descriptionEdit;
    this.titleBar = titleBar;
    this.problemList = problemList;
    this.reasonList = reasonList;
    this.descriptionText = descriptionText;
    this.problemText = problemText;
    this.reasonText = reasonText;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_report and builds its binding. Here the parent is attached
    // to only when attachToParent is true; otherwise it just supplies layout params.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_report; the layout id tells the
    // library which binding class to create.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
