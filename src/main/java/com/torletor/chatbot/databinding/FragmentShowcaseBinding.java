/*
 * Declares the typed view handles for the showcase layout and the static entry points that create
 * a binding for it. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.fragment_showcase, and both bind overloads resolve an existing view through the same
 * layout id. The object handed back is a concrete subclass, which fills the three final view
 * fields through this constructor.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;

public abstract class FragmentShowcaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tipsText;

    /**
     * Stores the views the subclass pulled from the inflated hierarchy; the argument order here
     * (recycler, empty text, tips text) differs from the order in which the subclass reads them
     * from its bindings array, so both sides must change together.
     */
    public FragmentShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, TextView emptyText, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.tipsText = tipsText;
    }

    @NonNull
    public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component and no parent, so the inflated root is not
        // attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflating the fixed showcase layout; when attachToRoot is true the
        // view is added to root, otherwise root only supplies layout parameters.
        return (FragmentShowcaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_showcase,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShowcaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (FragmentShowcaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_showcase,
                null, false, component);
    }

    public static FragmentShowcaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was already inflated from the showcase
        // layout; the cast depends on that layout id.
        return (FragmentShowcaseBinding)bind(component, view, R.layout.fragment_showcase);
    }
}
