/*
 * Concrete binding for one DIY list row that fills the row from a DiyListBean. The head picture
 * goes into cornerImage, the nickname into textContent, the bean's isSpecialType into
 * imageSelect's selected state, and isAudit into mboundView2's visibility. It observes no fields,
 * so only setItem (bit 0x1) or invalidateAll (bit 0x2) makes executeBindings read the bean again.
 * Reusing a row for another bean therefore needs a setItem call.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;
import com.prinerix.ailover.util.CustomBindingAdapters;

import app.diy.DiyListBean;

public class AuditItemDiyListBindingImpl extends AuditItemDiyListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold the root, cornerImage, mboundView2, textContent and imageSelect, found
        // by tag. ivLine and ivMore take slots 5 and 6, for 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLine, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
    }
    @NonNull
    public final android.widget.ImageView mboundView2;

    public AuditItemDiyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AuditItemDiyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. bindings[2] is not passed up; it is kept here as
        // mboundView2.
        super(bindingComponent, root, 0
            , (com.prinerix.ailover.view.CornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.cornerImage.setTag(null);
        this.imageSelect.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.containerLayout.setTag(null);
        this.textContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the id this class pairs with the item, also passed to notifyPropertyChanged; other
        // ids return false and change nothing.
        if (2 == variableId) {
            setItem((DiyListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DiyListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 under the lock; requestRebind then schedules executeBindings to copy
            // the new bean into the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and clears them together, so a setItem arriving during the rebind is
            // not lost.
            mDirtyFlags = 0;
        }
        boolean itemIsAudit = false;
        boolean itemIsSelectType = false;
        DiyListBean item = mItem;
        java.lang.String itemHeadPic = null;
        java.lang.String itemNickname = null;
        int boxItemIsAuditItemSelectTypeInt0Int8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null item keeps the defaults: the image loads with a null url, the text is
                    // null, imageSelect is not selected and mboundView2 is GONE.
                    if (item != null) {
                        // read item.audit
                        itemIsAudit = item.isAudit();
                        // read item.selectType
                        itemIsSelectType = item.isSpecialType();
                        // read item.headPic
                        itemHeadPic = item.getHeadPic();
                        // read item.nickname
                        itemNickname = item.getNickname();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsAudit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.audit ? View.VISIBLE : View.GONE
                boxItemIsAuditItemSelectTypeInt0Int8 = ((itemIsAudit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both bits lead to the same reads, so all four views are updated together on any change.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapters.loadImage(this.cornerImage, itemHeadPic, null, null);
            this.imageSelect.setSelected(itemIsSelectType);
            // Example: an audited bean gives View.VISIBLE; otherwise the view is GONE.
            this.mboundView2.setVisibility(boxItemIsAuditItemSelectTypeInt0Int8);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // rebinding the same bean does not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, itemNickname);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
