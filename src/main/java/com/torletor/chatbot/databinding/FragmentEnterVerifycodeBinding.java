/*
 * Declares the binding for the fragment_enter_verifycode layout. It holds the four views the
 * layout exposes by id: the code input, the title bar and two text views. It also holds the
 * current EnterVerifyViewModel and offers static inflate and bind entry points. Subclasses supply
 * setViewModel, and getViewModel returns whatever model is stored, which may be null. Every
 * factory ends in a ViewDataBinding call with the same layout id, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel;
import com.prinerix.ailover.view.AppTitleBar;

public abstract class FragmentEnterVerifycodeBinding extends ViewDataBinding {

    /**
     * Receives views that the subclass has already resolved. The local field count goes to
     * ViewDataBinding, which reserves that many observable listener slots.
     */
    public FragmentEnterVerifycodeBinding(Object _bindingComponent, View _root, int _localFieldCount
,EditText codeInput
,AppTitleBar titleBar
,TextView hintText
,TextView actionText
) {
        super(_bindingComponent, _root, _localFieldCount);
                    this.codeInput = codeInput;
                    this.titleBar = titleBar;
                    this.hintText = hintText;
                    this.actionText = actionText;
        }

            @NonNull
        public final EditText codeInput;
            @NonNull
        public final AppTitleBar titleBar;
            @NonNull
        public final TextView hintText;
            @NonNull
        public final TextView actionText;
            /**
             * The subclass's setViewModel writes this field. It stays null until a model is
             * assigned, so readers must allow for null.
             */
            @Bindable
    public EnterVerifyViewModel mViewModel;

        public abstract void setViewModel(@Nullable EnterVerifyViewModel viewModel);

            @Nullable
        public EnterVerifyViewModel getViewModel() {
                return mViewModel;
            }
            /**
             * Inflates and binds in one step. Root may be null, and attachToRoot has its usual
             * LayoutInflater meaning.
             */
            @NonNull
    public static FragmentEnterVerifycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEnterVerifycodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * These overloads let a caller pass its own binding component; the plain overloads above use
     * the default one.
     */
    @Deprecated
    @NonNull
    public static FragmentEnterVerifycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterVerifycodeBinding>inflateInternal(inflater, R.layout.fragment_enter_verifycode, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentEnterVerifycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterVerifycodeBinding>inflateInternal(inflater, R.layout.fragment_enter_verifycode, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_enter_verifycode instead of inflating a
     * new one.
     */
    public static FragmentEnterVerifycodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEnterVerifycodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEnterVerifycodeBinding)bind(component, view, R.layout.fragment_enter_verifycode);
    }
}
