/*
 * Implements the feedback details binding: it resolves the layout's views into a slot array,
 * tracks pending work in a bit mask, and on each rebind copies the view model's emptyVisibility
 * value onto the feedback button's visibility. setViewModel and changes reported by the observed
 * IntObservableField set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask under the lock and applies the value. The observable field sits in local slot 0,
 * so swapping the view model moves the listener to the new model's field.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public class FragmentFeedbackDetailsBindingImpl extends FragmentFeedbackDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids fill binding slots 2 and 3. Slot 0 is the root, and slot 1, not
        // listed here, is the feedback button, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_titleBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFeedbackDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, button, title bar and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentFeedbackDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which executeBindings uses for emptyVisibility.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.prinerix.ailover.view.AppTitleBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tag that the layout placed on the button.
        this.feedbackButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind sets the button's visibility even before any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside the 0x7 mask, so the next
                // executeBindings redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (7 == variableId) {
            setViewModel((com.prinerix.ailover.set.viewmodel.FeedbackDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.set.viewmodel.FeedbackDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. notifyPropertyChanged(7) then tells
            // listeners on this binding that its variable changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the emptyVisibility field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onViewModelIntFieldChanged((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelIntFieldChanged(com.zenlenix.lib.callback.databind.IntObservableField ViewModelIntField, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the whole object; any other field id is ignored
            // and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.prinerix.ailover.set.viewmodel.FeedbackDetailsViewModel.emptyVisibility
        com.zenlenix.lib.callback.databind.IntObservableField emptyVisibility = null;
        // field com.prinerix.ailover.set.viewmodel.FeedbackDetailsViewModel
        com.prinerix.ailover.set.viewmodel.FeedbackDetailsViewModel viewModel = mViewModel;
        // field com.zenlenix.lib.callback.databind.IntObservableField.get()
        int viewModelEmptyVisibilityGet = 0;

        // Mask 0x7 covers all three flags, so any change re-reads the field. For example,
        // setViewModel sets 0x2, and 0x2 & 0x7 = 2, which is nonzero, so the button is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read com.prinerix.ailover.set.viewmodel.FeedbackDetailsViewModel.emptyVisibility
                    emptyVisibility = viewModel.getEmptyVisibility();
                }
                // Registering even a null value drops the listener on a previous model's field, so
                // a replaced model stops triggering rebinds.
                updateRegistration(0, emptyVisibility);


                if (emptyVisibility != null) {
                    // read com.zenlenix.lib.callback.databind.IntObservableField.get()
                    viewModelEmptyVisibilityGet = ViewDataBinding.safeUnbox(emptyVisibility.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no field, the value stays 0, which is View.VISIBLE, so the
            // button is shown.
            this.feedbackButton.setVisibility(viewModelEmptyVisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
