/*
 * Binds the conversation list screen. It keeps final references to a Banner inside a banner
 * layout, a RecyclerView wrapped in a SmartRefreshLayout, back and close controls, and text views
 * such as an empty-state label and a network notice, plus one bindable ConversationListViewModel.
 * FragmentConversationListBindingImpl extends it, supplying setViewModel and mapping the views
 * into the constructor. The inflate and bind overloads all resolve to
 * R.layout.fragment_conversation_list, either inflating it through ViewDataBinding.inflateInternal
 * or attaching to a view already built from it.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel;
import com.youth.banner.Banner;

public abstract class FragmentConversationListBinding extends ViewDataBinding {
    /**
     * Null until setViewModel stores a value. The subclass reads it on each rebind and each click,
     * so it can differ between passes.
     */
    @Bindable
    public ConversationListViewModel mViewModel;
    @NonNull
    public final Banner banner;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout layoutBanner;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvMsgTitle;
    @NonNull
    public final TextView tvNetworkNotice;
    @NonNull
    public final ConstraintLayout view;
    /**
     * The parameter order differs from the field order. FragmentConversationListBindingImpl passes
     * entries of its bindings array in exactly this order, so reordering parameters here means
     * reordering the casts there.
     */
    public FragmentConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout view, ConstraintLayout layoutBanner, AppCompatImageView ivClose,
        ImageView ivBack, Banner banner, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout,
        TextView tvEmpty, TextView tvMsgTitle, TextView tvNetworkNotice, TextView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.layoutBanner = layoutBanner;
        this.ivClose = ivClose;
        this.ivBack = ivBack;
        this.banner = banner;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.tvEmpty = tvEmpty;
        this.tvMsgTitle = tvMsgTitle;
        this.tvNetworkNotice = tvNetworkNotice;
        this.tvBack = tvBack;
    }
    public abstract void setViewModel(@Nullable ConversationListViewModel viewModel);
    @Nullable
    public ConversationListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload with DataBindingUtil's default component, so the
        // view is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with R.layout.fragment_conversation_list, so the binding
        // returned belongs to that layout.
        return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, null, false, component);
    }
    public static FragmentConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConversationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.fragment_conversation_list, so that the binding found
        // for it is this class and the cast holds.
        return (FragmentConversationListBinding)bind(component, view, R.layout.fragment_conversation_list);
    }
}
