/*
 * Declares the data-binding contract for layout_ai_and_select: two child views exposed as fields,
 * plus a bindable DiyAiLoverViewModel variable. LayoutAiAndSelectBindingImpl supplies setViewModel
 * and the binding state. Every inflate and bind overload resolves through ViewDataBinding with the
 * layout resource ID. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel;

public abstract class LayoutAiAndSelectBinding extends ViewDataBinding {
    @NonNull
    public final View viewGeneratePic;
    @NonNull
    public final View viewGoAlbum;

    /**
     * Returns the field directly, which is null until it is assigned.
     */
    @Nullable
    public DiyAiLoverViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented in LayoutAiAndSelectBindingImpl, where it only stores the reference.
     */
    public abstract void setViewModel(@Nullable DiyAiLoverViewModel viewModel);

    @Bindable
    public DiyAiLoverViewModel viewModel;

    /**
     * Stores the two views as given and forwards _localFieldCount to ViewDataBinding.
     */
    public LayoutAiAndSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View viewGeneratePic,View viewGoAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewGeneratePic = viewGeneratePic;
        this.viewGoAlbum = viewGoAlbum;
    }


    @NonNull
    public static LayoutAiAndSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAiAndSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ai_and_select, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAiAndSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAiAndSelectBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // Always inflates detached and with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ai_and_select, null, false, component);
    }

    public static LayoutAiAndSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAiAndSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects which binding ViewDataBinding builds for an existing view; the
        // result is cast to this type.
        return (LayoutAiAndSelectBinding)bind(component, view, R.layout.layout_ai_and_select);
    }
}
