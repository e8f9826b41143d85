/*
 * Binds the step-one clothes-creation layout, which has no variables and no observed fields. The
 * constructor hands the root and the seven views found by id to the base class, then marks the
 * binding dirty and requests a rebind. A rebind only clears that flag, because there is nothing to
 * push into the views.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;

public class FragmentClothesCreateStep1BindingImpl extends FragmentClothesCreateStep1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to the slot in the bindings array that the constructor reads from;
        // slot 0 is always the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClothesSelect, 1);
        sViewsWithIds.put(R.id.tvMall, 2);
        sViewsWithIds.put(R.id.ivRedDotShop, 3);
        sViewsWithIds.put(R.id.tvMyClothes, 4);
        sViewsWithIds.put(R.id.ivRedDotClothes, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentClothesCreateStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root in slot 0 plus the seven ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentClothesCreateStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Slots are passed in the base-class
        // parameter order, so images 5 and 3 come first, then the recycler in 6, then text views
        // 1, 2, 4 and 7.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initialiser of mDirtyFlags has already run by this point, so this call
        // leaves the flags at 0x1 until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
