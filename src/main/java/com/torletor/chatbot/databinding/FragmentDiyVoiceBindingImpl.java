/*
 * Binds the DIY voice fragment layout to a DiyAiLoverViewModel. Three views are mapped once: the
 * root LinearLayout, a TextView found by binding tag and a VoiceSelectView found by id. Only
 * tvVoiceName is driven by data. Setting the view model, or a change in its voiceId field, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads voiceId and enables tvVoiceName only when that value is non-zero.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

public class FragmentDiyVoiceBindingImpl extends FragmentDiyVoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the VoiceSelectView is found by id, and index 2 here must match the cast of
        // bindings[2] in the constructor.
        sViewsWithIds.put(R.id.mVoiceSelectView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentDiyVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the root, 1 is the tagged TextView and 2 is the
        // id-mapped view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDiyVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can watch, which covers the single
        // voiceId registration made in executeBindings as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.prinerix.ailover.diy.widgets.VoiceSelectView) bindings[2]
            );
        this.tvVoiceName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting flags with
        // bit 0x4, and the first executeBindings does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is left alone and reported as not set by returning false.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVoiceId((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole field, sets bit 0x1. Any other id returns false, so
     * the caller is told nothing changed.
     */
    public final boolean onChangeViewModelVoiceId(com.zenlenix.lib.callback.databind.IntObservableField ViewModelVoiceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.zenlenix.lib.callback.databind.IntObservableField viewModelVoiceId = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVoiceIdInt0 = false;
        com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
        java.lang.Integer ViewModelVoiceIdInt0 = null;

        // Every bit (0x1 voiceId, 0x2 viewModel, 0x4 full refresh) leads to the same
        // recomputation. For example, a voiceId change sets only 0x1 and still passes this test.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.voiceId
                    viewModelVoiceId = viewModel.getVoiceId();
                }
                // This call also runs with a null field, which removes any listener held for local
                // field 0 when the view model is cleared.
                updateRegistration(0, viewModelVoiceId);


                if (viewModelVoiceId != null) {
                    // read viewModel.voiceId.get()
                    ViewModelVoiceIdInt0 = viewModelVoiceId.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.voiceId.get()) != 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelVoiceIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVoiceIdInt0) != 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Integer into 0, so a null view model, a null field or a
            // voiceId of 0 all leave tvVoiceName disabled, while a voiceId of 7 enables it.
            this.tvVoiceName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVoiceIdInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.voiceId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
