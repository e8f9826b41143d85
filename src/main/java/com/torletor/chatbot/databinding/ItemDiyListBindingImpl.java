package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;
import com.prinerix.ailover.ext.CommonExtKt;
import com.zenlenix.lib.util.ImageLoaderUtil;

import app.diy.DiyListBean;

/* Data-binding implementation of item_diy_list: the role's avatar, name and profile from diyItem */
public class ItemDiyListBindingImpl extends ItemDiyListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.imgArrow, 5);
        sViewsWithIds.put(R.id.ivBadge, 6);
        sViewsWithIds.put(R.id.txtX, 7);
    }

    public ItemDiyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDiyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinerix.ailover.view.CornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.avatar.setTag(null);
        this.rlContainer.setTag(null);
        this.txtSub.setTag(null);
        this.txtTitle.setTag(null);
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
        return false;
    }

    @Override
    public void setDiyItem(@Nullable DiyListBean DiyItem) {
        this.mDiyItem = DiyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiyListBean diyItem = mDiyItem;
        java.lang.String diyItemHeadPic = null;
        java.lang.String diyItemNickname = null;
        java.lang.String diyItemProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (diyItem != null) {
                    // read diyItem.headPic
                    diyItemHeadPic = CommonExtKt.toImageUrl(diyItem.getHeadPic());
                    // read diyItem.nickname
                    diyItemNickname = diyItem.getNickname();
                    // read diyItem.profile
                    diyItemProfile = diyItem.getProfile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoaderUtil.INSTANCE.loadImage(this.avatar, diyItemHeadPic, new com.bumptech.glide.request.RequestOptions(), R.drawable.loading, R.drawable.img_err);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSub, diyItemProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, diyItemNickname);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
