/*
 * Keeps the illustrated-handbook fragment's list and empty-state text in step with the card list
 * held by an IllustratedHandbookViewModel. Setting the view model, or a change to the observed
 * list LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads the list and flips the visibility of recyclerView and emptyText. Bit
 * 0x1 stands for a list change, 0x2 for a new view model and 0x4 for a full invalidation. Setters,
 * the observer callback and executeBindings all touch mDirtyFlags under the object's lock.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public class FragmentIllustratedHandbookBindingImpl extends FragmentIllustratedHandbookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding tags go to fixed slots of the bindings array: the
        // title bar to 3 and the refresh layout to 4. Slots 0 to 2 are filled from tagged views.
        sViewsWithIds.put(R.id.id_titleBar, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentIllustratedHandbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, indices 0 to 4, from the view tree, and the second
        // constructor casts those slots by position into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentIllustratedHandbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Slot 0 is the card-list LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.prinerix.ailover.view.AppTitleBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // These calls clear the tags that marked bound views during mapping, once each view is
        // held in a field.
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both visibilities even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit rather than OR-ing it, which replaces the
                // all-ones start value. 0x4 lies inside the 0x7 mask, so every step of
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the view model. Any other id returns false, so the caller can tell the
        // value was not taken.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.viewmodel.IllustratedHandbookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.viewmodel.IllustratedHandbookViewModel ViewModel) {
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
                // Local field 0 is the card-list LiveData. Other local ids return false.
                return onChangeListData((com.zenlenix.lib.callback.livedata.ListLiveData<com.prinerix.ailover.info.model.CardListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListData(com.zenlenix.lib.callback.livedata.ListLiveData<com.prinerix.ailover.info.model.CardListBean> ListData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value itself changed. It sets 0x1 and returns true so
            // that a rebind follows.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlenix.lib.callback.livedata.ListLiveData<com.prinerix.ailover.info.model.CardListBean> viewModelListData = null;
        int viewModelListDataValueSizeViewGONEViewVISIBLE = 0;
        com.prinerix.ailover.viewmodel.IllustratedHandbookViewModel viewModel = mViewModel;
        java.util.ArrayList<com.prinerix.ailover.info.model.CardListBean> viewModelListDataValue = null;
        int viewModelListDataValueSizeViewGONEViewVISIBLEViewVISIBLEViewGONEInt0Int1 = 0;
        boolean viewModelListDataValueSizeViewGONE = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.getCardList();
                }
                // Points local field 0 at the current list. A null view model gives null here,
                // which clears the registration, so a list from an earlier view model stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelListData);

                if (viewModelListData != null) {
                    // read viewModel.listData.value
                    viewModelListDataValue = viewModelListData.getValue();
                }

                    // read viewModel.listData.value.size() == 0
                    viewModelListDataValueSizeViewGONE = (viewModelListDataValue != null ? viewModelListDataValue.size() : 0) == 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelListDataValueSizeViewGONE) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // the list shows only with items, the empty text only without
                    viewModelListDataValueSizeViewGONEViewVISIBLEViewVISIBLEViewGONEInt0Int1 = ((viewModelListDataValueSizeViewGONE) ? (View.GONE) : (View.VISIBLE));
            viewModelListDataValueSizeViewGONEViewVISIBLE = ((viewModelListDataValueSizeViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a list of three cards has size 3, so the flag is false, recyclerView
            // becomes VISIBLE and emptyText GONE. A null view model or a null list value counts as
            // size 0 and gives the reverse.
            this.recyclerView.setVisibility(viewModelListDataValueSizeViewGONEViewVISIBLEViewVISIBLEViewGONEInt0Int1);
            this.emptyText.setVisibility(viewModelListDataValueSizeViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4 before any
     * binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
