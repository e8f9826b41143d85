/*
 * Binds the phone-entry screen to an EnterPhoneViewModel in both directions: the phone field fills
 * etPhone and an InverseBindingListener writes typed text back. Three change bits in mDirtyFlags
 * (0x1 phone field, 0x2 new view model, 0x4 full invalidation) are set by onChangeViewModelPhone,
 * setViewModel and invalidateAll, then taken by executeBindings, which shows the clear icon only
 * for non-empty text and enables the button only at exactly 11 characters. Clicks on the icon and
 * the button reach the view model through _internalCallbackOnClick by dispatcher id.
 */
package com.torletor.chatbot.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlenix.lib.callback.databind.StringObservableField;
import com.torletor.chatbot.R;
import com.prinerix.ailover.login.viewmodel.EnterPhoneViewModel;
import com.prinerix.ailover.view.AppTitleBar;

import callback.ClickDispatcher;

public class FragmentEnterPhoneBindingImpl extends FragmentEnterPhoneBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 are found by id rather than by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_titleBar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Clear icon, shown only while the phone text is non-empty; its click carries id 1 and calls
     * clearPhone.
     */
    @NonNull
    public final ImageView mboundView2;
    /**
     * Next button, enabled only at 11 characters; its click carries id 2 and calls clickNext.
     */
    @NonNull
    public final Button mboundView3;
    /**
     * mCallback7 dispatches id 1 and mCallback8 id 2, the values _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    // Writes the edited phone number back into the view model
    public InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etPhone's text; if the view model or its phone field is null, the edit is not
            // stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EnterPhoneViewModel viewModel = mViewModel;
            // viewModel.phone
            StringObservableField viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.phone
                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // Setting the field reaches onFieldChange through slot 0, so the icon and
                    // button state are recomputed on the next pass.
                    viewModelPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEnterPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 to 3 by layout tag, 4 and 5 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentEnterPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the phone field.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (AppTitleBar) bindings[4]
            , (TextView) bindings[5]
            );
        this.etPhone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickDispatcher(this, 1);
        mCallback8 = new ClickDispatcher(this, 2);
        // Sets 0x4 and schedules the first pass, which attaches the text watcher and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in every mask executeBindings tests, so it forces a full
                // refresh.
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
        // 6 is the id accepted for the view model; other ids return false and change nothing.
        if (6 == variableId) {
            setViewModel((EnterPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the phone field of the new view model and move
            // observation slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
        // Only whole-object changes (field id 0) mark 0x1 and return true, which requests a
        // rebind.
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
        // Takes and clears the bits under the lock so changes arriving during the pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        EnterPhoneViewModel viewModel = mViewModel;
        // viewModel.phone
        StringObservableField viewModelPhone = null;
        // viewModel.phone.get().length()
        int viewModelPhoneGetLength = 0;
        // viewModel.phone.get()
        String viewModelPhoneGet = null;
        // TextUtils.isEmpty(viewModel.phone.get()) ? View.GONE : View.VISIBLE
        int viewModelPhoneGetIsEmptyViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(viewModel.phone.get())
        boolean viewModelPhoneGetIsEmpty = false;
        // viewModel.phone.get().length() == 11
        boolean viewModelPhoneGetLengthInt11 = false;


        // Any of the three bits recomputes everything, since all outputs derive from the one phone
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }


                // A null view model, field or text leaves length 0 and the empty check true.
                if (viewModelPhoneGet != null) {
                    // read viewModel.phone.get().length()
                    viewModelPhoneGetLength = viewModelPhoneGet.length();
                }


                viewModelPhoneGetIsEmpty = TextUtils.isEmpty(viewModelPhoneGet);
            // Branch bits recorded in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPhoneGetIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the button is enabled only for an 11-digit number
                viewModelPhoneGetLengthInt11 = 11 == viewModelPhoneGetLength;


                // Example: "12345" gives length 5, so the clear icon is VISIBLE and the button
                // stays disabled; an 11-character string enables it; null or empty text hides the
                // icon.
                viewModelPhoneGetIsEmptyViewGONEViewVISIBLE = ((viewModelPhoneGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
            this.mboundView2.setVisibility(viewModelPhoneGetIsEmptyViewGONEViewVISIBLE);
            this.mboundView3.setEnabled(viewModelPhoneGetLengthInt11);
        }
        // Only on full invalidation; the listeners read mViewModel when fired, so they serve later
        // view models too.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(this.mCallback7);
            this.mboundView3.setOnClickListener(this.mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both cases do nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                EnterPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearPhone();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EnterPhoneViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickNext();
                }
                break;
            }
        }
    }
    /**
     * Guarded by synchronized(this); the all-ones start is overwritten with 0x4 by invalidateAll
     * in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
