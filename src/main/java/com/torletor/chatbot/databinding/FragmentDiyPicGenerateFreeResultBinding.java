/*
 * Declares the binding type for the fragment_diy_pic_generate_free_result layout, holding four
 * final view references and a bindable DiyPicGenerateFreeViewModel slot. It binds to the same view
 * model type as the generation form. Its static inflate and bind overloads either add
 * DataBindingUtil.getDefaultComponent() or pass a given component, always with the fixed layout
 * id. The abstract setViewModel is implemented by FragmentDiyPicGenerateFreeResultBindingImpl,
 * which marks its observable fields dirty and requests a rebind.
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

import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel;

public abstract class FragmentDiyPicGenerateFreeResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvResult;

  /**
   * Written by the subclass's setViewModel, which also sets the dirty bit that makes
   * executeBindings re-read the loading and button-text fields.
   */
  @Bindable
  public DiyPicGenerateFreeViewModel mViewModel;

  /**
   * The implementation passes 2 for _localFieldCount, one slot for the loading flag and one for
   * the button text.
   */
  public FragmentDiyPicGenerateFreeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView resultRecyclerView, TextView btnRetry,
      TextView tvNotice, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultRecyclerView = resultRecyclerView;
    this.btnRetry = btnRetry;
    this.tvNotice = tvNotice;
    this.tvResult = tvResult;
  }

  public abstract void setViewModel(@Nullable DiyPicGenerateFreeViewModel viewModel);

  @Nullable
  public DiyPicGenerateFreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiyPicGenerateFreeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiyPicGenerateFreeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiyPicGenerateFreeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiyPicGenerateFreeResultBinding>inflateInternal(inflater, R.layout.fragment_diy_pic_generate_free_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiyPicGenerateFreeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<FragmentDiyPicGenerateFreeResultBinding>inflateInternal(inflater, R.layout.fragment_diy_pic_generate_free_result, null, false, component);
  }

  public static FragmentDiyPicGenerateFreeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiyPicGenerateFreeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the view is expected to come from
    // fragment_diy_pic_generate_free_result.
    return (FragmentDiyPicGenerateFreeResultBinding)bind(component, view, R.layout.fragment_diy_pic_generate_free_result);
  }
}
