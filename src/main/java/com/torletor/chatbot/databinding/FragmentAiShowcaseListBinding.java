/*
 * Declares the binding type for the fragment_ai_showcase_list layout: a RecyclerView, a
 * SmartRefreshLayout and an empty-state TextView, plus a bindable AiShowcaseViewModel.
 * setViewModel is left to the subclass, which stores the model and schedules a rebind.
 * getViewModel returns whatever was stored, null before the first set. The static factories all
 * resolve through ViewDataBinding with the fragment_ai_showcase_list layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public abstract class FragmentAiShowcaseListBinding extends ViewDataBinding {


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvEmpty;
    /**
     * Read by the subclass's executeBindings to find the cards LiveData; assigned in the
     * subclass's setViewModel.
     */
    @Bindable
    public com.prinerix.ailover.msg.viewmodel.AiShowcaseViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses; the
     * subclass passes 1, for the cards LiveData.
     */
    public FragmentAiShowcaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    }

    /**
     * The subclass stores the model in mViewModel and requests a rebind that recomputes which of
     * recyclerView and tvEmpty is shown.
     */
    public abstract void setViewModel(@Nullable com.prinerix.ailover.msg.viewmodel.AiShowcaseViewModel viewModel);
    @Nullable
    public com.prinerix.ailover.msg.viewmodel.AiShowcaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAiShowcaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAiShowcaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAiShowcaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiShowcaseListBinding>inflateInternal(inflater, R.layout.fragment_ai_showcase_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAiShowcaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiShowcaseListBinding>inflateInternal(inflater, R.layout.fragment_ai_showcase_list, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast expects that view to come from
     * fragment_ai_showcase_list.
     */
    public static FragmentAiShowcaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAiShowcaseListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAiShowcaseListBinding)bind(component, view, R.layout.fragment_ai_showcase_list);
    }
}
