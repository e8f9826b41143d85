/*
 * Declares the binding type for the fragment_aiinfo_collect layout, which exposes a RecyclerView
 * and an empty-state TextView and declares no bindable variable. The static inflate and bind
 * factories all go through ViewDataBinding with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass supplies
 * the two views to the constructor.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class FragmentAiinfoCollectBinding extends ViewDataBinding {


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * watches; the two views are final and set once.
     */
    public FragmentAiinfoCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    }

    /**
     * Delegates to the component overload with the default component; attachToRoot decides whether
     * the inflated views are added to root.
     */
    @NonNull
    public static FragmentAiinfoCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAiinfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAiinfoCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiinfoCollectBinding>inflateInternal(inflater, R.layout.fragment_aiinfo_collect, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAiinfoCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiinfoCollectBinding>inflateInternal(inflater, R.layout.fragment_aiinfo_collect, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast expects that view to come from
     * fragment_aiinfo_collect.
     */
    public static FragmentAiinfoCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAiinfoCollectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAiinfoCollectBinding)bind(component, view, R.layout.fragment_aiinfo_collect);
    }
}
