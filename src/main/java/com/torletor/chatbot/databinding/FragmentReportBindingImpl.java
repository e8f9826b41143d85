/*
 * Implements the fragment_report binding: it maps the inflated views into slots and drives one
 * Button from the ReportViewModel. A bit set in mDirtyFlags records what changed. A new view model
 * sets 0x2, a change to its submitEnabled LiveData sets 0x1, and invalidateAll sets 0x4.
 * executeBindings then enables the button from submitEnabled and, on a full rebind, attaches the
 * click listener. A click calls report() on the current view model when one is set.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

public class FragmentReportBindingImpl extends FragmentReportBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are views found by id; slot 0 (the root) and slot 1 (the Button) have no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_titleBar, 2);
        sViewsWithIds.put(R.id.tvReason, 3);
        sViewsWithIds.put(R.id.rvReason, 4);
        sViewsWithIds.put(R.id.tvProblem, 5);
        sViewsWithIds.put(R.id.rvProblem, 6);
        sViewsWithIds.put(R.id.tvDes, 7);
        sViewsWithIds.put(R.id.etDes, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one past the highest slot used, 8. mapBindings fills the array from
        // root using this id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is the submitEnabled LiveData registered in executeBindings.
        // The casts follow the parent constructor's order, so bindings[8] is the EditText and
        // bindings[2] the title bar; changing a slot above means changing the index here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (com.prinerix.ailover.view.AppTitleBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the view carried for mapping, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Leaves only flag 0x4 set, so the first pass both attaches the listener and computes the
        // enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all flags with 0x4 rather than OR-ing it in. That is enough
                // because the 0x7 mask in executeBindings includes 0x4, so the enabled state is
                // recomputed too.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists for this layout; changes reported for any other slot
                // are ignored.
                return onLiveDataChanged((com.zenlenix.lib.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged(com.zenlenix.lib.callback.livedata.BooleanLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Marks only the enabled state dirty. Returning true tells the base class a
                    // rebind is due. For example, a value change sets 0x1; the next pass reruns
                    // the 0x7 branch but skips the 0x4 listener branch.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 5 is the viewModel variable
        if (5 == variableId) {
            // A variable of another type makes this cast throw ClassCastException. Ids other than
            // 5 return false, telling the caller this layout has no such variable.
            setViewModel((com.prinerix.ailover.set.viewmodel.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.set.viewmodel.ReportViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind reads the new model. Flag 0x2
        // makes the next pass move the LiveData registration to that model's submitEnabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSubmitEnabledGetValueBoolean0 = false;
        com.zenlenix.lib.callback.livedata.BooleanLiveData viewModelSubmitEnabled = null;
        com.prinerix.ailover.set.viewmodel.ReportViewModel viewModel = mViewModel;
        Boolean viewModelSubmitEnabledGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // Registering slot 0 on each 0x7 pass points the observer at the current model's
                // LiveData; with no view model the value passed is null.
                updateLiveDataRegistration(0, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                viewModelSubmitEnabledGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind (0x4), so value changes alone never reattach the listener.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so the button is disabled while there is
            // no view model, no LiveData or no value yet.
            this.mboundView1.setEnabled(viewModelSubmitEnabledGetValueBoolean0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local; sourceId is not read, and the only listener built
        // here uses id 1. With no view model a click does nothing.
        com.prinerix.ailover.set.viewmodel.ReportViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.report();
        }
    }
    // dirty flags: 0x1 submitEnabled changed, 0x2 viewModel set, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
