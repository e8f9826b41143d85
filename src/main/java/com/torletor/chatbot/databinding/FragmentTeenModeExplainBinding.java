/*
 * Provides six typed handles into the teen mode explanation layout and the static factories that
 * inflate or bind it. There is no bound variable, and the views are exposed for calling code to
 * use directly. Every factory path resolves through R.layout.fragment_teen_mode_explain. The
 * returned instance is a subclass that supplies the views from its bindings array.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentTeenModeExplainBinding extends ViewDataBinding {

    @NonNull
    public final TextView explainText;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as a Button; the subclass fills it from the view registered under tvOpenTeenMode in
     * its id map.
     */
    @NonNull
    public final Button openButton;

    /**
     * The root of the inflated layout, taken from slot 0 of the subclass's bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppTitleBar titleBar;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order differs from the bindings slots: explainText comes from slot 4 and
     * titleText from slot 3, so reordering here needs matching casts in the subclass.
     */
    public FragmentTeenModeExplainBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ConstraintLayout rootLayout, AppTitleBar titleBar, ImageView imageView,
                                          TextView explainText, Button openButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.imageView = imageView;
        this.explainText = explainText;
        this.openButton = openButton;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentTeenModeExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeenModeExplainBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeenModeExplainBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point for the inflate overloads; the cast relies on the layout id passed in.
        return (FragmentTeenModeExplainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_teen_mode_explain, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTeenModeExplainBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (FragmentTeenModeExplainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_teen_mode_explain, null, false, component);
    }

    public static FragmentTeenModeExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeenModeExplainBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // Binds a view that already came from this layout, reusing the layout id for the lookup.
        return (FragmentTeenModeExplainBinding)bind(component, view, R.layout.fragment_teen_mode_explain);
    }
}
