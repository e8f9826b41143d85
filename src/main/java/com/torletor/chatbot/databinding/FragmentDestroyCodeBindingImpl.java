/*
 * Binds the destroy-code view model to its screen in both directions. The phone and code inputs
 * are filled from the view model, and two inverse listeners write them back to it as the user
 * types. The info text shows sendButtonText, is enabled by sendEnabled only when the phone has 11
 * characters, and calls sendCode on click. The confirm button is enabled only when the phone has
 * 11 characters, the code has 6 and resultLiveData is true. Five observables are registered by
 * slot; their callbacks set bits in mDirtyFlags, which executeBindings reads and clears under the
 * lock before refreshing only the affected views.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

public class FragmentDestroyCodeBindingImpl extends FragmentDestroyCodeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by id, at slot 5. Slots 1 to 4 (phone input, code input,
        // info text and confirm button) are located by their layout tags, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.id_titleBar, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only by this class, not by the base binding. It acts as the send-code control, because
     * the click callback is attached to it.
     */
    @NonNull
    public final android.widget.TextView infoText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the code input's text changes after its watcher is attached. The typed text is
        // written into viewModel.code, and it is dropped if the view model or its code field is
        // null. Setting the field notifies onChangeCode, which marks 0x4, so the next pass applies
        // the text to the input again.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            com.zenlenix.lib.callback.databind.StringObservableField viewModelCode = null;
            // viewModel
            com.prinerix.ailover.set.viewmodel.DestroyCodeViewModel viewModel = FragmentDestroyCodeBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Performs the same round trip for the phone input into viewModel.mobile. The resulting change
     * marks 0x8, which re-evaluates both the send state and the confirm state.
     */
    public androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prinerix.ailover.set.viewmodel.DestroyCodeViewModel viewModel = FragmentDestroyCodeBindingImpl.this.viewModel;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            com.zenlenix.lib.callback.databind.StringObservableField viewModelMobile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x10 are the observed sendEnabled, resultLiveData, code, mobile and
     * sendButtonText; 0x20 is a new view model and 0x40 a full refresh. Higher bits are set only
     * on the local copy in executeBindings, to record which side of a length test was taken.
     */
    public long mDirtyFlags = -1L;

    public FragmentDestroyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDestroyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observable slots used in executeBindings and dispatched
        // by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.prinerix.ailover.view.AppTitleBar) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText = (android.widget.TextView) bindings[3];
        this.infoText.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickDispatcher(this, 1);
        // Sets the full-refresh bit, so the first pass attaches the text watchers and the click
        // listener, reads every field and registers every observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.set.viewmodel.DestroyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.set.viewmodel.DestroyCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Masks 0x64, 0x6f, 0x69, 0x6e and 0x70 all include 0x20, so a new view model re-reads
            // every field and re-evaluates both enabled states.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                // resultLiveData is a LiveData rather than an observable field. It is registered
                // with updateLiveDataRegistration but reports its changes through this same
                // switch.
                return onChangeLiveData((com.zenlenix.lib.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeCode((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangePhone((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeInfo((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnabled(com.zenlenix.lib.callback.databind.BooleanObservableField Enabled, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveData(com.zenlenix.lib.callback.livedata.BooleanLiveData liveData, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCode(com.zenlenix.lib.callback.databind.StringObservableField Code, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhone(com.zenlenix.lib.callback.databind.StringObservableField Phone, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfo(com.zenlenix.lib.callback.databind.StringObservableField Info, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean confirmEnabled = false;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        java.lang.String viewModelMobileGetValue = null;
        boolean viewModelMobileLengthInt11 = false;
        java.lang.String viewModelSendButtonTextGetValue = null;

        com.prinerix.ailover.set.viewmodel.DestroyCodeViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x64 = 0x40 | 0x20 | 0x4: the code text is read only for a full refresh, a new view
            // model or a code change.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.code
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(2, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGetValue = viewModelCode.get();
                }
            }
            // 0x6f also covers the sendEnabled and resultLiveData bits, because both enabled
            // states depend on the phone length. The mobile is therefore re-read whenever either
            // of them changes.
            if ((dirtyFlags & 0x6fL) != 0) {
                // read viewModel.mobile
                com.zenlenix.lib.callback.databind.StringObservableField viewModelMobile = null;
                if (viewModel != null) {
                    viewModelMobile = viewModel.getMobile();
                }
                updateRegistration(3, viewModelMobile);
                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGetValue = viewModelMobile.get();
                }
                // read (viewModel.mobile.get()).length() == 11
                viewModelMobileLengthInt11 = (viewModelMobileGetValue != null ? viewModelMobileGetValue.length() : 0) == 11;
                // A null mobile counts as length 0 and fails the test of 11. The result picks
                // branch bits on the local copy: 0x100 or 0x80 for the send state (mask 0x69 =
                // 0x40|0x20|0x8|0x1), and 0x1000 or 0x800 for the confirm state (mask 0x6e =
                // 0x40|0x20|0x8|0x4|0x2). Later steps read a field only when its branch bit is
                // set.
                if ((dirtyFlags & 0x69L) != 0) {
                    if (viewModelMobileLengthInt11) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6eL) != 0) {
                    if (viewModelMobileLengthInt11) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.sendButtonText
                com.zenlenix.lib.callback.databind.StringObservableField viewModelSendButtonText = null;
                if (viewModel != null) {
                    viewModelSendButtonText = viewModel.getSendButtonText();
                }
                updateRegistration(4, viewModelSendButtonText);
                if (viewModelSendButtonText != null) {
                    // read viewModel.sendButtonText.get()
                    viewModelSendButtonTextGetValue = viewModelSendButtonText.get();
                }
            }
        }
        boolean sendEnabled = false;
        // 0x100 means the phone passed the length test, so only then is sendEnabled read and
        // registered at slot 0. A null field unboxes to false.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.sendEnabled
            com.zenlenix.lib.callback.databind.BooleanObservableField viewModelSendEnabled = null;
            if (viewModel != null) {
                viewModelSendEnabled = viewModel.getSendEnabled();
            }
            updateRegistration(0, viewModelSendEnabled);
            sendEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.get() : null);
        }
        boolean viewModelCodeLengthInt6 = false;
        // 0x1000 means the phone passed the length test, so only then is the code re-read and its
        // length compared with 6. A null code counts as length 0.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelCode = viewModel.getCode();
            }
            updateRegistration(2, viewModelCode);
            if (viewModelCode != null) {
                viewModelCodeGetValue = viewModelCode.get();
            }
            // read (viewModel.code.get()).length() == 6
            viewModelCodeLengthInt6 = (viewModelCodeGetValue != null ? viewModelCodeGetValue.length() : 0) == 6;
        }
        // the send button is enabled only while the mobile has length 11
        if ((dirtyFlags & 0x69L) == 0 || !viewModelMobileLengthInt11) {
            sendEnabled = false;
        }
        // A code that passes still counts only with an 11-character phone. The outcome picks
        // 0x400, which reads resultLiveData, or 0x200, which skips it.
        if ((dirtyFlags & 0x6eL) != 0) {
            if (!viewModelMobileLengthInt11) {
                viewModelCodeLengthInt6 = false;
            }
            if (viewModelCodeLengthInt6) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            // When the confirm inputs did not change, the code test is reset, so confirmEnabled
            // stays false and the button is not touched below.
            viewModelCodeLengthInt6 = false;
        }
        boolean viewModelResultLiveDataGetValue = false;
        if ((dirtyFlags & 0x400L) != 0) {
            // read viewModel.resultLiveData
            com.zenlenix.lib.callback.livedata.BooleanLiveData viewModelResultLiveData = null;
            if (viewModel != null) {
                viewModelResultLiveData = viewModel.getResultLiveData();
            }
            updateLiveDataRegistration(1, viewModelResultLiveData);
            // safeUnbox maps a null or unset LiveData value to false, which keeps confirm
            // disabled.
            viewModelResultLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultLiveData != null ? viewModelResultLiveData.getValue() : null);
        }
        // confirm needs a mobile of length 11, a code of length 6 and a true result value
        long confirmDirtyFlags = dirtyFlags & 0x6eL;
        if (confirmDirtyFlags != 0 && viewModelCodeLengthInt6) {
            confirmEnabled = viewModelResultLiveDataGetValue;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The text watchers and the click listener are attached only under 0x40, the
            // full-refresh bit, not on each data change. These watchers are what feed the two
            // inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            this.infoText.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // 0x68 leaves out the code bit, so editing the code does not rewrite the phone field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // For example, mobile "12345" with sendEnabled true leaves the info text disabled,
            // because the length test fails and sendEnabled is forced to false.
            this.infoText.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelSendButtonTextGetValue);
        }
        if (confirmDirtyFlags != 0) {
            // This is applied whenever any input of the confirm test changed, so a failing test
            // actively disables the button.
            this.confirmButton.setEnabled(confirmEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prinerix.ailover.set.viewmodel.DestroyCodeViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // sendCode takes no arguments. A click with no view model bound does nothing.
            viewModel.sendCode();
        }
    }
}
