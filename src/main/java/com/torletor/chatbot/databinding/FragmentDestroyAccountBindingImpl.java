/*
 * Binds the destroy-account view model to its screen. The confirm button shows the view model's
 * countdown text, is enabled by its buttonEnabled flag, and on click forwards to
 * navigateToDestroyCode. Changes arrive as bits in mDirtyFlags, set by setViewModel, by
 * invalidateAll or by observer callbacks from the two watched fields. After requestRebind,
 * executeBindings takes and clears those bits under the lock and refreshes only the views whose
 * inputs changed.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

public class FragmentDestroyAccountBindingImpl extends FragmentDestroyAccountBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar, title text and content text are found by id at slots 2, 3 and 4. Slot 1,
        // the confirm button, is absent from this table, so mapBindings locates it through its
        // layout tag, and the constructor then clears that tag.
        sViewsWithIds.put(R.id.id_titleBar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    /**
     * Bit 0x1 is the countdown text field, 0x2 the buttonEnabled field, 0x4 a new view model and
     * 0x8 a full refresh. The initial -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentDestroyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentDestroyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared because executeBindings registers two observables, at
        // slots 0 and 1, and onFieldChange dispatches on those slots.
        super(bindingComponent, root, 2
            , (com.prinerix.ailover.view.AppTitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickDispatcher(this, 1);
        // Sets the full-refresh bit, so the first pass attaches the click callback, reads both
        // fields and registers their observers. The click callback is routed back to
        // _internalCallbackOnClick with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 5 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // rejected with false.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.set.viewmodel.DestroyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.set.viewmodel.DestroyAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model marks both the text and the enabled state for refresh, because
            // masks 0xd and 0xe both include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldString((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeFieldBoolean((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFieldString(com.zenlenix.lib.callback.databind.StringObservableField FieldString, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Other property ids are reported as
        // not handled.
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldBoolean(com.zenlenix.lib.callback.databind.BooleanObservableField FieldBoolean, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean fieldBooleanGetValue = false;
        java.lang.String fieldStringGetValue = null;
        java.lang.Boolean fieldBooleanGetValue1 = null;

        com.prinerix.ailover.set.viewmodel.DestroyAccountViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd = 0x8 | 0x4 | 0x1: the text is re-read on a full refresh, on a new view
            // model or on a countdown change, but not when only buttonEnabled changed.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.countdownText
                com.zenlenix.lib.callback.databind.StringObservableField fieldString = null;
                if (viewModel != null) {
                    fieldString = viewModel.getCountdownText();
                }
                // Re-registering slot 0 moves the observer from any previous field to the current
                // one, or to none when the view model is null.
                updateRegistration(0, fieldString);
                if (fieldString != null) {
                    // read viewModel.countdownText.get()
                    fieldStringGetValue = fieldString.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.buttonEnabled
                com.zenlenix.lib.callback.databind.BooleanObservableField fieldBoolean = null;
                if (viewModel != null) {
                    fieldBoolean = viewModel.getButtonEnabled();
                }
                updateRegistration(1, fieldBoolean);
                if (fieldBoolean != null) {
                    // read viewModel.buttonEnabled.get()
                    fieldBooleanGetValue1 = fieldBoolean.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or field
                // leaves the button disabled.
                fieldBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fieldBooleanGetValue1);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.confirmButton.setEnabled(fieldBooleanGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This is set only under 0x8, so the listener is attached after construction and on
            // each invalidateAll, not on every data change.
            this.confirmButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, fieldStringGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prinerix.ailover.set.viewmodel.DestroyAccountViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateToDestroyCode(callbackArg_0);
        }
    }
}
