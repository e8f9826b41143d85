/*
 * Implements the verification-code screen binding as a set of dirty bits, one per observable field
 * of EnterVerifyViewModel plus one for the model itself and one for a full rebind. executeBindings
 * turns those bits into view updates. Field observers registered through updateRegistration call
 * onFieldChange, which sets the matching bit; setViewModel and invalidateAll set wider bits and
 * request a rebind. Text typed into the code input flows back through codeChangeListener into the
 * model's code field. Taps on three views go through ClickDispatcher into
 * _internalCallbackOnClick, which calls the model.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

/**
 * Acts as the click target for its own three ClickDispatcher listeners, so one method handles all
 * of their taps.
 */
public class FragmentEnterVerifycodeBindingImpl extends FragmentEnterVerifycodeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 of the bindings array is found by the title bar's view id; slots 0 to 6 are the
        // views this class binds expressions to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_titleBar, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.Button mboundView6;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener is a ClickDispatcher built in the constructor with a number that matches a
     * case in _internalCallbackOnClick: mCallback2 uses 1, mCallback3 uses 2 and mCallback4 uses
     * 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the code input's text changes, once executeBindings has attached the watcher.
        // It copies the text into viewModel.code; when the model or its code field is null, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) value)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    // If the field notifies its observers, onCodeChanged marks bit 0x20 and the
                    // next pass writes the same text back. TextViewBindingAdapter.setText leaves
                    // text alone when it already matches, so the cursor stays put.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0-5: viewModel fields (countdownEnabled, maskedPhone, countdownText, hintText, codeLength, code),
    // bit 6: viewModel, bit 7: full rebind, bits 8-9: code empty / not empty
    public long mDirtyFlags = -1L;
    /**
     * Maps 8 view slots (indices 0 to 7) from the root before delegating to the array constructor.
     */
    public FragmentEnterVerifycodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentEnterVerifycodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (com.prinerix.ailover.view.AppTitleBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings located these views by their binding tags; clearing the tags here leaves
        // each view's tag empty after mapping.
        this.codeInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 2);
        // Marks a full rebind, so the first executeBindings attaches the watcher and click
        // listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is handled; any other id is ignored and reported
        // with false.
        if (6 == variableId) {
            setViewModel((com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask checked in executeBindings, so a new model makes
            // each field be read and re-registered, replacing observers on the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Property id 6 is the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 is part of every mask in executeBindings, so
                // it already covers any bits it overwrites.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, from 0 for countdownEnabled to 5
        // for code. Each handler sets the dirty bit with the same number, and unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onResendEnabledChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onHintChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onResendTextChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onActionTextChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onCodeLengthChanged((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
            case 5 :
                return onCodeChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the five below react only to fieldId 0, the whole-value change id.
     * Returning true tells ViewDataBinding to schedule a rebind.
     */
    public final boolean onResendEnabledChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelCountdownEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelMaskedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onResendTextChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionTextChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeLengthChanged(com.zenlenix.lib.callback.databind.IntObservableField ViewModelCodeLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGet1 = null;
        java.lang.String viewModelCountdownTextGet = null;
        boolean codeInputTextJavaLangStringCodeInput = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEnabledGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGet = 0;
        java.lang.String viewModelMaskedPhoneGet = null;
        int viewModelCodeJavaLangStringCodeInputLength = 0;
        com.zenlenix.lib.callback.databind.IntObservableField viewModelCodeLength = null;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelCode = null;
        java.lang.String viewModelCodeJavaLangStringCodeInputGet = null;
        java.lang.String viewModelHintTextGet = null;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelCountdownEnabled = null;
        // The model is read once, so the whole pass works against one instance.
        com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel viewModel = mViewModel;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelHintText = null;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelMaskedPhone = null;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelCountdownText = null;
        boolean viewModelCodeLengthReached = false;
        int clearButtonVisibility = 0;

                // 0xff covers bits 0 to 7; when none is set, nothing is read and every view update
                // below is skipped as well.
                if ((dirtyFlags & 0xffL) != 0) {


                    // Each block re-reads one field when its own bit, the model bit 0x40 or the
                    // full-rebind bit 0x80 is set; 0xc1 is bit 0, countdownEnabled.
                    if ((dirtyFlags & 0xc1L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.countdownEnabled
                            viewModelCountdownEnabled = viewModel.getCountdownEnabled();
                        }
                        // Registration runs even when the field is null, so the slot always
                        // follows the current model. safeUnbox turns a null Boolean into false.
                        updateRegistration(0, viewModelCountdownEnabled);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countdownEnabled.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountdownEnabled != null ? viewModelCountdownEnabled.get() : null);
                    }
                    // Bit 1, maskedPhone, whose value is later shown in the hintText view.
                    if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.maskedPhone
                            viewModelMaskedPhone = viewModel.getMaskedPhone();
                        }
                        updateRegistration(1, viewModelMaskedPhone);


                        if (viewModelMaskedPhone != null) {
                            // read viewModel.maskedPhone.get()
                            viewModelMaskedPhoneGet = viewModelMaskedPhone.get();
                        }
                    }
                    // Bit 2, countdownText, whose value is shown on the resend view mboundView3.
                    if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.countdownText
                            viewModelCountdownText = viewModel.getCountdownText();
                        }
                        updateRegistration(2, viewModelCountdownText);


                        if (viewModelCountdownText != null) {
                            // read viewModel.countdownText.get()
                            viewModelCountdownTextGet = viewModelCountdownText.get();
                        }
                    }
                    // Bit 3, the model's hintText field, whose value is shown in the actionText
                    // view.
                    if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hintText
                            viewModelHintText = viewModel.getHintText();
                        }
                        updateRegistration(3, viewModelHintText);


                        if (viewModelHintText != null) {
                            // read viewModel.hintText.get()
                            viewModelHintTextGet = viewModelHintText.get();
                        }
                    }
                    // 0xf0 reads codeLength (bit 4) and code (bit 5) together, because the confirm
                    // button's state depends on both.
                    if ((dirtyFlags & 0xf0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.codeLength
                            viewModelCodeLength = viewModel.getCodeLength();
                            // read viewModel.code
                            viewModelCode = viewModel.getCode();
                        }
                        updateRegistration(4, viewModelCodeLength);
                        updateRegistration(5, viewModelCode);


                        // A null codeLength unboxes to 0, and a null code counts as length 0. For
                        // example, with codeLength 6 the code "1234" gives 4, not 6, so the button
                        // is disabled, while "123456" enables it.
                        if (viewModelCodeLength != null) {
                            // read viewModel.codeLength.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGet1 = viewModelCodeLength.get();
                        }
                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeJavaLangStringCodeInputGet = viewModelCode.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeLength.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGet1);

                        if (viewModelCodeJavaLangStringCodeInputGet != null) {
                            // read viewModel.code.get().length()
                            viewModelCodeJavaLangStringCodeInputLength = viewModelCodeJavaLangStringCodeInputGet.length();
                        }

                        // read viewModel.code.get().length() == androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeLength.get())
                        viewModelCodeLengthReached = (viewModelCodeJavaLangStringCodeInputLength == androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGet);

                        // Only the code bit, the model bit or a full rebind recomputes the clear
                        // icon; a codeLength change alone skips this block.
                        if ((dirtyFlags & 0xe0L) != 0) {

                                // read android.text.TextUtils.isEmpty(viewModel.code.get())
                                codeInputTextJavaLangStringCodeInput = android.text.TextUtils.isEmpty(viewModelCodeJavaLangStringCodeInputGet);
                                if((dirtyFlags & 0xe0L) != 0) {
                                    if(codeInputTextJavaLangStringCodeInput) {
                                            dirtyFlags |= 0x200L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100L;
                                    }
                                }
                                // An empty or null code hides the clear icon with GONE so it takes
                                // no space; any text makes it visible.
                                clearButtonVisibility = ((codeInputTextJavaLangStringCodeInput) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                    }
                }

        // 0xd0 is bit 4 plus 0x40 and 0x80, so the max length follows codeLength but ignores edits
        // to the code.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.codeInput, androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The adapter skips text equal to what the input already shows, so text echoed back
            // from codeChangeListener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeJavaLangStringCodeInputGet);
            this.mboundView5.setVisibility(clearButtonVisibility);
        }
        // Only the full-rebind bit wires the watcher and listeners, because they do not depend on
        // model data; a model change leaves them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change slot is filled, with codeChangeListener, which pushes each
            // edit into viewModel.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangeListener);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // The resend view is enabled only while countdownEnabled is true; a missing field unboxes
        // to false and disables it.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCountdownEnabledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // Enabled only when the typed length equals codeLength, as computed in the code-length
            // block above.
            this.mboundView6.setEnabled(viewModelCodeLengthReached);
        }
        // The maskedPhone value fills the hintText view.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelMaskedPhoneGet);
        }
        // The model's hintText value fills the actionText view.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelHintTextGet);
        }
    }
    // click callback: 1 = resend text, 2 = clear icon, 3 = confirm button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel viewModel1 = mViewModel;
        // viewModel
        com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel viewModel = mViewModel;
        // viewModel
        com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel viewModel2 = mViewModel;


        // The model is read at click time; when no model is set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel1.requestGetVerifyCode();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.clearCode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel2.requestVerify();
                }
                break;
            }
            // Ids other than 1 to 3 are ignored.
            default: {
            }
        }
    }
}
