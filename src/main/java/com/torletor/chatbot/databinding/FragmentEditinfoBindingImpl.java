/*
 * Binds a form's views to an EditInfoViewModel. Nickname and intro text move both ways between two
 * EditTexts and two StringLiveData fields, and three image clicks call methods on the view model.
 * Each source of change sets a bit in mDirtyFlags: view model replaced, either LiveData changed,
 * or full invalidation. requestRebind then leads to executeBindings, which takes and clears those
 * bits under the object lock and updates only the views whose masks match. Text edits flow back
 * through the two inverse listeners, and clicks arrive in _internalCallbackOnClick by the source
 * id each ClickDispatcher was built with.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

/**
 * Implements ClickCallback so the three ClickDispatcher listeners built in the constructor can
 * route taps back into this object by source id.
 */
public class FragmentEditinfoBindingImpl extends FragmentEditinfoBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 6 to 13 in the bindings
        // array; slots 0 to 5 are filled from layout tags, which gives the 14 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvTitle2, 8);
        sViewsWithIds.put(R.id.tvBoy, 9);
        sViewsWithIds.put(R.id.tvGril, 10);
        sViewsWithIds.put(R.id.tvTitle3, 11);
        sViewsWithIds.put(R.id.tvTitle4, 12);
        sViewsWithIds.put(R.id.tvComplete, 13);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final ImageView clearIntroIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNickname().getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            // viewModel
            com.prinerix.ailover.login.viewmodel.EditInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNickname()
            com.zenlenix.lib.callback.livedata.StringLiveData viewModelName = null;
            // viewModel.getNickname() != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getNickname();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Setting the value makes the observed LiveData report to onFieldChange, which
                    // marks bit 0x1 so the next pass writes this same text back into etNickname.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as nameChangedListener, but copies etIntro's text into the view model's extra LiveData;
     * a null model or LiveData drops the edit.
     */
    public androidx.databinding.InverseBindingListener introChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getExtra().getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntro);
            // localize variables for thread safety
            // viewModel
            com.prinerix.ailover.login.viewmodel.EditInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getExtra()
            com.zenlenix.lib.callback.livedata.StringLiveData viewModelIntro = null;
            // viewModel.getExtra() != null
            boolean viewModelIntroJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIntro = viewModel.getExtra();

                viewModelIntroJavaLangObjectNull = (viewModelIntro) != (null);
                if (viewModelIntroJavaLangObjectNull) {




                    viewModelIntro.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-update bits, decoded in the flag table at the end. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x8. Every write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentEditinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 14-slot array, with tagged views in slots 0 to 5 and the ids from sViewsWithIds
        // in slots 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentEditinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields; slots 0 and 1 hold the nickname and
        // intro LiveData handled in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags that mapBindings used to find these views.
        this.etNickname.setTag(null);
        this.etIntro.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatarMore.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.clearIntroIcon = (ImageView) bindings[2];
        this.clearIntroIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 3);
        mCallback3 = new ClickDispatcher(this, 2);
        mCallback2 = new ClickDispatcher(this, 1);
        // Schedules the first full pass, the only one that sets bit 0x8 and so attaches the text
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone matches all three masks in executeBindings (0xd, 0xe and 0x8), so
            // every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including the all-ones value the field holds before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id this binding uses for the viewModel variable, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id is reported as not set.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.login.viewmodel.EditInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.login.viewmodel.EditInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside both 0xd and 0xe, so the next pass re-reads both LiveData fields
            // from the new model and moves the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null view model turns every case into a no-op, and an id with no case is ignored.
        switch (sourceId) {
            case 1:
                {
                    // localize variables for thread safety
                    // viewModel
                    com.prinerix.ailover.login.viewmodel.EditInfoViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {










                        viewModel.clearIntro();
                    }
                    break;
                }
            case 3:
                {
                    // localize variables for thread safety
                    // viewModel
                    com.prinerix.ailover.login.viewmodel.EditInfoViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {










                        viewModel.selectGender(false);
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // viewModel
                    com.prinerix.ailover.login.viewmodel.EditInfoViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {










                        viewModel.selectGender(true);
                    }
                    break;
                }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nickname LiveData and local field 1 the intro LiveData, as
                // registered by updateLiveDataRegistration in executeBindings.
                return onNameLiveDataChanged((com.zenlenix.lib.callback.livedata.StringLiveData) object, fieldId);
            case 1:
                return onIntroLiveDataChanged((com.zenlenix.lib.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onNameLiveDataChanged(com.zenlenix.lib.callback.livedata.StringLiveData NameLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the nickname bit 0x1; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIntroLiveDataChanged(com.zenlenix.lib.callback.livedata.StringLiveData IntroLiveData, int fieldId) {
        // Same rule as onNameLiveDataChanged, but marks the intro bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String introLiveDataGetValue = null;
        boolean introLiveDataGetValueJavaLangStringEmptyBooleanTrueInt8Int0 = false;
        // localize variables for thread safety
        // viewModel
        com.prinerix.ailover.login.viewmodel.EditInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getNickname()
        com.zenlenix.lib.callback.livedata.StringLiveData viewModelName = null;
        // viewModel.getNickname().getValue()
        java.lang.String viewModelNameGetValue = null;
        int viewModelIntroJavaLangStringEmptyBooleanTrueViewGONEViewVISIBLE = 0;
        // viewModel.getExtra().getValue()
        java.lang.String viewModelIntroGetValue = null;
        // viewModel.getExtra()
        com.zenlenix.lib.callback.livedata.StringLiveData viewModelIntro = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0xf covers the four source bits. For example, a change to the intro LiveData alone gives
        // 0x2, which enters here and the 0xe block but skips the 0xd block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is nickname changed, view model replaced or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    viewModelName = viewModel.getNickname();
                }


                    // Observes the current nickname LiveData as local field 0, replacing any
                    // earlier one; a null, from a null view model, removes the observation.
                    updateLiveDataRegistration(0, viewModelName);


                // The value stays null when the view model or its LiveData is null, so etNickname
                // is then given null text.
                if (viewModelName != null) {
                    // read viewModel.getNickname().getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModelJavaLangObjectNull) {
                    viewModelIntro = viewModel.getExtra();
                }


                    // Observes the current extra LiveData as local field 1, replacing any earlier
                    // one, in the same way as field 0.
                    updateLiveDataRegistration(1, viewModelIntro);


                if (viewModelIntro != null) {
                    // read viewModel.getExtra().getValue()
                    viewModelIntroGetValue = viewModelIntro.getValue();
                }


                // Null or empty intro text counts as empty. For example, "" gives true and
                // clearIntroIcon becomes GONE, while "hi" gives false and VISIBLE.
                introLiveDataGetValue = viewModelIntroGetValue;
                // read TextUtils.isEmpty(viewModel.getExtra().getValue())
                introLiveDataGetValueJavaLangStringEmptyBooleanTrueInt8Int0 = android.text.TextUtils.isEmpty(introLiveDataGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(introLiveDataGetValueJavaLangStringEmptyBooleanTrueInt8Int0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.getExtra().getValue()) ? View.GONE : View.VISIBLE
                    viewModelIntroJavaLangStringEmptyBooleanTrueViewGONEViewVISIBLE = ((introLiveDataGetValueJavaLangStringEmptyBooleanTrueInt8Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, viewModelNameGetValue);
        }
        // Bit 0x8 comes only from invalidateAll, so replacing the view model does not reattach
        // listeners. The listeners read mViewModel themselves each time they run.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, introChangedListener);
            this.ivAvatar.setOnClickListener(mCallback3);
            this.ivAvatarMore.setOnClickListener(mCallback1);
            this.clearIntroIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntro, introLiveDataGetValue);
            // Hides the clear icon whenever there is no intro text to clear.
            this.clearIntroIcon.setVisibility(viewModelIntroJavaLangStringEmptyBooleanTrueViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getNickname()
        flag 1 (0x2L): viewModel.getExtra()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.getExtra().getValue()) is false
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.getExtra().getValue()) is true
    flag mapping end*/
}
