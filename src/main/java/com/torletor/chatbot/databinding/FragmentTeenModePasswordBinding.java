/*
 * Declares the typed views and the bindable view-model reference for the teen mode password
 * layout, together with static factories that inflate or bind it. A caller obtains the concrete
 * subclass, then hands a TeenModePasswordViewMode to setViewModel. The subclass keeps it in the
 * viewModel field here and copies its title, hint, tip and hint visibility into titleBar,
 * hintText, descriptionText and statusText. passwordInput is exposed but receives no bound values.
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
import com.prinerix.ailover.set.viewmodel.TeenModePasswordViewMode;
import com.prinerix.ailover.view.AppTitleBar;
import com.prinerix.ailover.view.PasswordInputEditText;

public abstract class FragmentTeenModePasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView hintText;

    /**
     * Assigning this field directly sets no dirty bit, so the views refresh only when the value
     * goes through setViewModel.
     */
    @Bindable
    public TeenModePasswordViewMode viewModel;

    @NonNull
    public final PasswordInputEditText passwordInput;

    @NonNull
    public final AppTitleBar titleBar;

    /**
     * Only its visibility is bound, taken from the view model's hint visibility value.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Receives views in an order unlike their bindings slots (password input from 5, title bar 1,
     * status 4, hint 3, description 2); the subclass's casts must track any change here.
     */
    public FragmentTeenModePasswordBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, PasswordInputEditText passwordInput, AppTitleBar titleBar,
                                           TextView statusText, TextView hintText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.titleBar = titleBar;
        this.statusText = statusText;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static FragmentTeenModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent; the caller attaches the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeenModePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeenModePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end of the inflate overloads, fixed to the teen mode password layout.
        return (FragmentTeenModePasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_teen_mode_password, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTeenModePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (FragmentTeenModePasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_teen_mode_password, null, false, component);
    }

    public static FragmentTeenModePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeenModePasswordBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // For a view already inflated from this layout; otherwise the cast does not hold.
        return (FragmentTeenModePasswordBinding)bind(component, view, R.layout.fragment_teen_mode_password);
    }

    @Nullable
    public TeenModePasswordViewMode getViewModel() {
        // Null until setViewModel has been called.
        return viewModel;
    }

    /**
     * The subclass's version also flags the model bit and requests a rebind, so all four bound
     * values are re-read.
     */
    public abstract void setViewModel(@Nullable TeenModePasswordViewMode teenModePasswordViewMode);
}
