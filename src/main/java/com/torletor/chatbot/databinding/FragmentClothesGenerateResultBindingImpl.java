/*
 * Keeps the result screen's check box and action text in step with a ClothesCreateViewModel.
 * Setting the model, or a change in either observed value, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then re-reads only the values those bits cover, re-registers observers
 * and updates the views. Toggling the check box writes back into the model's hasMoreClothes
 * LiveData through an inverse listener, and clicks on the action text are handled by
 * _internalCallbackOnClick. Listeners are attached only on a full invalidation (bit 0x8), which
 * the constructor performs.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenix.lib.callback.databind.BooleanObservableField;
import com.zenlenix.lib.callback.livedata.BooleanLiveData;
import com.torletor.chatbot.R;
import com.prinerix.ailover.changeclothes.viewmodel.ClothesCreateViewModel;
import com.prinerix.ailover.util.CustomBindingAdapters;

import callback.ClickDispatcher;

public class FragmentClothesGenerateResultBindingImpl extends FragmentClothesGenerateResultBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to bindings-array slots for the views that carry no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNotice, 3);
        sViewsWithIds.put(R.id.mAiResultRecyclerView, 4);
        sViewsWithIds.put(R.id.tvResult, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Writes the checkbox state back to viewModel.hasMoreClothes
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the new checked state; if the model or its LiveData is null, the value is
            // dropped without error.
            boolean callbackArg_0 = checkBox.isChecked();
            ClothesCreateViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.Boolean> viewModelHasMoreClothes = null;
            boolean viewModelHasMoreClothesJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelHasMoreClothes = viewModel.getHasMoreClothes();

                viewModelHasMoreClothesJavaLangObjectNull = (viewModelHasMoreClothes) != (null);
                if (viewModelHasMoreClothesJavaLangObjectNull) {
                    // Setting the LiveData reaches onChangeCheckedLiveData through observer slot
                    // 1, and the next rebind calls setChecked. setChecked only touches the view
                    // when the state differs, so the round trip does not loop.
                    viewModelHasMoreClothes.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentClothesGenerateResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, the tagged check box and action text in 1 and 2, and the
        // id-mapped views in 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentClothesGenerateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which executeBindings fills through
        // updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionTextView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first
        // executeBindings passes it to setNoRepeatClickListener.
        mCallback1 = new ClickDispatcher(this, 1);
        // The mDirtyFlags initialiser has already run, so this leaves exactly bit 0x8. That bit
        // lies in both masks 0xd and 0xe, so the first pass reads every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 5 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (5 == variableId) {
            setViewModel((ClothesCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClothesCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model makes the next pass re-read
            // both values and re-register both observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's bindable property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the getSelectAll field and 1 for
        // hasMoreClothes. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledField((BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeCheckedLiveData((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnabledField(BooleanObservableField ViewModelEnabled, int fieldId) {
        // fieldId 0 denotes a change to the whole observable rather than to one named property, so
        // only that case sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckedLiveData(BooleanLiveData ViewModelHasMoreClothes, int fieldId) {
        // A LiveData value change arrives as fieldId 0 and sets bit 0x2, which only mask 0xe
        // covers.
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
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        BooleanObservableField viewModelEnabled = null;
        BooleanLiveData viewModelCheckedLiveDataGetValue = null;
        java.lang.Boolean viewModelCheckedLiveDataGetValueJavaLangObjectNull = null;
        boolean viewModelCheckedLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveDataGetValueJavaLangObjectNull = false;
        ClothesCreateViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnabledGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd covers bits 0x1, 0x4 and 0x8. For example, a change to hasMoreClothes
                // alone (0x2) skips this block and leaves the action text's enabled state as it
                // was.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.getSelectAll();
                        }
                        // Registering in slot 0 replaces the previously observed field; passing
                        // null drops the observer when there is no model.
                        updateRegistration(0, viewModelEnabled);


                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.get()
                            viewModelEnabledGet = viewModelEnabled.get();
                        }
                        // safeUnbox turns a null Boolean into false, so the action text is
                        // disabled while the model or its field is missing.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabledGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasMoreClothes
                            viewModelCheckedLiveDataGetValue = viewModel.getHasMoreClothes();
                        }
                        updateLiveDataRegistration(1, viewModelCheckedLiveDataGetValue);


                        if (viewModelCheckedLiveDataGetValue != null) {
                            // read viewModel.hasMoreClothes.getValue()
                            viewModelCheckedLiveDataGetValueJavaLangObjectNull = viewModelCheckedLiveDataGetValue.getValue();
                        }


                        // A null model, LiveData or value unboxes to false, leaving the check box
                        // unchecked.
                        viewModelCheckedLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveDataGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelCheckedLiveDataGetValueJavaLangObjectNull);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveDataGetValueJavaLangObjectNull);
        }
        // Only a full invalidation reaches here, so listeners are attached once per invalidateAll
        // rather than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            // With a null OnCheckedChangeListener, only the inverse listener runs on each toggle,
            // calling onChange.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            CustomBindingAdapters.setNoRepeatClickListener(this.actionTextView, (long) 1000, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.actionTextView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked, so every click routed here calls collectGalleryIds, and nothing
        // happens while no model is set.
        ClothesCreateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.collectGalleryIds();
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.hasMoreClothes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
