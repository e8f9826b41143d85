/*
 * Binds one RankBean to a ranking row. The nickname, the name-and-create text and the score string
 * go to three text views, and tvName's colour follows isSystemAi. setRankBean or invalidateAll set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, reads
 * the bean once and writes all four values. tvRank and ivCover are found by id but never written
 * here.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

public class ItemHomeRankingsBindingImpl extends ItemHomeRankingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts tvRank and ivCover at slots 4 and 5. tvNickname, tvName and tvScore fill slots 1–3
        // and are not listed here.
        sViewsWithIds.put(R.id.tvRank, 4);
        sViewsWithIds.put(R.id.ivCover, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ItemHomeRankingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a six-slot bindings array (0–5) with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomeRankingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: ivCover (slot 5), tvNickname (1), tvName (2),
        // tvScore (3) and tvRank (4).
        super(bindingComponent, root, 0
            , (com.prinerix.ailover.view.CornerImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the three text views that get written. tvRank and
        // ivCover keep theirs.
        this.rootView.setTag(null);
        this.tvNickname.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2 and schedules the first pass. The texts are
        // therefore set, to null without a bean, even before setRankBean.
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
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setRankBean((com.prinerix.ailover.home.model.RankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankBean(@Nullable com.prinerix.ailover.home.model.RankBean RankBean) {
        // The bean is stored before the flag is set, and the rebind is requested after listeners
        // are told of property 2.
        this.mRankBean = RankBean;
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
            // Takes a snapshot and clears the shared flags, so a setter racing this pass triggers
            // a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankBeanNickname = null;
        java.lang.String rankBeanScoreString = null;
        int tvNameAndroidColorColor2ViewGetColorFromResourceTvNameRCOLORColor898AFF = 0;
        com.prinerix.ailover.home.model.RankBean rankBean = this.mRankBean;
        java.lang.String rankBeanNameAndCreate = null;
        boolean rankBeanIsSystemAi = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null and isSystemAi false. tvName is then
                // cleared and coloured color2.
                if (rankBean != null) {
                    // read rankBean.nickname
                    rankBeanNickname = rankBean.getNickname();
                    // read rankBean.scoreString
                    rankBeanScoreString = rankBean.getScoreString();
                    // read rankBean.nameAndCreate
                    rankBeanNameAndCreate = rankBean.getNameAndCreate();
                    // read rankBean.isSystemAi
                    rankBeanIsSystemAi = rankBean.isSystemAi();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankBeanIsSystemAi) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read rankBean.isSystemAi ? @color/color_898AFF : @color/color2
            tvNameAndroidColorColor2ViewGetColorFromResourceTvNameRCOLORColor898AFF = ((rankBeanIsSystemAi) ? (getColorFromResource(tvName, R.color.color_898AFF)) : (getColorFromResource(tvName, R.color.color2)));
        }
        // Example: a bean with isSystemAi true writes its three strings and colours tvName
        // color_898AFF. A later bean with false resets it to color2, because the colour is written
        // on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, rankBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, rankBeanNameAndCreate);
            this.tvName.setTextColor(tvNameAndroidColorColor2ViewGetColorFromResourceTvNameRCOLORColor898AFF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, rankBeanScoreString);
        }
    }
    // dirty flag: 0x1 = bound bean changed, 0x2 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
