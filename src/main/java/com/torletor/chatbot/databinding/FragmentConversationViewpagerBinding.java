/*
 * Data binding for R.layout.fragment_conversation_viewpager that exposes a single ViewPager2 and
 * declares no bindable variables. Its inflate overloads pass the default binding component down to
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from the same
 * layout.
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

import com.torletor.chatbot.R;

public abstract class FragmentConversationViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * _localFieldCount goes straight to the base class, and the ViewPager2 is stored as given.
     */
    public FragmentConversationViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentConversationViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConversationViewpagerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through together with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationViewpagerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConversationViewpagerBinding>inflateInternal(inflater, R.layout.fragment_conversation_viewpager, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentConversationViewpagerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root to a view
        // hierarchy itself.
        return ViewDataBinding.<FragmentConversationViewpagerBinding>inflateInternal(inflater, R.layout.fragment_conversation_viewpager, null, false, component);
    }
    public static FragmentConversationViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConversationViewpagerBinding bind(@NonNull View view,
       @Nullable Object component) {
        // The view must come from this layout; otherwise the binding found for it is not this type
        // and the cast fails.
        return (FragmentConversationViewpagerBinding)bind(component, view, R.layout.fragment_conversation_viewpager);
    }
}
