/*
 * Connects the feedback screen's views to a FeedbackViewModel. The submit button's enabled state
 * follows the view model's getCanSubmit LiveData. Three clickable views forward to pickMedia,
 * clearMedia and appReport. setViewModel and the LiveData observer OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-registers
 * the observer, applies the enabled state, and attaches click listeners only on a full invalidate.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.set.viewmodel.FeedbackViewModel;

import callback.ClickDispatcher;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 3. Its enabled state and its click listener are the only values this binding writes to
     * it.
     */
    @NonNull
    public final Button submitButton;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 for the can-submit value, 0x2 for the view model and 0x4 for everything. Guarded
     * by synchronized(this); starts with every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views with ids but no expressions take slots 4 to 10. Slots 0 to 3 are the tagged root,
        // the corner image, the extra image and the submit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_titleBar, 4);
        sViewsWithIds.put(R.id.tvReason, 5);
        sViewsWithIds.put(R.id.rvReason, 6);
        sViewsWithIds.put(R.id.tvDes, 7);
        sViewsWithIds.put(R.id.etDes, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
        sViewsWithIds.put(R.id.ivPlay, 10);
    }

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the can-submit LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (com.prinerix.ailover.view.AppTitleBar) bindings[4]
            , (com.prinerix.ailover.view.CornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.cornerImage.setTag(null);
        this.imageExtra.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks in executeBindings, so a full pass reads the
                // LiveData and also attaches the listeners.
                mDirtyFlags = 0x4L;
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
        // 5 is the viewModel variable id; any other id is reported as not handled.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.set.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.set.viewmodel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings fetch getCanSubmit from the new view model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((com.zenlenix.lib.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(com.zenlenix.lib.callback.livedata.BooleanLiveData Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // fieldId 0 is a whole-value change of the observed LiveData, marked as bit
                    // 0x1.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving during this pass sets fresh bits for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledValueForNull = null;
        com.zenlenix.lib.callback.livedata.BooleanLiveData enabled = null;
        boolean enabledValue = false;

        com.prinerix.ailover.set.viewmodel.FeedbackViewModel viewModel = mViewModel;
        // Any input bit rebuilds the enabled value. Without a view model, or with a null LiveData
        // or null value, enabledValue stays false and the button is disabled.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.enabled
                enabled = viewModel.getCanSubmit();
            }
            // Registering on every pass keeps slot 0 observing whichever LiveData the current view
            // model returns.
            updateLiveDataRegistration(0, enabled);

            if (enabled != null) {
                // read viewModel.enabled.value
                enabledValueForNull = enabled.getValue();
            }
            // read viewModel.enabled.value, null counts as false
            enabledValue = androidx.databinding.ViewDataBinding.safeUnbox(enabledValueForNull);
        }
        // Listeners never change after construction, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cornerImage.setOnClickListener(mCallback1);
            this.imageExtra.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.submitButton.setEnabled(enabledValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        FeedbackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // 1 is the corner image and passes the clicked view to pickMedia. 2 is the extra image
            // and calls clearMedia. 3 is the submit button and calls appReport. Nothing happens
            // when no view model is set.
            switch(sourceId) {
                case 1: {
                    viewModel.pickMedia(callbackArg_0);
                    break;
                }
                case 2: {
                    viewModel.clearMedia();
                    break;
                }
                case 3: {
                    viewModel.appReport();
                    break;
                }
            }
        }
    }
}
