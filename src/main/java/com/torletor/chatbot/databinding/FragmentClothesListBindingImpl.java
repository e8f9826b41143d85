/*
 * Shows either the clothes list or its empty-state text, depending on how many items the
 * clothesList LiveData of a ClothesListViewModel holds. Setting the model, or a change to the
 * observed list, sets dirty bits and requests a rebind. executeBindings then reads the list,
 * re-registers the observer in slot 0 and swaps the two views' visibility. The refresh layout is
 * only mapped by id and has nothing bound to it here.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenix.lib.callback.livedata.ListLiveData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean;
import com.prinerix.ailover.changeclothes.viewmodel.ClothesListViewModel;

import java.util.ArrayList;

public class FragmentClothesListBindingImpl extends FragmentClothesListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, in slot 3; the recycler and the empty text carry
        // binding tags and take slots 1 and 2.
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentClothesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentClothesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the clothesList LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // The field initialisers have already run, so this sets the flags to 0x4 and the first
        // executeBindings computes both visibilities.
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
        // Id 5 is the only variable this layout accepts; any other id returns false.
        if (5 == variableId) {
            setViewModel((ClothesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClothesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so a new model forces the list to be re-read and
            // re-observed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observer, so any other localFieldId returns false.
                return onChangeClothesList((ListLiveData<ClothesItemBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeClothesList(ListLiveData<ClothesItemBean> ViewModelClothesList, int fieldId) {
        // A LiveData value change arrives with fieldId 0 and sets bit 0x1, so the next pass
        // recomputes visibility.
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
            // Copying and then clearing under the lock lets a change made during binding set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListLiveData<ClothesItemBean> viewModelClothesList = null;
        ArrayList<ClothesItemBean> viewModelClothesListValue = null;
        int recyclerViewAndroidVisibility = 0;
        int emptyViewAndroidVisibility = 0;
        boolean viewModelClothesListValueSizeInt00 = false;

        ClothesListViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three tracked bits (list, model, full refresh), so any pending
        // change recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clothesList
                    viewModelClothesList = viewModel.getClothesList();
                }
                // Passing null here removes the observer when there is no model or list.
                updateLiveDataRegistration(0, viewModelClothesList);


                if (viewModelClothesList != null) {
                    // read viewModel.clothesList.getValue()
                    viewModelClothesListValue = viewModelClothesList.getValue();
                }

                // a missing list counts as empty
                viewModelClothesListValueSizeInt00 = ((viewModelClothesListValue != null ? viewModelClothesListValue.size() : 0) == (0));
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelClothesListValueSizeInt00) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // For example, an empty or missing list hides the recycler and shows the empty
                // text, while a list of three items does the reverse, so the two views are never
                // visible together.
                recyclerViewAndroidVisibility = (viewModelClothesListValueSizeInt00) ? View.GONE : View.VISIBLE;
                emptyViewAndroidVisibility = (viewModelClothesListValueSizeInt00) ? View.VISIBLE : View.GONE;
        }
        // Both views are updated in the same step, so their visibilities stay opposite after every
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerView.setVisibility(recyclerViewAndroidVisibility);
            this.emptyView.setVisibility(emptyViewAndroidVisibility);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clothesList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
