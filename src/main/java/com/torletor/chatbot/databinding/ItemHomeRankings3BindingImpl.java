/*
 * Fills a three-entry ranking row from a RankBean3. Ranks one to three each drive one block,
 * layout1 to layout3: a nickname, a user name with its colour, a score text, and two visibility
 * states. The six cover and head images are held but never written here. setRankBean and
 * invalidateAll set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, reads all three ranks in one go and
 * writes every bound view in a single pass. The constructor ends with invalidateAll, so the first
 * pass runs even if no bean is ever set.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

/**
 * All bindable state is the single mRankBean plus mDirtyFlags. The local field count passed up is
 * 0 and onFieldChange returns false, so nested bean changes are only picked up when setRankBean is
 * called again.
 */
public class ItemHomeRankings3BindingImpl extends ItemHomeRankings3Binding  {

    /**
     * There are no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the six image ids at slots 16–21 of the bindings array: ivCover1, ivCover2 and
        // ivCover3 at 16, 18 and 20, and ivHead1, ivHead2 and ivHead3 at 17, 19 and 21. Slots 0–15
        // are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover1, 16);
        sViewsWithIds.put(R.id.ivHead1, 17);
        sViewsWithIds.put(R.id.ivCover2, 18);
        sViewsWithIds.put(R.id.ivHead2, 19);
        sViewsWithIds.put(R.id.ivCover3, 20);
        sViewsWithIds.put(R.id.ivHead3, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Builds a 22-slot bindings array (indices 0–21) from root and passes it to the main
     * constructor. The size must stay one above the highest slot the casts use, which is 21.
     */
    public ItemHomeRankings3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemHomeRankings3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass constructor in its parameter order: the three covers (16,
        // 18, 20), the three heads (17, 19, 21), then the image views, text views and layouts from
        // slots 1–15. A slot holding a view of another type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.prinerix.ailover.view.CornerImageView) bindings[16]
            , (com.prinerix.ailover.view.CornerImageView) bindings[18]
            , (com.prinerix.ailover.view.CornerImageView) bindings[20]
            , (com.prinerix.ailover.view.CornerImageView) bindings[17]
            , (com.prinerix.ailover.view.CornerImageView) bindings[19]
            , (com.prinerix.ailover.view.CornerImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Tags are cleared on the root and on the fifteen views that executeBindings writes. The
        // id-mapped images at slots 16–21 keep theirs.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        // Records this binding on the root view, so the binding can be reached from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings. Without a bean, that first pass hides layout1–3 and sets every text to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. That loses
                // nothing, because executeBindings treats any bit in 0x3 as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or invalidateAll call until the next executeBindings zeroes
        // the flags.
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
        // Only variable id 2 is handled; any other id returns false and leaves the bean unchanged.
        // A value of the wrong type fails the cast with ClassCastException, while null passes and
        // clears the bean.
        if (2 == variableId) {
            setRankBean((com.prinerix.ailover.home.model.RankBean3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankBean(@Nullable com.prinerix.ailover.home.model.RankBean3 RankBean) {
        // The field is written outside the lock and the flag inside it. notifyPropertyChanged(2)
        // then informs property listeners, and requestRebind schedules executeBindings rather than
        // updating views here.
        this.mRankBean = RankBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the shared flags under the lock, then works only from the local copy.
        // A setter running during this pass sets the shared flags again and requests its own
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo1BeanIsSystemAiViewVISIBLEViewGONE = 0;
        int rankBeanRanksNo1BeanIsSystemAiViewGONEViewVISIBLE = 0;
        java.lang.String rankBeanRanksNo2BeanScoreString = null;
        java.lang.String rankBeanRanksNo3BeanScoreString = null;
        com.prinerix.ailover.home.model.RankBean3 rankBean = this.mRankBean;
        java.lang.String rankBeanRanksNo2BeanUserName = null;
        int rankBeanRanksNo3BeanIsSystemAiTextView6AndroidColorColor2ViewGetColorFromResourceTextView6RCOLORColor898AFF = 0;
        int rankBeanRanksNo1BeanIsSystemAiTextView4AndroidColorColor2ViewGetColorFromResourceTextView4RCOLORColor898AFF = 0;
        int rankBeanRanksNo2BeanIsSystemAiTextView5AndroidColorColor2ViewGetColorFromResourceTextView5RCOLORColor898AFF = 0;
        int rankBeanRanksNo3BeanIsSystemAiViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo2BeanIsSystemAiViewVISIBLEViewGONE = 0;
        int rankBeanRanksNo2BeanIsSystemAiViewGONEViewVISIBLE = 0;
        java.lang.String rankBeanRanksNo3BeanUserName = null;
        java.lang.String rankBeanRanksNo3BeanNickname = null;
        java.lang.String rankBeanRanksNo1BeanUserName = null;
        com.prinerix.ailover.home.model.RankBean rankBeanRanksNo3 = null;
        java.lang.String rankBeanRanksNo1BeanNickname = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo3 = false;
        com.prinerix.ailover.home.model.RankBean rankBeanRanksNo1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo2 = false;
        java.lang.String rankBeanRanksNo1BeanScoreString = null;
        java.lang.String rankBeanRanksNo2BeanNickname = null;
        com.prinerix.ailover.home.model.RankBean rankBeanRanksNo2 = null;
        boolean rankBeanRanksNo3BeanIsSystemAi = false;
        boolean rankBeanRanksNo1BeanIsSystemAi = false;
        int androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo3BeanIsSystemAiViewVISIBLEViewGONE = 0;
        boolean rankBeanRanksNo2BeanIsSystemAi = false;

        // Either bit (bean changed or full rebind) recomputes every value. There is no per-rank
        // split, so any change rewrites all fifteen views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all three ranks stay null. Later steps then hide every layout,
            // clear every text and colour every user name with color2.
            if (rankBean != null) {
                // read rankBean.ranksNo2
                rankBeanRanksNo2 = rankBean.getRanksNo2();
                // read rankBean.ranksNo3
                rankBeanRanksNo3 = rankBean.getRanksNo3();
                // read rankBean.ranksNo1
                rankBeanRanksNo1 = rankBean.getRanksNo1();
            }


            if((dirtyFlags & 0x3L) != 0) {
                // A missing rank 2 leaves its strings null and isSystemAi false. So textView5
                // falls to color2, imageView2 to GONE, and layout2 to GONE through the null check
                // that follows.
                if(rankBeanRanksNo2 != null) {
                    // read rankBean.ranksNo2.userName
                    rankBeanRanksNo2BeanUserName = rankBeanRanksNo2.getUserName();
                    // read rankBean.ranksNo2.nickname
                    rankBeanRanksNo2BeanNickname = rankBeanRanksNo2.getNickname();
                    // read rankBean.ranksNo2.scoreString
                    rankBeanRanksNo2BeanScoreString = rankBeanRanksNo2.getScoreString();
                    // read rankBean.ranksNo2.isSystemAi
                    rankBeanRanksNo2BeanIsSystemAi = rankBeanRanksNo2.isSystemAi();
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankBeanRanksNo2BeanIsSystemAi) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }


            // read rankBean.ranksNo2.isSystemAi ? @color/color_898AFF : @color/color2
            rankBeanRanksNo2BeanIsSystemAiTextView5AndroidColorColor2ViewGetColorFromResourceTextView5RCOLORColor898AFF = ((rankBeanRanksNo2BeanIsSystemAi) ? (ViewDataBinding.getColorFromResource(textView5, R.color.color_898AFF)) : (ViewDataBinding.getColorFromResource(textView5, R.color.color2)));
            // read rankBean.ranksNo2.isSystemAi ? View.VISIBLE : View.GONE
            rankBeanRanksNo2BeanIsSystemAiViewGONEViewVISIBLE = ((rankBeanRanksNo2BeanIsSystemAi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read rankBean.ranksNo2 == null
            androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo2 = (rankBeanRanksNo2) == (null);

            // read rankBean.ranksNo2 == null ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo2BeanIsSystemAiViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x3L) != 0) {
                // Rank 3 reads the same four values as rank 2. Each getter is called once per
                // pass, and the results feed textView3, textView6, textView9, imageView3 and
                // layout3.
                if(rankBeanRanksNo3 != null) {
                    // read rankBean.ranksNo3.isSystemAi
                    rankBeanRanksNo3BeanIsSystemAi = rankBeanRanksNo3.isSystemAi();
                    // read rankBean.ranksNo3.nickname
                    rankBeanRanksNo3BeanNickname = rankBeanRanksNo3.getNickname();
                    // read rankBean.ranksNo3.userName
                    rankBeanRanksNo3BeanUserName = rankBeanRanksNo3.getUserName();
                    // read rankBean.ranksNo3.scoreString
                    rankBeanRanksNo3BeanScoreString = rankBeanRanksNo3.getScoreString();
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankBeanRanksNo3BeanIsSystemAi) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ((rankBeanRanksNo1) == (null)) ? (0x2000L) : (0x1000L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ((rankBeanRanksNo2) == (null)) ? (0x8000L) : (0x4000L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= ((rankBeanRanksNo3) == (null)) ? (0x20L) : (0x10L);
            }
            // read rankBean.ranksNo3.isSystemAi ? @color/color_898AFF : @color/color2
            rankBeanRanksNo3BeanIsSystemAiTextView6AndroidColorColor2ViewGetColorFromResourceTextView6RCOLORColor898AFF = ((rankBeanRanksNo3BeanIsSystemAi) ? (ViewDataBinding.getColorFromResource(textView6, R.color.color_898AFF)) : (ViewDataBinding.getColorFromResource(textView6, R.color.color2)));
            // read rankBean.ranksNo3 == null
            androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo3 = (rankBeanRanksNo3) == (null);
            // read rankBean.ranksNo3.isSystemAi ? View.VISIBLE : View.GONE
            rankBeanRanksNo3BeanIsSystemAiViewGONEViewVISIBLE = ((rankBeanRanksNo3BeanIsSystemAi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read rankBean.ranksNo3 == null ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo3BeanIsSystemAiViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x3L) != 0) {
                // Rank 1 is read last but written first. Its colour for textView4 is resolved from
                // that view's resources, picking color_898AFF when isSystemAi is true and color2
                // otherwise.
                if(rankBeanRanksNo1 != null) {
                    // read rankBean.ranksNo1.scoreString
                    rankBeanRanksNo1BeanScoreString = rankBeanRanksNo1.getScoreString();
                    // read rankBean.ranksNo1.nickname
                    rankBeanRanksNo1BeanNickname = rankBeanRanksNo1.getNickname();
                    // read rankBean.ranksNo1.isSystemAi
                    rankBeanRanksNo1BeanIsSystemAi = rankBeanRanksNo1.isSystemAi();
                    // read rankBean.ranksNo1.userName
                    rankBeanRanksNo1BeanUserName = rankBeanRanksNo1.getUserName();
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankBeanRanksNo1BeanIsSystemAi) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }


            // read rankBean.ranksNo1.isSystemAi ? @color/color_898AFF : @color/color2
            rankBeanRanksNo1BeanIsSystemAiTextView4AndroidColorColor2ViewGetColorFromResourceTextView4RCOLORColor898AFF = ((rankBeanRanksNo1BeanIsSystemAi) ? (ViewDataBinding.getColorFromResource(textView4, R.color.color_898AFF)) : (ViewDataBinding.getColorFromResource(textView4, R.color.color2)));
            // read rankBean.ranksNo1 == null ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo1BeanIsSystemAiViewVISIBLEViewGONE = (((rankBeanRanksNo1) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read rankBean.ranksNo1.isSystemAi ? View.VISIBLE : View.GONE
            rankBeanRanksNo1BeanIsSystemAiViewGONEViewVISIBLE = ((rankBeanRanksNo1BeanIsSystemAi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All writes happen here, after every value is computed. Example: ranksNo1 present with
        // isSystemAi true and ranksNo3 null gives layout1 and imageView1 VISIBLE and textView4 in
        // color_898AFF. In the same case layout3 and imageView3 are GONE and textView3, textView6
        // and textView9 get null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each imageView follows only its rank's isSystemAi, VISIBLE when true and GONE
            // otherwise. A missing rank reads false, so its imageView is GONE.
            this.imageView1.setVisibility(rankBeanRanksNo1BeanIsSystemAiViewGONEViewVISIBLE);
            this.imageView2.setVisibility(rankBeanRanksNo2BeanIsSystemAiViewGONEViewVISIBLE);
            this.imageView3.setVisibility(rankBeanRanksNo3BeanIsSystemAiViewGONEViewVISIBLE);
            // textView1–3 take the nicknames, textView4–6 the user names and textView7–9 the score
            // strings, each triple in rank order 1, 2, 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, rankBeanRanksNo1BeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, rankBeanRanksNo2BeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, rankBeanRanksNo3BeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, rankBeanRanksNo1BeanUserName);
            // Text colour is written on every pass, so a rank that stops being a system AI goes
            // back to color2 instead of keeping the old colour.
            this.textView4.setTextColor(rankBeanRanksNo1BeanIsSystemAiTextView4AndroidColorColor2ViewGetColorFromResourceTextView4RCOLORColor898AFF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, rankBeanRanksNo2BeanUserName);
            this.textView5.setTextColor(rankBeanRanksNo2BeanIsSystemAiTextView5AndroidColorColor2ViewGetColorFromResourceTextView5RCOLORColor898AFF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, rankBeanRanksNo3BeanUserName);
            this.textView6.setTextColor(rankBeanRanksNo3BeanIsSystemAiTextView6AndroidColorColor2ViewGetColorFromResourceTextView6RCOLORColor898AFF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, rankBeanRanksNo1BeanScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, rankBeanRanksNo2BeanScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, rankBeanRanksNo3BeanScoreString);
            // A layout is GONE only when its rank entry is null. A rank that exists but has
            // all-null fields still shows as a visible, empty block.
            this.layout1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo1BeanIsSystemAiViewVISIBLEViewGONE);
            this.layout2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo2BeanIsSystemAiViewVISIBLEViewGONE);
            this.layout3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRankBeanRanksNo3BeanIsSystemAiViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 = bound bean changed, 0x2 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
