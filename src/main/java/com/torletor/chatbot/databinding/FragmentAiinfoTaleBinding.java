/*
 * Declares the binding type for the fragment_aiinfo_tale layout and exposes its RecyclerView as a
 * final field that is set once in the constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When the caller supplies no
 * component, the default one from DataBindingUtil is used.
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

public abstract class FragmentAiinfoTaleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentAiinfoTaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAiinfoTaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so the
    // caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiinfoTaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiinfoTaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; a null root
    // leaves it detached whatever attachToRoot says, and it then gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentAiinfoTaleBinding>inflateInternal(inflater, R.layout.fragment_aiinfo_tale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiinfoTaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view tree comes back detached.
    return ViewDataBinding.<FragmentAiinfoTaleBinding>inflateInternal(inflater, R.layout.fragment_aiinfo_tale, null, false, component);
  }

  public static FragmentAiinfoTaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiinfoTaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_aiinfo_tale; the layout id is what
    // lets the runtime pick the matching binding type.
    return (FragmentAiinfoTaleBinding)bind(component, view, R.layout.fragment_aiinfo_tale);
  }
}
