/*
 * Declares the binding type for the fragment_ai_showcase layout: it holds the title bar, tab
 * layout and ViewPager2 of that layout and offers static inflate and bind factories. Each factory
 * ends in ViewDataBinding's inflateInternal or bind lookup with this layout id. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies
 * the views to the constructor.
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

public abstract class FragmentAiShowcaseBinding extends ViewDataBinding {


    @NonNull
    public final com.prinerix.ailover.view.AppTitleBar titleBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * watches; the three views are final and set once.
     */
    public FragmentAiShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinerix.ailover.view.AppTitleBar titleBar, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAiShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAiShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through untouched; null root with attachToRoot false, as in the next
     * overload, leaves the inflated views unattached.
     */
    @Deprecated
    @NonNull
    public static FragmentAiShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiShowcaseBinding>inflateInternal(inflater, R.layout.fragment_ai_showcase, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAiShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiShowcaseBinding>inflateInternal(inflater, R.layout.fragment_ai_showcase, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast expects that view to come from
     * fragment_ai_showcase.
     */
    public static FragmentAiShowcaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAiShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAiShowcaseBinding)bind(component, view, R.layout.fragment_ai_showcase);
    }
}
