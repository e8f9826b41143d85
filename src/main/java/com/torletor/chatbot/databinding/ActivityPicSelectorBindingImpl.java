/*
 * Connects the views of one layout to typed fields and holds an optional DiyPicSelectorViewModel.
 * The one-argument constructor has mapBindings walk the inflated tree into a 12-slot array, using
 * viewIdMap to place each id. The second constructor hands those slots to the parent's view
 * fields. Both constructors end in invalidateAll, which marks a pending rebind; executeBindings
 * only clears that mark, so no view is written from the view model.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public class ActivityPicSelectorBindingImpl extends ActivityPicSelectorBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve beyond plain view ids.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Slot 0 is kept for the root, so ids take slots 1 to 11; for example R.id.tvNext lands in
        // bindings[11], which becomes the last parent argument.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.layoutPicList, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvCancel, 3);
        viewIdMap.put(R.id.smartRefreshLayout, 4);
        viewIdMap.put(R.id.mRecyclerView, 5);
        viewIdMap.put(R.id.tvEmpty, 6);
        viewIdMap.put(R.id.layoutPicViewPager, 7);
        viewIdMap.put(R.id.ivBack, 8);
        viewIdMap.put(R.id.iconSelect, 9);
        viewIdMap.put(R.id.mViewPager, 10);
        viewIdMap.put(R.id.tvNext, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPicSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    public ActivityPicSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter list, not slot order; the 0
        // means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from the layout, then setRootTag stores this
        // binding on the view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a non-zero flag under the lock makes hasPendingBindings true until
                // executeBindings resets it; this also overwrites the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted; the cast throws ClassCastException if the object is not
        // a DiyPicSelectorViewModel, while null passes through. Any other id returns false so the
        // caller knows it was not applied.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.diy.viewmodel.DiyPicSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.DiyPicSelectorViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
