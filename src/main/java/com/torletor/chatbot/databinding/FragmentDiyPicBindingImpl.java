/*
 * Keeps the picture screen's confirm button and prompt text in step with a DiyAiLoverViewModel.
 * Setting the view model, or a change in its sexLabel or hasGallery field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits and clears them,
 * then reads again only the fields whose masks are hit. It registers the observers on slots 0 and
 * 1 again, then writes tvPrompt's text and btnConfirm's enabled state.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

public class FragmentDiyPicBindingImpl extends FragmentDiyPicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views sit at indices 3 to 6, with 0 for the root, 1 for tvPrompt and 2 for
        // btnConfirm, which gives the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tvNotice, 3);
        sViewsWithIds.put(R.id.viewGoAlbum, 4);
        sViewsWithIds.put(R.id.mAlbumRecyclerView, 5);
        sViewsWithIds.put(R.id.tvGenerateByAi, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 sexLabel, 0x2 hasGallery, 0x4 viewModel, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDiyPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDiyPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for sexLabel and 1 for hasGallery, as onFieldChange maps them.
        super(bindingComponent, root, 2
            , (com.prinerix.ailover.diy.widgets.GalleryEditRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to find the two views that have expressions.
        this.btnConfirm.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit 0x8 appears in every mask executeBindings tests, so the first
                // pass evaluates both expressions.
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
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model reads sexLabel and hasGallery again
            // and moves both observers to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSexLabel((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHasGallery((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSexLabel(com.zenlenix.lib.callback.databind.StringObservableField ViewModelSexLabel, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasGallery(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelHasGallery, int fieldId) {
        // Same rule for hasGallery, marking bit 0x2 so that only the btnConfirm branch reruns.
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
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means changes arriving mid-pass set
            // new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasGalleryGetValue = false;
        java.lang.String viewModelSexLabelGet = null;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelSexLabel = null;
        com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelHasGallery = null;
        java.lang.Boolean viewModelHasGalleryGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.sexLabel
                        viewModelSexLabel = viewModel.getSexLabel();
                    }
                    // Registering slot 0 again on each pass follows the current view model's
                    // sexLabel, or stops observing when the view model is null.
                    updateRegistration(0, viewModelSexLabel);


                    if (viewModelSexLabel != null) {
                        // read viewModel.sexLabel.get()
                        viewModelSexLabelGet = viewModelSexLabel.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hasGallery
                        viewModelHasGallery = viewModel.getHasGallery();
                    }
                    // Slot 1 follows hasGallery the same way, so a replaced field object is
                    // observed from this pass onward.
                    updateRegistration(1, viewModelHasGallery);


                    if (viewModelHasGallery != null) {
                        // read viewModel.hasGallery.get()
                        viewModelHasGalleryGet = viewModelHasGallery.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasGallery.get())
                    viewModelHasGalleryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasGalleryGet);
            }
        }
        // 0xe is rebind-all 0x8 plus view model 0x4 plus hasGallery 0x2. For example, if get()
        // returns null, safeUnbox gives false and the button is disabled, while true enables it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnConfirm.setEnabled(viewModelHasGalleryGetValue);
        }
        // 0xd is 0x8 plus 0x4 plus sexLabel 0x1; a null label is passed straight to setText on
        // tvPrompt.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrompt, viewModelSexLabelGet);
        }
    }
}
