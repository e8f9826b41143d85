/*
 * Binds a CardListBean to a handbook card. The card's url goes to an image loader for ivCover, and
 * tvStatus shows either the expired string or the AI nickname depending on status. setCardListBean
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, then computes and writes both views. ivBg is found by id but never written
 * here.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

public class ItemIllustratedHandbookBindingImpl extends ItemIllustratedHandbookBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivBg is looked up by id, at slot 3. ivCover (slot 1) and tvStatus (slot 2) are not
        // listed.
        sViewsWithIds.put(R.id.ivBg, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * This field lives only in this class, not in ItemIllustratedHandbookBinding. It is the image
     * view that receives the card's url.
     */
    @NonNull
    public final com.prinerix.ailover.view.CornerImageView ivCover;

    public ItemIllustratedHandbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a four-slot bindings array (0–3) with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemIllustratedHandbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinerix.ailover.view.CornerImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.ivCover = (com.prinerix.ailover.view.CornerImageView) bindings[1];
        // Tags are cleared on the root, ivCover and tvStatus; ivBg keeps its tag.
        this.ivCover.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x2 and schedules the first pass, so both views
        // are written once without a bean.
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
        // Only variable id 2 is handled. A wrong type throws ClassCastException, and null clears
        // the bean.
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
        // The bean is stored first, then 0x1 is marked, listeners are told of property 2 and a
        // rebind is scheduled.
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
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, then works only on the local
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardListBeanUrl = null;
        com.prinerix.ailover.info.model.CardListBean cardListBean = this.mCardListBean;
        java.lang.String cardListBeanStatusEq3TvStatusAndroidStringExpiredCardListBeanAiNickname = null;
        java.lang.String cardListBeanAiNickname = null;
        boolean cardListBeanStatusEq3 = false;
        int cardListBeanStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves url null and status 0. Because 0 is not 3, the text falls to
                // a nickname that also stays null.
                if (cardListBean != null) {
                    // read cardListBean.url
                    cardListBeanUrl = cardListBean.getUrl();
                    // read cardListBean.status
                    cardListBeanStatus = cardListBean.getStatus();
                }


                // read cardListBean.status == 3
                cardListBeanStatusEq3 = (cardListBeanStatus) == (3);
            // The branch bit chosen here decides whether aiNickname is fetched at all below.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardListBeanStatusEq3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The nickname is read only when status is not 3. Example: status 3 sets 0x8, skips
            // getAiNickname and shows R.string.expired, while status 1 sets 0x4 and shows
            // aiNickname.
            if((dirtyFlags & 0x4L) != 0) {

                    if (cardListBean != null) {
                        // read cardListBean.aiNickname
                        cardListBeanAiNickname = cardListBean.getAiNickname();
                    }
            }
            // The expired text is looked up from tvStatus's resources on each pass where status is
            // 3.
            if((dirtyFlags & 0x3L) != 0) {

                    // read cardListBean.status == 3 ? @string/expired : cardListBean.aiNickname
                    cardListBeanStatusEq3TvStatusAndroidStringExpiredCardListBeanAiNickname = ((cardListBeanStatusEq3) ? (tvStatus.getResources().getString(R.string.expired)) : (cardListBeanAiNickname));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the url, a null and the drawable img_err_50 to
            // CustomBindingAdapters.loadImage on every pass, even when only the status changed.
            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.ivCover, cardListBeanUrl, null, com.zenlenix.lib.R.drawable.img_err_50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, cardListBeanStatusEq3TvStatusAndroidStringExpiredCardListBeanAiNickname);
        }
    }
    // dirty flag: 0x1 = bound bean changed, 0x2 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
