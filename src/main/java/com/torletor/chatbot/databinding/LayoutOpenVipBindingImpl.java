/*
 * Connects a ConversationViewModel to the open-VIP layout. Setting the view model, or a change in
 * either of its two observed string fields, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the text views whose mask
 * matches. A click on tvUpgrade goes through ClickDispatcher to _internalCallbackOnClick, which
 * calls openVipPage on the current view model when one is set. Every read or write of mDirtyFlags
 * is synchronized on the binding.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickDispatcher;

public class LayoutOpenVipBindingImpl extends LayoutOpenVipBinding implements ClickDispatcher.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views that are mapped by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvUpgrade;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views from the tree into an array. The constructor below reads
        // index 0 as the root layout, 1 as tvOpenVip and 2 as tvUpgrade.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding watches, matching local field ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate each view once its reference is stored.
        this.layoutRoot.setTag(null);
        this.tvUpgrade = (android.widget.TextView) bindings[2];
        this.tvUpgrade.setTag(null);
        this.tvOpenVip.setTag(null);
        setRootTag(root);
        // 1 is the source id handed back to _internalCallbackOnClick. There is only one click
        // handler, so that method does not check it.
        mCallback1 = new ClickDispatcher(this, 1);
        // Replaces the all-ones initial flags with 0x8. Because 0x8 lies in masks 0xd and 0xe, the
        // first executeBindings reads both texts and also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards pending bits; 0x8 alone is enough because it falls
                // inside every mask that executeBindings tests.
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
        // Any id other than the viewModel one returns false, which tells the caller this layout
        // has no such variable.
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.msg.viewmodel.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.msg.viewmodel.ConversationViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe. A new view model therefore refreshes both
            // texts and moves the observers onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0 for
        // the getOpenVipText field, 1 for the getOpenVipButtonText field. Any other id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onSubtitleChange((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChange(com.zenlenix.lib.callback.databind.StringObservableField ViewModelSendLimitText, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xd, so this change refreshes tvOpenVip and leaves
                    // tvUpgrade alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChange(com.zenlenix.lib.callback.databind.StringObservableField ViewModelUpgradeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so only tvUpgrade's text is read and set again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendLimitTextGet = null;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelUpgradeText = null;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelSendLimitText = null;
        java.lang.String viewModelUpgradeTextGet = null;
        com.prinerix.ailover.msg.viewmodel.ConversationViewModel viewModel = mViewModel;

        // 0xd covers bits 0x1, 0x4 and 0x8. For example, dirty 0x4 after setViewModel gives 0x4 &
        // 0xd = 0x4, so this block runs; dirty 0x2 from a button-text change gives 0x2 & 0xd = 0,
        // so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendLimitText
                    viewModelSendLimitText = viewModel.getOpenVipText();
                }
                // Registers the current field under local id 0, so later changes arrive in
                // onFieldChange. Passing null when there is no view model or field removes the old
                // registration.
                updateRegistration(0, viewModelSendLimitText);


                // With no view model or no field, the string stays null and setText below leaves
                // the view with no text.
                if (viewModelSendLimitText != null) {
                    // read viewModel.sendLimitText.get()
                    viewModelSendLimitTextGet = viewModelSendLimitText.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.upgradeText
                    viewModelUpgradeText = viewModel.getOpenVipButtonText();
                }
                // Same scheme as local id 0, but for the button text; its changes set bit 0x2.
                updateRegistration(1, viewModelUpgradeText);


                if (viewModelUpgradeText != null) {
                    // read viewModel.upgradeText.get()
                    viewModelUpgradeTextGet = viewModelUpgradeText.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgrade, viewModelUpgradeTextGet);
        }
        // The listener is set only on full invalidation (0x8), not when the view model changes,
        // because the click callback reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x8L) != 0) {

            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.tvUpgrade, null, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenVip, viewModelSendLimitTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so a click after setViewModel reaches the new one,
        // and a click while it is null does nothing.
        com.prinerix.ailover.msg.viewmodel.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openVipPage();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendLimitText
        flag 1 (0x2L): viewModel.upgradeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
