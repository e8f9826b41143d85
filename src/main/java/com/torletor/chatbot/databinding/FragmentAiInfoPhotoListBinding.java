/*
 * Exposes the single RecyclerView of the fragment_ai_info_photo_list layout as a typed field.
 * Static factories either inflate that layout or attach to a view already inflated from it. The
 * shorter forms supply DataBindingUtil's default component to the deprecated forms that take one
 * explicitly. Those forms pass the layout id to ViewDataBinding, which creates the matching
 * concrete binding.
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

public abstract class FragmentAiInfoPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * rv is final, so it keeps pointing at the list view found when the binding was built.
   */
  public FragmentAiInfoPhotoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static FragmentAiInfoPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiInfoPhotoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from fragment_ai_info_photo_list, because
    // ViewDataBinding.bind selects the binding class by that layout id.
    return (FragmentAiInfoPhotoListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_info_photo_list);
  }

  @NonNull
  public static FragmentAiInfoPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiInfoPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller is responsible for adding the root to a
    // hierarchy.
    return (FragmentAiInfoPhotoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_info_photo_list, null, false, component);
  }

  @NonNull
  public static FragmentAiInfoPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiInfoPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return (FragmentAiInfoPhotoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_info_photo_list, root, attachToRoot, component);
  }
}
