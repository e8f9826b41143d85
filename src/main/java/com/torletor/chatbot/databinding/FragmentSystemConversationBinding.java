/*
 * Holds the typed view handles and the bindable view-model reference for the system conversation
 * layout, plus static factories that inflate or bind that layout. Callers inflate or bind, receive
 * the concrete subclass, and then pass a SystemConversationViewModel through setViewModel. The
 * subclass stores it in the viewModel field declared here and reads it during its rebinding pass.
 * getViewModel only returns that field, so it is null until setViewModel runs.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.viewmodel.SystemConversationViewModel;

public abstract class FragmentSystemConversationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Public and non-final; the subclass's setViewModel assigns it and then flags a rebind, so
     * writing the field directly would not refresh the views.
     */
    @Bindable
    public SystemConversationViewModel viewModel;

    /**
     * The listLayout argument is slot 0 of the bindings array, the hierarchy root, while the
     * recycler and refresh views come from the id map; the local field count passed on sizes the
     * observable registration slots.
     */
    public FragmentSystemConversationBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                             LinearLayout listLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.listLayout = listLayout;
    }

    @NonNull
    public static FragmentSystemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent: the returned root is detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSystemConversationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSystemConversationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the fixed system conversation layout id.
        return (FragmentSystemConversationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_system_conversation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSystemConversationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return (FragmentSystemConversationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_system_conversation, null, false, component);
    }

    public static FragmentSystemConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSystemConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // Used for a view already inflated from this layout; the cast holds only for that layout.
        return (FragmentSystemConversationBinding)bind(component, view, R.layout.fragment_system_conversation);
    }

    @Nullable
    public SystemConversationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the subclass, which must also mark the view model dirty and request a rebind
     * for the title to update.
     */
    public abstract void setViewModel(@Nullable SystemConversationViewModel systemConversationViewModel);
}
