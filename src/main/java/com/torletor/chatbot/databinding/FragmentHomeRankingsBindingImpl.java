/*
 * Concrete binding for fragment_home_rankings that links tvEmpty's visibility to the view model's
 * empty flag. setViewModel and changes to the observed flag each set a dirty bit and schedule a
 * rebind; executeBindings takes the bits, reads getEmptyFlag(), re-registers the observer on that
 * flag and shows or hides tvEmpty. Bits: 0x1 for a flag change, 0x2 for a new view model and 0x4
 * for everything, which invalidateAll sets. Every dirty bit is read under the instance lock, and
 * setViewModel must be called for the text to become visible.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;
import com.prinerix.ailover.home.HomeRankingsViewModel;

public class FragmentHomeRankingsBindingImpl extends FragmentHomeRankingsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvEmpty is not in this table because it has a binding expression; mapBindings finds it
        // through its layout tag and places it in slot 1, leaving slots 2 and 3 for these ids.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHomeRankingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHomeRankingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, viewModel.empty, is watched at local
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that mapBindings used to find tvEmpty, just as is done for the
        // root.
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 covers every expression, so the first rebind computes the visibility
                // even before a view model is set.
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
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            setViewModel((HomeRankingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeRankingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit; executeBindings treats any of the three low bits as a
            // reason to recompute.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property know that it changed before
        // the rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that executeBindings registers the empty flag in; other
                // ids are not watched and return false.
                return onBooleanFieldChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onBooleanFieldChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelEmpty, int fieldId) {
        // 0 is the id that stands for all properties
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
            // Copying and then zeroing the flags under the lock means that changes arriving during
            // the pass set new bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinerix.ailover.home.HomeRankingsViewModel viewModel = mViewModel;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelEmpty = null;

        // Mask 0x7 covers all three input bits, so a new view model, a changed flag or a full
        // invalidation all recompute the same single expression.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmptyFlag();
                }
                // Moves the observer from any earlier flag to the current one, or removes it when
                // the view model or its flag is null, so only the live flag can cause rebinds.
                updateRegistration(0, viewModelEmpty);


                // read viewModel.empty.get()
                boolean viewModelEmptyGet = false;
                if (viewModelEmpty != null) {
                    // safeUnbox turns a null value into false, so a missing or unset flag hides
                    // the text.
                    viewModelEmptyGet = safeUnbox(viewModelEmpty.get());
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEmptyGet) {
                            // Records which branch of the ternary was taken in the local copy
                            // only; bits 0x8 and 0x10 are never written back to mDirtyFlags.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The view is only touched when an input changed, which avoids setting visibility
            // again on rebinds that change nothing.
            this.tvEmpty.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1L viewModel.empty, 0x2L viewModel, 0x4L everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
