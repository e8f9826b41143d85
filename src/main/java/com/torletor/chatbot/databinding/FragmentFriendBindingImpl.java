/*
 * Concrete fragment_friend binding that keeps remainingText in sync with the view model's count
 * field through a bitmask of dirty flags guarded by the object lock. setViewModel ORs in 0x2 and
 * requests a rebind, and invalidateAll overwrites the mask with 0x4. A change in the watched field
 * ORs in 0x1 and returns true so the base binding schedules the rebind. executeBindings then takes
 * and clears the mask and, if any of those three bits was set, re-reads the count and rewrites the
 * text and visibility.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torletor.chatbot.R;

public class FragmentFriendBindingImpl extends FragmentFriendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 7 of the bindings array filled by mapBindings; slot 0 is the root
        // and slot 1 is remainingText, which is not in this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.svgaView, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and remainingText, then setRootTag tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.remainingText.setTag(null);
        setRootTag(root);
        // The starting dirty state is the invalidateAll bit, so the first binding pass writes the
        // text even before a view model is set.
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
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false.
        if (com.torletor.chatbot.BR.viewModel == variableId) {
            setViewModel((com.prinerix.ailover.friend.FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.friend.FriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torletor.chatbot.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRemainingChanged((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the count dirty and returns true so a rebind is scheduled; other ids
     * change nothing.
     */
    public final boolean onRemainingChanged(com.zenlenix.lib.callback.databind.IntObservableField remainingCount, int fieldId) {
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
            // Snapshot and reset under the lock, so a flag set while bindings run is kept for the
            // next pass rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer remainingCountValue = null;
        android.content.res.Resources remainingTextResourcesGetStringViewModelLGet = null;
        int remainingTextVisibility = 0;
        java.lang.String remainingTextResourcesGetStringViewModelLGetRemainingTextVisibility = null;
        com.prinerix.ailover.friend.FriendViewModel viewModel = mViewModel;
        boolean remainingIsZero = false;
        com.zenlenix.lib.callback.databind.IntObservableField remainingCount = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRemainingCount()
                    remainingCount = viewModel.getSendNum();
                }
            // Runs even when the view model is null: registering null drops the observer on the
            // previous count field, otherwise the new field is watched in slot 0.
            updateRegistration(0, remainingCount);


                // With a null model or field the value stays null, and safeUnbox below treats null
                // as 0, so remainingText ends up hidden.
                if (remainingCount != null) {
                    // read viewModel.getRemainingCount().get()
                    remainingCountValue = remainingCount.get();
                }


                // read remainingText.getResources()
                remainingTextResourcesGetStringViewModelLGet = remainingText.getResources();
                // read remainingText.getResources().getString(R.string.remaining_number, viewModel.getRemainingCount().get())
                remainingTextResourcesGetStringViewModelLGetRemainingTextVisibility = remainingTextResourcesGetStringViewModelLGet.getString(R.string.remaining_number, remainingCountValue);


                // read viewModel.getRemainingCount().get() == 0
                remainingIsZero = ViewDataBinding.safeUnbox(remainingCountValue) == 0;
            // The 0x8 and 0x10 bits record the zero or non-zero outcome on the local copy only;
            // mDirtyFlags is not touched here.
            if((dirtyFlags & 0x7L) != 0) {
                if(remainingIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.getRemainingCount().get() == 0 ? View.GONE : View.VISIBLE
                remainingTextVisibility = ((remainingIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a count of 3 sets the remaining_number string formatted with 3 and VISIBLE; a
        // count of 0 still sets the text but hides it with GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.remainingText, remainingTextResourcesGetStringViewModelLGetRemainingTextVisibility);
            this.remainingText.setVisibility(remainingTextVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.getRemainingCount()
        0x2L: viewModel
        0x4L: invalidateAll
        0x8L: remaining count is not zero
        0x10L: remaining count is zero
    */
}
