/*
 * Binds the bottom operation area of a conversation screen. It keeps final references to the
 * layout's views, from an input field and send image to eight operation views and a VoiceTextView,
 * plus two bindable variables: a ConversationViewModel and a ConversationFragment.ProxyClick.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_conversation_bottom_operation, and the bind overloads attach to a view already
 * inflated from that layout. Both setters are abstract, so a concrete subclass decides how storing
 * a variable schedules a rebind of the views.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.ui.ConversationFragment;
import com.prinerix.ailover.msg.viewmodel.ConversationViewModel;
import com.prinerix.ailover.msg.widget.VoiceTextView;

public abstract class FragmentConversationBottomOperationBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View operationView1;
    @NonNull
    public final View operationView2;
    @NonNull
    public final View operationView3;
    @NonNull
    public final View operationView4;
    @NonNull
    public final View operationView5;
    @NonNull
    public final View operationView6;
    @NonNull
    public final View operationView7;
    @NonNull
    public final View operationView8;
    @NonNull
    public final ImageView sendImageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final VoiceTextView voiceTextView;
    @NonNull
    public final View view;
    /**
     * Stays null until setViewModel stores a value, because neither the constructor nor an
     * initializer assigns it; getViewModel returns it as is.
     */
    @Bindable
    public ConversationViewModel mViewModel;
    /**
     * Follows the same rule as mViewModel: it is null until setProxyClick stores a value, and
     * getProxyClick returns it unchanged.
     */
    @Bindable
    public ConversationFragment.ProxyClick mProxyClick;
    /**
     * Takes the views in a different order from the field declarations, so a subclass must pass
     * them positionally in this parameter order or the fields end up holding the wrong views;
     * _localFieldCount tells the base class how many observable slots to track.
     */
    public FragmentConversationBottomOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View operationView1, View operationView2, View operationView3, View operationView4,
        View operationView5, View operationView6, View operationView7, View operationView8,
        ImageView imageView, EditText inputEditText, FrameLayout frameLayout, ImageView sendImageView,
        ConstraintLayout rootLayout, Barrier barrier, ConstraintLayout contentLayout, TextView textView1,
        TextView textView2, VoiceTextView voiceTextView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operationView1 = operationView1;
        this.operationView2 = operationView2;
        this.operationView3 = operationView3;
        this.operationView4 = operationView4;
        this.operationView5 = operationView5;
        this.operationView6 = operationView6;
        this.operationView7 = operationView7;
        this.operationView8 = operationView8;
        this.imageView = imageView;
        this.inputEditText = inputEditText;
        this.frameLayout = frameLayout;
        this.sendImageView = sendImageView;
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.voiceTextView = voiceTextView;
        this.view = view;
    }
    /**
     * Abstract, so how the new value reaches mViewModel and the views is up to the subclass; null
     * is accepted.
     */
    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);
    @Nullable
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setProxyClick(@Nullable ConversationFragment.ProxyClick proxyClick);
    @Nullable
    public ConversationFragment.ProxyClick getProxyClick() {
        return mProxyClick;
    }
    @NonNull
    public static FragmentConversationBottomOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and, through the two-argument overload,
        // inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConversationBottomOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationBottomOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, which ties this binding class to
        // R.layout.fragment_conversation_bottom_operation.
        return ViewDataBinding.<FragmentConversationBottomOperationBinding>inflateInternal(inflater, R.layout.fragment_conversation_bottom_operation, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentConversationBottomOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentConversationBottomOperationBinding>inflateInternal(inflater, R.layout.fragment_conversation_bottom_operation, null, false, component);
    }
    public static FragmentConversationBottomOperationBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout, because the two-argument overload
        // binds by R.layout.fragment_conversation_bottom_operation and casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConversationBottomOperationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConversationBottomOperationBinding)bind(component, view, R.layout.fragment_conversation_bottom_operation);
    }
}
