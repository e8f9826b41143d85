/*
 * Exposes the tab strip and the page container of the fragment_ai_info_photo layout as typed
 * fields. Static factories either inflate that layout or attach to a view already inflated from
 * it. The shorter bind and inflate forms pass DataBindingUtil's default component to the
 * deprecated forms that take an explicit component. Those forms hand the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torletor.chatbot.R;

public abstract class FragmentAiInfoPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Both views are stored in final fields, so they refer to the same widgets for the life of the
   * binding; _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentAiInfoPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  public static FragmentAiInfoPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiInfoPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_ai_info_photo, since
    // ViewDataBinding.bind picks the binding type from that layout id.
    return (FragmentAiInfoPhotoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ai_info_photo);
  }

  @NonNull
  public static FragmentAiInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return (FragmentAiInfoPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_info_photo, null, false, component);
  }

  @NonNull
  public static FragmentAiInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root still supplies layout
    // parameters when it is false.
    return (FragmentAiInfoPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ai_info_photo, root, attachToRoot, component);
  }
}
