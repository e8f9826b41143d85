/*
 * Holds typed references to the views of the fragment_diy_ai_generate_list layout and to the
 * nullable DiyAiGenerateListViewModel bound to them. The static inflate and bind entry points all
 * go through ViewDataBinding, which builds a concrete subclass. That subclass fills the final view
 * fields through the constructor. setViewModel is abstract so the subclass decides how a new model
 * leads to a rebind.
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
import com.prinerix.ailover.diy.viewmodel.DiyAiGenerateListViewModel;

public abstract class FragmentDiyAiGenerateListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyAction;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Exposed as a bindable property. It stays null until the subclass's setViewModel writes it, and
   * getViewModel reads it back unchanged.
   */
  @Bindable
  public DiyAiGenerateListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * view arguments are stored as given and never replaced.
   */
  public FragmentDiyAiGenerateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvEmptyAction, TextView tvEmpty, TextView tvTitleText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyAction = tvEmptyAction;
    this.tvEmpty = tvEmpty;
    this.tvTitleText = tvTitleText;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DiyAiGenerateListViewModel viewModel);

  @Nullable
  public DiyAiGenerateListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyAiGenerateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then delegates to the component overload with no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyAiGenerateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyAiGenerateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for it, passing the given component
    // through.
    return ViewDataBinding.<FragmentDiyAiGenerateListBinding>inflateInternal(inflater, R.layout.fragment_diy_ai_generate_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyAiGenerateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyAiGenerateListBinding>inflateInternal(inflater, R.layout.fragment_diy_ai_generate_list, null, false, component);
  }

  public static FragmentDiyAiGenerateListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyAiGenerateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the same layout id, and its result is cast to this type.
    return (FragmentDiyAiGenerateListBinding)bind(component, view, R.layout.fragment_diy_ai_generate_list);
  }
}
