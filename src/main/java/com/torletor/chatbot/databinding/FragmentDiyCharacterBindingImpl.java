/*
 * Binds the character layout. The constructor collects the root, a title and two flow layouts, and
 * one observable, the view model's generateEnabled flag, decides whether titleText is enabled.
 * Setting the view model, a change in that flag or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits, re-registers the observer on the current
 * flag and writes the enabled state.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

public class FragmentDiyCharacterBindingImpl extends com.torletor.chatbot.databinding.FragmentDiyCharacterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two flow layouts have no binding expression and are located by id into slots 2 and
        // 3.
        sViewsWithIds.put(R.id.stateFlowLayout, 2);
        sViewsWithIds.put(R.id.styleFlowLayout, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * The four slots hold the root, titleText and the two flow layouts.
     */
    public FragmentDiyCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDiyCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field can be watched, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.prinerix.ailover.view.flowlayout.TagFlowLayout) bindings[2]
            , (com.prinerix.ailover.view.flowlayout.TagFlowLayout) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 generateEnabled, 0x2 the view model and 0x4 everything.
                // executeBindings tests 0x7, so any of them reruns the single binding.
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
        // Only id 5, the view model, is accepted, and any other id returns false.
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
                return onChangeViewModelGenerateEnabled((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Other ids return false and cause no rebind.
     */
    public final boolean onChangeViewModelGenerateEnabled(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelGenerateEnabled, int fieldId) {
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
        // Taking and zeroing the mask under the lock keeps a change that arrives during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelGenerateEnabled = false;
        com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelGenerateEnabled = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.generateEnabled
                    viewModelGenerateEnabled = viewModel.getGenerateEnabled();
                }
                // Points observer slot 0 at the current flag, or drops it when the view model is
                // null. safeUnbox maps a null value to false, so with no view model titleText is
                // disabled.
                updateRegistration(0, viewModelGenerateEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.generateEnabled.get())
                safeUnboxViewModelGenerateEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenerateEnabled != null ? viewModelGenerateEnabled.get() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleText.setEnabled(safeUnboxViewModelGenerateEnabled);
        }
    }
}
