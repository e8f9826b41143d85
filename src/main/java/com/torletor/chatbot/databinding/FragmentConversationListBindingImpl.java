/*
 * Concrete binding for the conversation list layout. It keeps three ConversationListViewModel
 * observables in step with the views: a string shown in mboundView3, and two booleans that toggle
 * the visibility of view and layoutBanner. Observable changes arrive through onFieldChange, set
 * bits in mDirtyFlags and trigger a rebind. executeBindings then snapshots the bits, reads only
 * the values whose bits are set and applies them. Clicks on tvBack and ivBack go through
 * ClickDispatcher instances into _internalCallbackOnClick, which forwards them to the view model
 * when one is set.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

public class FragmentConversationListBindingImpl extends FragmentConversationListBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the title string in executeBindings; the base class exposes no field for this view.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Listener for tvBack, built with source id 1, which _internalCallbackOnClick maps to
     * openMsgReceiveSettings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Listener for ivBack, built with source id 2, which maps to dismissMsgReceiveTip.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // property FlagField1 with type BooleanObservableField
    private static final int INDEX_VIEWMODEL_FLAGFIELD1 = 1;
    // property FlagField2 with type BooleanObservableField
    private static final int INDEX_VIEWMODEL_FLAGFIELD2 = 2;
    // property TitleField with type StringObservableField
    private static final int INDEX_VIEWMODEL_TITLEFIELD = 0;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These seven views are located by id; slots
        // 0 to 5 are not listed here and are filled from views that carry binding tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMsgTitle, 6);
        sViewsWithIds.put(R.id.tvNetworkNotice, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.mRefreshLayout, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
        sViewsWithIds.put(R.id.tvEmpty, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
    }

    public FragmentConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one per indexed view (0 to 12), and fills them with mapBindings
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the INDEX_VIEWMODEL constants 0, 1 and
        // 2 passed to updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.layoutBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBack.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback3 = new ClickDispatcher(this, 1);
        mCallback4 = new ClickDispatcher(this, 2);
        // Schedules the first pass with only the initial-binding bit 0x10, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so it replaces whatever bits were pending,
                // including the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not know, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.msg.viewmodel.ConversationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.msg.viewmodel.ConversationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes executeBindings re-read all three observables, since 0x19, 0x1a and
            // 0x1c each contain it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the cases follow the INDEX
        // constants. Returning true tells the base class a rebind is needed, and unknown slots
        // return false.
        switch (localFieldId) {
            case INDEX_VIEWMODEL_TITLEFIELD :
                return onChangeViewModelTitleField((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case INDEX_VIEWMODEL_FLAGFIELD1 :
                return onChangeViewModelFlagField1((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case INDEX_VIEWMODEL_FLAGFIELD2 :
                return onChangeViewModelFlagField2((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onChangeViewModelTitleField(com.zenlenix.lib.callback.databind.StringObservableField ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 belongs to the 0x19 mask. A title change alone gives dirtyFlags 0x1,
                    // which passes 0x1f and 0x19 but fails 0x1a and 0x1c, so only the text is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagField1(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelFlagField1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 selects the 0x1a branch, so only the visibility of view is redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagField2(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelFlagField2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x4 selects the 0x1c branch, so only the visibility of layoutBanner is
                    // redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.prinerix.ailover.msg.viewmodel.ConversationListViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleFieldGet = null;
        int viewModelFlagField1ViewVISIBLEViewGONE = 0;
        int viewModelFlagField2ViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only when the initial bit is set: tvBack gets source id 1 and
            // ivBack source id 2.
            this.ivBack.setOnClickListener(mCallback4);
            this.tvBack.setOnClickListener(mCallback3);
        }
        // 0x1f covers bits 0 to 4, so all reads below are skipped when no observable, view model
        // or initial bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.titleField
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.getPermissionTipText();
                    }
                    // Registers the current observable in slot 0 so its changes reach
                    // onFieldChange; passing null when the view model is absent drops the previous
                    // registration.
                    updateRegistration(INDEX_VIEWMODEL_TITLEFIELD, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.flagField1
                    com.zenlenix.lib.callback.databind.BooleanObservableField viewModelFlagField1 = null;
                    if (viewModel != null) {
                        viewModelFlagField1 = viewModel.getMsgReceiveTip();
                    }
                    updateRegistration(INDEX_VIEWMODEL_FLAGFIELD1, viewModelFlagField1);

                    // read viewModel.flagField1.get()
                    boolean viewModelFlagField1Get = safeUnbox(viewModelFlagField1 != null ? viewModelFlagField1.get() : null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelFlagField1Get) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read viewModel.flagField1.get() ? View.VISIBLE : View.GONE
                    viewModelFlagField1ViewVISIBLEViewGONE = ((viewModelFlagField1Get) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.flagField2
                    com.zenlenix.lib.callback.databind.BooleanObservableField viewModelFlagField2 = null;
                    if (viewModel != null) {
                        viewModelFlagField2 = viewModel.getTaskCenterVisible();
                    }
                    updateRegistration(INDEX_VIEWMODEL_FLAGFIELD2, viewModelFlagField2);

                    // read viewModel.flagField2.get()
                    boolean viewModelFlagField2Get = safeUnbox(viewModelFlagField2 != null ? viewModelFlagField2.get() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelFlagField2Get) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read viewModel.flagField2.get() ? View.GONE : View.VISIBLE
                    viewModelFlagField2ViewGONEViewVISIBLE = ((viewModelFlagField2Get) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Views are written after all reads, each guarded by the same mask that computed its
        // value, so a skipped read never writes the default 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.view.setVisibility(viewModelFlagField1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutBanner.setVisibility(viewModelFlagField2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids match those given to ClickDispatcher in the constructor. mViewModel is read
        // at click time, and a null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                com.prinerix.ailover.msg.viewmodel.ConversationListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openMsgReceiveSettings();
                }
                break;
            }
            case 2: {
                com.prinerix.ailover.msg.viewmodel.ConversationListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dismissMsgReceiveTip();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleField
        flag 1 (0x2L): viewModel.flagField1
        flag 2 (0x4L): viewModel.flagField2
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): viewModel.flagField2.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.flagField2.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.flagField1.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.flagField1.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
