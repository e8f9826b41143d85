/*
 * Fills the showcase card's rounded image from a CardListBean. setCardListBean stores the card,
 * raises dirty bit 0x1 and schedules a rebind; executeBindings then reads the card's URL and hands
 * it to the shared image adapter. The image that receives the URL is the one in slot 1, not the
 * backgroundImage field from slot 2. invalidateAll raises bit 0x2, and both bits sit under the 0x3
 * mask, so either route reloads the image.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public class ItemShowcaseBindingImpl extends ItemShowcaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 5 for the background image, background view, coin icon and coin
        // text; slots 0 and 1 hold the root and the URL-bound image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.vBg, 3);
        sViewsWithIds.put(R.id.ivCoin, 4);
        sViewsWithIds.put(R.id.tvCoin, 5);
    }
    /**
     * All bits are set at first, so the binding reports pending work until the first pass;
     * invalidateAll in the constructor then sets the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.prinerix.ailover.view.CornerImageView mboundView1;

    public ItemShowcaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemShowcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so the slots are read as 2, 4, 5, 3.
        super(bindingComponent, root, 0
            , (com.prinerix.ailover.view.CornerImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinerix.ailover.view.CornerImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Only variable id 2 is taken as the card; any other id returns false and changes nothing.
        if (2 == variableId) {
            setCardListBean((com.prinerix.ailover.info.model.CardListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardListBean(@Nullable com.prinerix.ailover.info.model.CardListBean CardListBean) {
        this.mCardListBean = CardListBean;
        synchronized(this) {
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
        // Taking and clearing the flags under the lock means a card set during the pass raises
        // them again and triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinerix.ailover.info.model.CardListBean cardListBean = mCardListBean;
        java.lang.String cardListBeanUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card the URL stays null, and it is still passed to the adapter
                // together with two null arguments.
                if (cardListBean != null) {
                    // read cardListBean.url
                    cardListBeanUrl = cardListBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.mboundView1, cardListBeanUrl, null, null);
        }
    }
}
