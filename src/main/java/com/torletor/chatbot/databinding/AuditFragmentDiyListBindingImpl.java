/*
 * Concrete binding for audit_fragment_diy_list that shows either the list or the empty-state text,
 * based on the view model's listEmpty BooleanLiveData. Three dirty bits drive it: 0x1 when the
 * observed LiveData changes, 0x2 when a new view model is set, and 0x4 for a full invalidate. Any
 * of these bits makes executeBindings read listEmpty again, re-register the LiveData observer and
 * update both views. Local field 0 is that LiveData, which is why the superclass is told there is
 * one observed field.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

public class AuditFragmentDiyListBindingImpl extends AuditFragmentDiyListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 hold the root, recyclerView and textEmpty, which mapBindings finds by tag.
        // The four id-registered views fill slots 3 to 6, so 7 slots are allocated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_titleBar, 3);
        sViewsWithIds.put(R.id.ivCreated, 4);
        sViewsWithIds.put(R.id.tvDiyList, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuditFragmentDiyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AuditFragmentDiyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; it must cover the index 0 used by
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 1
            , (com.prinerix.ailover.view.AppTitleBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEmpty.setTag(null);
        setRootTag(root);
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
        // 5 is the id this class pairs with the view model, the same id passed to
        // notifyPropertyChanged. Any other id is left alone and returns false.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.diy.viewmodel.DiyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.DiyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 under the lock so it merges with pending bits. notifyPropertyChanged
            // informs listeners of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the LiveData registered in executeBindings; other indexes are not
            // observed and return false.
            case 0 :
                return onLiveDataChanged((com.zenlenix.lib.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(com.zenlenix.lib.callback.livedata.BooleanLiveData LiveDataChanged0, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with fieldId 0; it sets bit 0x1 and returns true so the
            // library schedules a rebind.
            case 0: {
                synchronized(this) {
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
            // Takes the flags and clears them under the lock, so a change arriving mid-rebind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelListEmptyGetValue = false;
        com.prinerix.ailover.diy.viewmodel.DiyListViewModel viewModel = mViewModel;
        int viewModelListEmptyGetValueBooleanRecyclerViewAndroidGoneRecyclerViewAndroidVISIBLETextViewAndroidGoneTextViewAndroidVISIBLE = 0;
        com.zenlenix.lib.callback.livedata.BooleanLiveData viewModelListEmpty = null;
        java.lang.Boolean viewModelListEmptyGetValue = null;

        // 0x7 covers all three bits, and each of them leads to the same reads, so any change
        // re-evaluates everything.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listEmpty
                    viewModelListEmpty = viewModel.getListEmpty();
                }
                // Also runs when viewModelListEmpty is null, which drops the earlier observer;
                // replacing the view model therefore stops updates from the old LiveData.
                updateLiveDataRegistration(0, viewModelListEmpty);


                // A null view model or an unset LiveData leaves the Boolean null, and safeUnbox
                // turns null into false. The list then shows and the empty text is told false.
                if (viewModelListEmpty != null) {
                    // read viewModel.listEmpty.getValue()
                    viewModelListEmptyGetValue = viewModelListEmpty.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelListEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelListEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listEmpty.getValue()) ? View.GONE : View.VISIBLE
                viewModelListEmptyGetValueBooleanRecyclerViewAndroidGoneRecyclerViewAndroidVISIBLETextViewAndroidGoneTextViewAndroidVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelListEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when listEmpty holds true, the RecyclerView becomes GONE and textEmpty
            // receives true through CustomBindingAdapters.setVisible; when it holds false, the
            // list is VISIBLE and textEmpty receives false.
            this.recyclerView.setVisibility(viewModelListEmptyGetValueBooleanRecyclerViewAndroidGoneRecyclerViewAndroidVISIBLETextViewAndroidGoneTextViewAndroidVISIBLE);
            com.prinerix.ailover.util.CustomBindingAdapters.setVisible(this.textEmpty, androidxDatabindingViewDataBindingSafeUnboxViewModelListEmptyGetValue);
        }
    }
    /**
     * Starts with every bit set, so a binding counts as pending before the constructor's
     * invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
