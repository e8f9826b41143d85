/*
 * Wires the generate-list fragment's views to a DiyAiGenerateListViewModel. It puts the text of
 * the model's observable title field into tvTitleText and routes taps on ivBack and tvEmptyAction
 * to model methods. Pending work is a bit mask in mDirtyFlags: invalidateAll, setViewModel and the
 * field-change callbacks set it under a lock, and executeBindings drains it once requestRebind
 * schedules it. The click listeners call back into _internalCallbackOnClick with a source id, so
 * they read mViewModel at tap time and follow a swapped model.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

public class FragmentDiyAiGenerateListBindingImpl extends FragmentDiyAiGenerateListBinding implements callback.ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, each mapped to its slot in the
        // bindings array; for example, tvTitle goes to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public FragmentDiyAiGenerateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into 8 slots: slot 0 is the root, slots 1 to 3 are the views
        // this class writes to, and slots 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDiyAiGenerateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable tracked, the title field in
        // registration slot 0. These slot indices must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that carry bindings. setRootTag then stores this binding on
        // the root so bind can find it again.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmptyAction.setTag(null);
        this.tvTitleText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new callback.ClickDispatcher(this, 1);
        secondClickListener = new callback.ClickDispatcher(this, 2);
        // Replaces the all-ones initial mask with 0x4 and schedules the first executeBindings,
        // which is the pass that installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone makes executeBindings redo both the
                // title (mask 0x7) and the listeners (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the viewModel variable. Any other id is left unhandled and reported with false.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.diy.viewmodel.DiyAiGenerateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.DiyAiGenerateListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 re-reads the title but skips the listener block, since the listeners look
            // up mViewModel only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the field registered by updateRegistration(0, ...) in executeBindings;
                // no other slot is tracked.
                return onChangeViewModelTitle((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(com.zenlenix.lib.callback.databind.StringObservableField ViewModelTitle, int fieldId) {
        // Only a change reported as BR._all marks the title dirty. Any other fieldId returns false
        // and leaves the flags as they were.
        if (fieldId == com.torletor.chatbot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.prinerix.ailover.diy.viewmodel.DiyAiGenerateListViewModel viewModel = mViewModel;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelTitle = null;

        // For example, after setViewModel the mask is 0x2. Since 0x2 & 0x7 is nonzero, the title
        // is re-read; since 0x2 & 0x4 is zero, the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // The title field is fetched through getTips; with no model it stays null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTips();
                }
                // Re-points slot 0 at the current field so its changes reach onFieldChange. A null
                // field, from a missing model or from getTips, clears the slot.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, because the listener objects are final and never
            // change.
            this.ivBack.setOnClickListener(firstClickListener);
            // tvEmptyAction goes through a project adapter that takes secondClickListener as its
            // last argument, instead of a plain setOnClickListener.
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.tvEmptyAction, null, secondClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelTitleGet is null when the model or field is missing, and that null is
            // passed to the text view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleText, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prinerix.ailover.diy.viewmodel.DiyAiGenerateListViewModel viewModel = mViewModel;



        // Source 1 is ivBack and source 2 is tvEmptyAction. With no model set, a tap does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPicGenerateActivity();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
