/*
 * Declares the data-binding contract for the clothes generation result screen: the check box, the
 * result list and three text views, plus a ClothesCreateViewModel that a subclass pushes into them
 * through setViewModel. Every static inflate and bind overload resolves layout
 * fragment_clothes_generate_result through ViewDataBinding. Each one uses DataBindingUtil's
 * default component unless a component is passed, and casts the result to this type.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;
import com.prinerix.ailover.changeclothes.viewmodel.ClothesCreateViewModel;

public abstract class FragmentClothesGenerateResultBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView aiResultRecyclerView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final TextView resultTextView;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it, and it may be null.
   */
  @Bindable
  public ClothesCreateViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots a subclass may register; the
   * view arguments are stored as-is in the public fields.
   */
  public FragmentClothesGenerateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, RecyclerView aiResultRecyclerView,
      TextView actionTextView, TextView noticeTextView, TextView resultTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.aiResultRecyclerView = aiResultRecyclerView;
    this.actionTextView = actionTextView;
    this.noticeTextView = noticeTextView;
    this.resultTextView = resultTextView;
  }

  /**
   * FragmentClothesGenerateResultBindingImpl stores the model, sets a dirty bit and requests a
   * rebind so the views refresh.
   */
  public abstract void setViewModel(@Nullable ClothesCreateViewModel viewModel);

  @Nullable
  public ClothesCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClothesGenerateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClothesGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClothesGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates and binds in one step; when attachToParent is true the inflated root is added to
    // parent.
    return ViewDataBinding.<FragmentClothesGenerateResultBinding>inflateInternal(inflater, R.layout.fragment_clothes_generate_result, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentClothesGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClothesGenerateResultBinding>inflateInternal(inflater, R.layout.fragment_clothes_generate_result, null, false, component);
  }

  public static FragmentClothesGenerateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClothesGenerateResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view should be the root of
    // fragment_clothes_generate_result.
    return (FragmentClothesGenerateResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_clothes_generate_result);
  }
}
