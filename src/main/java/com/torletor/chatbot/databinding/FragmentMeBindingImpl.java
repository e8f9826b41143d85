/*
 * Binds the profile screen's layout to a MeViewModel. It maps 39 views, watches eight observable
 * fields of the view model, and pushes their values into text, an image, enabled state and
 * visibility. It also routes two clicks back to the view model. Changes are tracked as bits in
 * mDirtyFlags: 0x1 to 0x80 belong to local field slots 0 to 7, 0x100 to the view model itself, and
 * 0x200 to a full invalidation. Observers and setViewModel set bits under the object lock and ask
 * for a rebind. executeBindings later takes and clears the bits, re-reads only the affected
 * fields, re-registers their observers and updates only the views tied to those bits.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.util.CustomBindingAdapters;

import callback.ClickDispatcher;

/**
 * Implementing ClickCallback lets the two ClickDispatcher listeners built in the constructor,
 * which receive this binding, hand clicks back to _internalCallbackOnClick.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to binding-array slots 9 to 38 for views that no expression drives; slots
        // 0 to 8 hold the nine expression-bound views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 9);
        sViewsWithIds.put(R.id.tvId, 10);
        sViewsWithIds.put(R.id.clRecharge, 11);
        sViewsWithIds.put(R.id.svgaRecharge, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvBalance, 14);
        sViewsWithIds.put(R.id.clMessage, 15);
        sViewsWithIds.put(R.id.svgaMsg, 16);
        sViewsWithIds.put(R.id.tvMessageTitle, 17);
        sViewsWithIds.put(R.id.clVip, 18);
        sViewsWithIds.put(R.id.svgaVip, 19);
        sViewsWithIds.put(R.id.tvTitle1, 20);
        sViewsWithIds.put(R.id.tvTips1, 21);
        sViewsWithIds.put(R.id.layoutShopCenter, 22);
        sViewsWithIds.put(R.id.tvShop, 23);
        sViewsWithIds.put(R.id.layoutTaskCenter, 24);
        sViewsWithIds.put(R.id.tvTask, 25);
        sViewsWithIds.put(R.id.tvTaskCenter, 26);
        sViewsWithIds.put(R.id.rewardTitle, 27);
        sViewsWithIds.put(R.id.rewardContent, 28);
        sViewsWithIds.put(R.id.ivAdIcon, 29);
        sViewsWithIds.put(R.id.groupAd, 30);
        sViewsWithIds.put(R.id.tvInvite, 31);
        sViewsWithIds.put(R.id.tvMedalWall, 32);
        sViewsWithIds.put(R.id.tvInputInviteCode, 33);
        sViewsWithIds.put(R.id.tvOpinion, 34);
        sViewsWithIds.put(R.id.tvTeens, 35);
        sViewsWithIds.put(R.id.tvCustomService, 36);
        sViewsWithIds.put(R.id.tvUnReadCount, 37);
        sViewsWithIds.put(R.id.tvSet, 38);
    }
    /**
     * mCallback1 is attached to tvEdit and mCallback2 to tvNickname, both only when bit 0x200 is
     * set in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the binding array's size, one entry for each slot from 0 to 38; mapBindings walks
        // the view tree once and fills it before the three-argument constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many local observable slots to manage, matching slots 0
        // to 7 used by onFieldChange and updateRegistration. The array entries are passed in the
        // order of the FragmentMeBinding constructor's view parameters, not in slot order, so each
        // cast must match the parameter type at that position.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (com.prinerix.ailover.view.CornerImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            );
        // These nine views sit in slots 0 to 8 and are the ones executeBindings writes to; their
        // tags are cleared once they have been mapped.
        this.ivTaskFlag.setTag(null);
        this.ivAvatar.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvBalanceText.setTag(null);
        this.tvTitleText.setTag(null);
        this.tvNickname.setTag(null);
        this.tvCount.setTag(null);
        this.tvEdit.setTag(null);
        this.tvRemaining.setTag(null);
        // setRootTag stores this binding on the root view, so a later DataBindingUtil lookup on
        // that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 reaches
        // editUserInfo and 2 reaches openTaskUrl.
        mCallback2 = new ClickDispatcher(this, 2);
        // Runs after mDirtyFlags' all-ones initial value is in place and replaces it with 0x200,
        // so the first executeBindings fills every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x200 alone reaches every block: each mask in
                // executeBindings (0x301, 0x302 … 0x380) contains 0x200, so all eight fields are
                // re-read.
                mDirtyFlags = 0x200L;
        }
        // Only schedules the bind; views stay as they are until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by an observer while a bind is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for its view model, the same id setViewModel notifies; any
        // other id returns false so the caller knows the variable is not declared here.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.viewmodel.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field mask, so a new view model makes the next bind re-read all
            // eight getters and move every observer onto the new object's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 nickname, 1 count, 2
        // avatar URL, 3 balance text, 4 send count limit, 5 reward enabled, 6 title text, 7 task
        // flag. Each handler sets bit 1 << slot and returns true, which makes the base class
        // request a rebind; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onObserveNickname((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onObserveCount((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
            case 2 :
                return onObserveSubtitle((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onObserveBalanceText((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onObserveRemaining((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
            case 5 :
                return onObserveEnabled((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 6 :
                return onObserveTitleText((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 7 :
                return onObserveVisible((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onObserveNickname(com.zenlenix.lib.callback.databind.StringObservableField ViewModelNickname, int fieldId) {
        // Only a whole-field change (BR._all) marks slot 0 with 0x1; a notification for any other
        // property id returns false and leaves the flags untouched.
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the next bind re-reads the count and rewrites tvCount.
     */
    public final boolean onObserveCount(com.zenlenix.lib.callback.databind.IntObservableField ViewModelCount, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, which executeBindings registers with the avatar URL field: bit 0x4 makes the next
     * bind reload ivAvatar.
     */
    public final boolean onObserveSubtitle(com.zenlenix.lib.callback.databind.StringObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the next bind rewrites tvBalanceText.
     */
    public final boolean onObserveBalanceText(com.zenlenix.lib.callback.databind.StringObservableField ViewModelBalanceText, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the send count limit. Bit 0x10 updates both the text and the visibility of
     * tvRemaining.
     */
    public final boolean onObserveRemaining(com.zenlenix.lib.callback.databind.IntObservableField ViewModelRemaining, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the reward-enabled field. Bit 0x20 only changes tvNickname's enabled state.
     */
    public final boolean onObserveEnabled(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelEnabled, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the next bind rewrites tvTitleText.
     */
    public final boolean onObserveTitleText(com.zenlenix.lib.callback.databind.StringObservableField ViewModelTitleText, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the task flag. Bit 0x80 only changes ivTaskFlag's visibility.
     */
    public final boolean onObserveVisible(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelVisible, int fieldId) {
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once; when it is null every getter is skipped, each slot is
        // registered with null, and views receive null text, false or the fallback visibility.
        com.prinerix.ailover.viewmodel.MeViewModel ViewModel = mViewModel;
        com.zenlenix.lib.callback.databind.StringObservableField ViewModelNickname = null;
        java.lang.String ViewModelNicknameGet = null;
        com.zenlenix.lib.callback.databind.IntObservableField ViewModelCount = null;
        java.lang.Integer ViewModelCountGet = null;
        java.lang.String countGetRemainingNumber = null;
        com.zenlenix.lib.callback.databind.StringObservableField ViewModelAvatarUrl = null;
        java.lang.String ViewModelAvatarUrlGet = null;
        com.zenlenix.lib.callback.databind.StringObservableField ViewModelBalanceText = null;
        java.lang.String ViewModelBalanceTextGet = null;
        com.zenlenix.lib.callback.databind.IntObservableField ViewModelSendCountLimit = null;
        java.lang.Integer ViewModelSendCountLimitGet = null;
        java.lang.String translationRemaining = null;
        boolean BooleanUtilisEqual0xffffffff = false;
        int ViewModelSendCountLimitVisibility = 0;
        com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelRewardEnabled = null;
        boolean ViewModelRewardEnabledGet = false;
        com.zenlenix.lib.callback.databind.StringObservableField ViewModelTitleText = null;
        java.lang.String ViewModelTitleTextGet = null;
        com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelTaskFlag = null;
        boolean ViewModelTaskFlagValue = false;
        int ViewModelVisibleViewVISIBLEViewGONE = 0;

        // 0x3ff covers all ten tracked bits (eight slots, the view model and full invalidation);
        // with none set, no field is read and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                if (ViewModel != null) {
                    ViewModelNickname = ViewModel.getNickname();
                }
                // Points slot 0's listener at the current nickname field, dropping any listener on
                // an earlier field object; passing null leaves the slot unobserved.
                updateRegistration(0, ViewModelNickname);

                if (ViewModelNickname != null) {
                    ViewModelNicknameGet = ViewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (ViewModel != null) {
                    ViewModelCount = ViewModel.getCount();
                }
                updateRegistration(1, ViewModelCount);

                if (ViewModelCount != null) {
                    ViewModelCountGet = ViewModelCount.get();
                }

                // The count, possibly a null Integer, is formatted into the remaining_number1
                // string resource using tvCount's resources.
                countGetRemainingNumber = this.tvCount.getResources().getString(R.string.remaining_number1, ViewModelCountGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (ViewModel != null) {
                    ViewModelAvatarUrl = ViewModel.getAvatarUrl();
                }
                updateRegistration(2, ViewModelAvatarUrl);

                if (ViewModelAvatarUrl != null) {
                    ViewModelAvatarUrlGet = ViewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (ViewModel != null) {
                    ViewModelBalanceText = ViewModel.getBalanceText();
                }
                updateRegistration(3, ViewModelBalanceText);

                if (ViewModelBalanceText != null) {
                    ViewModelBalanceTextGet = ViewModelBalanceText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (ViewModel != null) {
                    ViewModelSendCountLimit = ViewModel.getSendCountLimit();
                }
                updateRegistration(4, ViewModelSendCountLimit);

                if (ViewModelSendCountLimit != null) {
                    ViewModelSendCountLimitGet = ViewModelSendCountLimit.get();
                }

                // The text is built even when the limit is -1 and tvRemaining will be hidden.
                translationRemaining = this.tvRemaining.getResources().getString(R.string.remaining_number, ViewModelSendCountLimitGet);

                // a limit of -1 hides the remaining count
                BooleanUtilisEqual0xffffffff = (androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSendCountLimitGet) == -1);

                if((dirtyFlags & 0x310L) != 0) {
                    if(BooleanUtilisEqual0xffffffff) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Worked cases: a limit of -1 gives GONE; a limit of 3 gives VISIBLE with 3 in the
                // text; a missing field unboxes to 0, so it is VISIBLE as well.
                ViewModelSendCountLimitVisibility = ((BooleanUtilisEqual0xffffffff) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (ViewModel != null) {
                    ViewModelRewardEnabled = ViewModel.getRewardEnabled();
                }
                updateRegistration(5, ViewModelRewardEnabled);

                // safeUnbox turns a missing field or null value into false, so tvNickname is
                // disabled while no view model is set.
                ViewModelRewardEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRewardEnabled != null ? ViewModelRewardEnabled.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (ViewModel != null) {
                    ViewModelTitleText = ViewModel.getTitleText();
                }
                updateRegistration(6, ViewModelTitleText);

                if (ViewModelTitleText != null) {
                    ViewModelTitleTextGet = ViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (ViewModel != null) {
                    ViewModelTaskFlag = ViewModel.getTaskFlag();
                }
                updateRegistration(7, ViewModelTaskFlag);

                // A missing task flag field or null value unboxes to false, which hides
                // ivTaskFlag.
                ViewModelTaskFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTaskFlag != null ? ViewModelTaskFlag.get() : null);

                if((dirtyFlags & 0x380L) != 0) {
                    if(ViewModelTaskFlagValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Worked cases: true gives VISIBLE, while false or absent gives GONE.
                ViewModelVisibleViewVISIBLEViewGONE = ((ViewModelTaskFlagValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase uses the same masks as the compute phase, so each view is written only
        // when its own bit, 0x100 or 0x200 is set. For example, a count change (0x2) rewrites only
        // tvCount.
        if ((dirtyFlags & 0x380L) != 0) {
            this.ivTaskFlag.setVisibility(ViewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The avatar URL is loaded into ivAvatar through CustomBindingAdapters.loadImage, with
            // the library's img_err_50 drawable as the last argument.
            CustomBindingAdapters.loadImage(this.ivAvatar, ViewModelAvatarUrlGet, null, com.zenlenix.lib.R.drawable.img_err_50);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceText, ViewModelBalanceTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleText, ViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // tvNickname's enabled state and its text depend on different fields and bits (0x20
            // and 0x1), so either can change without the other.
            this.tvNickname.setEnabled(ViewModelRewardEnabledGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, ViewModelNicknameGet);
        }
        // Listeners are attached only on a full invalidation, not on field or view-model changes;
        // the same two final listener objects are reused on each such pass.
        if ((dirtyFlags & 0x200L) != 0) {
            CustomBindingAdapters.setNoRepeatClickListener(this.tvNickname, null, mCallback2);
            CustomBindingAdapters.setNoRepeatClickListener(this.tvEdit, null, mCallback1);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countGetRemainingNumber);
        }
        // One bit, 0x10, drives both calls, so the remaining text and its visibility always change
        // together.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemaining, translationRemaining);
            this.tvRemaining.setVisibility(ViewModelSendCountLimitVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prinerix.ailover.viewmodel.MeViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // sourceId 1 matches mCallback1 on tvEdit and calls editUserInfo; 2 matches mCallback2 on
        // tvNickname and calls openTaskUrl. Any other id, or a click while no view model is set,
        // does nothing.
        switch(sourceId) {
            case 1: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.editUserInfo();
                }
                break;
            }
            case 2: {
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.openTaskUrl();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
