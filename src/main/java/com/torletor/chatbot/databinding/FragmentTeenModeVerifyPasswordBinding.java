/*
 * Exposes the views of the teen-mode password check screen as typed final fields and carries a
 * nullable view model reference. Callers get an instance in one of two ways: bind, for a view
 * already inflated from fragment_teen_mode_verify_password, or inflate, which builds a new view
 * tree. Every overload without a component argument forwards to the matching deprecated overload,
 * passing DataBindingUtil's default component. The concrete subclass supplies setViewModel, and
 * getViewModel returns whatever that subclass last stored.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.set.viewmodel.TeenModePasswordViewMode;
import com.prinerix.ailover.view.AppTitleBar;
import com.prinerix.ailover.view.PasswordInputEditText;

/**
 * Abstract so that the layout-specific subclass can fill the final view fields from its mapped
 * binding array during construction.
 */
public abstract class FragmentTeenModeVerifyPasswordBinding extends ViewDataBinding {

    @NonNull
    public final PasswordInputEditText passwordInput;

    @NonNull
    public final AppTitleBar titleBar;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    /**
     * Written only by the subclass's setViewModel and starts as null, so getViewModel returns null
     * until a model is set.
     */
    @Bindable
    public TeenModePasswordViewMode viewModel;

    /**
     * _localFieldCount is the number of observable slots the binding watches; the subclass passes
     * 0, so no observable is tracked for this layout.
     */
    public FragmentTeenModeVerifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, PasswordInputEditText passwordInput, AppTitleBar titleBar, Button confirmButton, TextView hintText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.titleBar = titleBar;
        this.confirmButton = confirmButton;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable TeenModePasswordViewMode value);

    @Nullable
    public TeenModePasswordViewMode getViewModel() {
        return viewModel;
    }

    public static FragmentTeenModeVerifyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeenModeVerifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id; the cast throws
        // ClassCastException if the binding found for the view is of another type.
        return (FragmentTeenModeVerifyPasswordBinding)bind(component, view, R.layout.fragment_teen_mode_verify_password);
    }

    @NonNull
    public static FragmentTeenModeVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTeenModeVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached, and the
        // caller must add it to a hierarchy.
        return (FragmentTeenModeVerifyPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teen_mode_verify_password, null, false, component);
    }

    @NonNull
    public static FragmentTeenModeVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTeenModeVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTeenModeVerifyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teen_mode_verify_password, root, attachToRoot, component);
    }
}
