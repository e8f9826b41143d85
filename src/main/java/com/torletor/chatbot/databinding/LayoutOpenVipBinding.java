/*
 * Declares the open-VIP layout binding with a ConversationViewModel variable and a tvOpenVip text
 * view. The bind and inflate overloads all pass the layout_open_vip resource to the data binding
 * library and cast the result. A concrete subclass implements setViewModel and does the actual
 * binding work. Overloads without a component argument use the default component from
 * DataBindingUtil.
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

import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel;

public abstract class LayoutOpenVipBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks; the
     * subclass passes it through unchanged.
     */
    public LayoutOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOpenVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOpenVip = tvOpenVip;
    }

    /**
     * Set by the subclass's setViewModel; getViewModel only reads it back and may return null
     * before a view model is assigned.
     */
    @Bindable
    public ConversationViewModel mViewModel;

    @NonNull
    public final TextView tvOpenVip;


    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

    public @Nullable ConversationViewModel getViewModel() {
        return mViewModel;
    }

    public static LayoutOpenVipBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent supplies whatever component was installed globally,
        // which may be null.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOpenVipBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The data binding library creates the concrete class registered for this layout id; the
        // cast holds as long as that class extends this one.
        return (LayoutOpenVipBinding)bind(component, view, R.layout.layout_open_vip);
    }

    @NonNull
    public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new view unattached for the caller to
        // place.
        return (LayoutOpenVipBinding)inflateInternal(inflater, R.layout.layout_open_vip, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOpenVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the two-argument variant, passing the same layout
        // id to inflateInternal.
        return (LayoutOpenVipBinding)inflateInternal(inflater, R.layout.layout_open_vip, root, attachToRoot, component);
    }
}
