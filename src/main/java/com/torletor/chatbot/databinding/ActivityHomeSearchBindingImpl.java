/*
 * Two-way binds the search box to the view model's searchKeyword LiveData and wires the clear
 * button to the view model's clear. Data flows down in executeBindings, which reads the keyword
 * and sets the text. It flows up through the inverse listener, which writes typed text into the
 * LiveData. A LiveData change comes back through onFieldChange, which sets a dirty bit so the next
 * pass refreshes the text. After construction, every access to mDirtyFlags from the setter, the
 * field-change path, invalidateAll and executeBindings happens under the object's lock.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here; the search box and clear button carry
        // expressions, so mapBindings puts them in slots 1 and 2 from their tags.
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.layoutRank, 5);
        sViewsWithIds.put(R.id.mRankRadioGroup, 6);
        sViewsWithIds.put(R.id.rankHot, 7);
        sViewsWithIds.put(R.id.rankLike, 8);
        sViewsWithIds.put(R.id.mViewPager, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.mSearchListView, 11);
        sViewsWithIds.put(R.id.tvEmpty, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the two bound views at 1 and 2, and the ten listed ids at 3 to
        // 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.searchEdit.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings tests 0x7 for the text and 0x4
                // for the listeners, so this one bit runs both parts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id under which the setter announces the view model through
        // notifyPropertyChanged(5); any other id returns false.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.home.HomeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.home.HomeSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads the keyword from the new
            // model and moves the observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSearchKeyword((com.zenlenix.lib.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchKeyword(com.zenlenix.lib.callback.livedata.StringLiveData ViewModelSearchKeyword, int fieldId) {
        // Only field id 0, the whole-object change, marks the text dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so changes arriving while views are
            // updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinerix.ailover.home.HomeSearchViewModel viewModel = mViewModel;
        com.zenlenix.lib.callback.livedata.StringLiveData viewModelSearchKeyword = null;
        java.lang.String viewModelSearchKeywordGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchKeyword
                    viewModelSearchKeyword = viewModel.getSearchKeyword();
                }
                // Registering slot 0 with the current LiveData replaces any earlier one; with a
                // null model it only unregisters, and the text is then set to null.
                updateLiveDataRegistration(0, viewModelSearchKeyword);

                if (viewModelSearchKeyword != null) {
                    // read viewModel.searchKeyword.getValue()
                    viewModelSearchKeywordGetValue = viewModelSearchKeyword.getValue();
                }
                TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchKeywordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind sets 0x4, so keyword or model changes alone do not reattach
            // these; the inverse listener passed last is notified when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEdittextAttrChanged);

            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.clearButton, null, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.prinerix.ailover.home.HomeSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is ignored because mCallback1 is the only callback; with no view model set, a
        // tap does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.clear();
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener searchEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.getValue()
            //         is viewModel.getSearchKeyword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;
            // viewModel.searchKeyword
            com.zenlenix.lib.callback.livedata.StringLiveData viewModelSearchKeyword = null;
            // viewModel
            com.prinerix.ailover.home.HomeSearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the model or its keyword is null, the typed text is dropped and nothing is
            // written.
            if (viewModelJavaLangObjectNull) {




                viewModelSearchKeyword = viewModel.getSearchKeyword();

                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {




                    viewModelSearchKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: 0x1L search keyword changed, 0x2L view model set, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
