/*
 * Connects the fragment_edit_diy_info views to an EditDiyInfoViewModel. The loading flag decides
 * whether the category and strategy rows are shown, the info bean drives the head picture and its
 * audit badge, and three views forward clicks to the view model. Changes arrive through
 * setViewModel or through listeners on the two observable fields, registered as local ids 0 and 1.
 * Each change sets a bit in mDirtyFlags and requests a rebind, and executeBindings recomputes only
 * the groups whose mask overlaps the bits it took. Clicks use ClickDispatcher instances built with
 * this listener and a source id, and _internalCallbackOnClick switches on that id.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

public class FragmentEditDiyInfoBindingImpl extends FragmentEditDiyInfoBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill array slots 7 to 25. Slots 0 to 6 are the root and the six views
        // that carry binding tags. Each index must match its cast in the constructor.
        sViewsWithIds.put(R.id.id_titleBar, 7);
        sViewsWithIds.put(R.id.tvTips, 8);
        sViewsWithIds.put(R.id.llPhoto, 9);
        sViewsWithIds.put(R.id.tvPhotoTitle, 10);
        sViewsWithIds.put(R.id.ivPhotoMore, 11);
        sViewsWithIds.put(R.id.clStateType, 12);
        sViewsWithIds.put(R.id.switchBtn, 13);
        sViewsWithIds.put(R.id.tvCategory, 14);
        sViewsWithIds.put(R.id.ivCharacter, 15);
        sViewsWithIds.put(R.id.tvModeStrategy, 16);
        sViewsWithIds.put(R.id.tvModeChat, 17);
        sViewsWithIds.put(R.id.tvStrategyTitle, 18);
        sViewsWithIds.put(R.id.tvStrategySet, 19);
        sViewsWithIds.put(R.id.ivStrategyNext, 20);
        sViewsWithIds.put(R.id.tvInfoTitle, 21);
        sViewsWithIds.put(R.id.rvInfo, 22);
        sViewsWithIds.put(R.id.tvVoiceTitle, 23);
        sViewsWithIds.put(R.id.tvVoice, 24);
        // The id ivVocieMore is stored in slot 25 and reaches the ivVoiceMore field through the
        // constructor.
        sViewsWithIds.put(R.id.ivVocieMore, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentEditDiyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots cover the root, the six tagged views and the nineteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentEditDiyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: loading as local id 0 and
        // info as local id 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.prinerix.ailover.view.AppTitleBar) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.prinerix.ailover.view.CornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags that were used to find these views during mapping.
        this.clPhotoArea.setTag(null);
        this.clCategory.setTag(null);
        this.clModeStrategy.setTag(null);
        this.clModeChat.setTag(null);
        this.ivPhoto.setTag(null);
        this.civPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 2);
        mCallback2 = new ClickDispatcher(this, 3);
        mCallback3 = new ClickDispatcher(this, 1);
        // This must come after the callbacks are created, because the first pass (bit 0x8)
        // attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It is the only bit that attaches click
                // listeners, and it satisfies both the 0xd and 0xe masks.
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted, and it is also the id that setViewModel passes to
        // notifyPropertyChanged.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model recomputes the loading and info
            // groups but does not reattach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls in executeBindings: 0 for loading and
        // 1 for info. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateFlag((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<com.prinerix.ailover.diy.beans.AiInfoBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStateFlag(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelStateFlag, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks bit 0x1. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInfo(androidx.databinding.ObservableField<com.prinerix.ailover.diy.beans.AiInfoBean> ViewModelInfo, int fieldId) {
        // A whole-field change of info sets bit 0x2, which only the 0xe mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock. A change that lands during the
        // pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoHeadPic = null;
        boolean viewModelInfoHeadPicAuditBoolean = false;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelStateFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUtilStringViewModelGetLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInfoHeadPicAuditBoolean0 = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxUtilStringViewModelGetLoading1 = null;
        com.prinerix.ailover.diy.beans.AiInfoBean viewModelInfoGetValue = null;
        boolean utilStringViewModelGetLoading = false;
        com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelInfoHeadPicAuditBoolean0 = null;
        androidx.databinding.ObservableField<com.prinerix.ailover.diy.beans.AiInfoBean> viewModelInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines loading (0x1), viewModel (0x4) and full refresh (0x8). An info-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelStateFlag = viewModel.getLoading();
                    }
                    // This call also runs with a null field, which removes any listener held for
                    // local id 0.
                    updateRegistration(0, viewModelStateFlag);




                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())
                    androidxDatabindingViewDataBindingSafeUnboxUtilStringViewModelGetLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateFlag != null ? viewModelStateFlag.get() : null);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()))
                    androidxDatabindingViewDataBindingSafeUnboxUtilStringViewModelGetLoading1 = !(androidxDatabindingViewDataBindingSafeUnboxUtilStringViewModelGetLoading);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get())))
                    utilStringViewModelGetLoading = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxUtilStringViewModelGetLoading1);
            }
            // 0xe combines info (0x2), viewModel (0x4) and full refresh (0x8). A loading-only
            // change skips this block, so the picture is not reloaded.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getAiInfo();
                    }
                    // As with loading, a null field here removes any listener held for local id 1.
                    updateRegistration(1, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGetValue = viewModelInfo.get();
                    }


                    // With a null bean, headPic stays null and the audit flag unboxes to false.
                    // The badge is then hidden and loadImage receives null.
                    if (viewModelInfoGetValue != null) {
                        // read viewModel.info.get().headPic
                        viewModelInfoHeadPic = viewModelInfoGetValue.getHeadPic();
                        // read viewModel.info.get().headPicAudit
                        viewModelInfoHeadPicAuditBoolean0 = viewModelInfoGetValue.getHeadPicAudit();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.info.get().headPicAudit)
                    viewModelInfoHeadPicAuditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoHeadPicAuditBoolean0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelInfoHeadPicAuditBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.info.get().headPicAudit) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInfoHeadPicAuditBoolean0 = ((viewModelInfoHeadPicAuditBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners are set only on a full refresh. After the constructor, that happens only when
        // invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clPhotoArea.setOnClickListener(mCallback1);
            this.clModeChat.setOnClickListener(mCallback2);
            this.civPhoto.setOnClickListener(mCallback3);
        }
        // Both rows get the negated flag. setVisible receives true when loading is false, and also
        // when the view model or its field is null, because safeUnbox of null gives false before
        // the negation.
        if ((dirtyFlags & 0xdL) != 0) {

            com.prinerix.ailover.util.CustomBindingAdapters.setVisible(this.clCategory, utilStringViewModelGetLoading);
            com.prinerix.ailover.util.CustomBindingAdapters.setVisible(this.clModeStrategy, utilStringViewModelGetLoading);
        }
        // ivPhoto becomes VISIBLE when headPicAudit is true and GONE otherwise. The headPic string
        // goes to loadImage with both trailing arguments null.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivPhoto.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelInfoHeadPicAuditBoolean0);
            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.civPhoto, viewModelInfoHeadPic, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel viewModel = mViewModel;



        // A null view model makes every click a no-op, and a source id with no case also does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.changeCategory(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The clicked view is passed to the view model unchanged.
                    viewModel.setCategory(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.changeVoice(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toSetVoice(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel.previewHeadPic(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.previewHeadPic(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.info
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.info.headPicAudit ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.info.headPicAudit ? View.VISIBLE : View.GONE
    flag mapping end*/
}
