/*
 * Binds one form screen's views to a view model. The constructor pulls the views out of the
 * inflated layout, and a 64-bit dirty mask records what has changed. Setting the view model, a
 * change in any of its seven watched observable fields, or invalidateAll sets mask bits and
 * requests a rebind. executeBindings then takes and clears the mask under the lock, re-reads only
 * the affected fields, re-registers their observers and pushes enabled states, visibilities and
 * the name text into the views. Typing in nameInput flows back into the nickname field through an
 * inverse listener, and three click listeners route taps to view model actions through
 * _internalCallbackOnClick.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

public class FragmentDiyBaseInfoBindingImpl extends com.torletor.chatbot.databinding.FragmentDiyBaseInfoBinding implements ClickDispatcher.ClickCallback {

    /**
     * No other layouts are included, so mapBindings has nothing extra to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 9 to 13 of the bindings
        // array. The lower slots hold the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 9);
        sViewsWithIds.put(R.id.editCharactersBackground, 10);
        sViewsWithIds.put(R.id.editSelfIntroduction, 11);
        sViewsWithIds.put(R.id.ivPackup, 12);
        sViewsWithIds.put(R.id.editSpeakStyle, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView packupImage;
    /**
     * Each click listener is built in the constructor with this binding and a source id, and that
     * id selects the branch in _internalCallbackOnClick: mCallback5 is id 1, mCallback1 is id 2
     * and mCallback2 is id 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Copies the text in nameInput back into the view model's nickname field. If the view model or
     * its nickname field is null, the text is dropped. After the set, the change returns through
     * onFieldChange as bit 0x40, and executeBindings writes the same text to nameInput.
     * TextViewBindingAdapter.setText leaves the view alone when the contents are equal, so the
     * round trip ends there.
     */
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String nullableReturnUtilsGetNonNullStringGetTextStringNameInput = null;
            com.zenlenix.lib.callback.databind.StringObservableField viewModelNickname = null;


            // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput)
            nullableReturnUtilsGetNonNullStringGetTextStringNameInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.nickname
                viewModelNickname = viewModel.getNickname();

                boolean viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {
                    viewModelNickname.set(((java.lang.String) (nullableReturnUtilsGetNonNullStringGetTextStringNameInput)));
                }
            }
        }
    };

    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array (indices 0 to 13) with the
     * root, the tagged views and the views listed in sViewsWithIds.
     */
    public FragmentDiyBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentDiyBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observable fields this binding can
        // watch, matching local field ids 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.prinerix.ailover.diy.widgets.ClearNumEditText) bindings[10]
            , (com.prinerix.ailover.diy.widgets.ClearNumEditText) bindings[11]
            , (com.prinerix.ailover.diy.widgets.ClearNumEditText) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tagged views have their layout tag cleared once they have been located. Views found by
        // id through sViewsWithIds are not touched.
        this.nameInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.packupImage = (android.widget.ImageView) bindings[4];
        this.packupImage.setTag(null);
        this.nameLabel.setTag(null);
        this.introduceLabel.setTag(null);
        this.roundLabel.setTag(null);
        this.scoreLabel.setTag(null);
        this.titleLabel.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 2);
        mCallback5 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 3);
        // Marks everything dirty and schedules the first pass. Nothing is written to the views
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are 0x1 defaultEnabled, 0x2 introductionError, 0x4 profileError, 0x8
     * submitEnabled, 0x10 promptError, 0x20 speakingStyleError, 0x40 nickname, 0x80 the view model
     * itself and 0x100 everything. Assigning 0x100 instead of OR-ing it in is enough, because
     * every mask tested in executeBindings includes 0x100, so all views are rewritten and the
     * listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. The lock pairs with every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5, the view model, is accepted. Any other id leaves the binding unchanged
     * and returns false, so the caller can tell it was ignored.
     */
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
        // Bit 0x80 is part of every field mask, so all seven fields are looked up again on the new
        // instance and the observer slots move to them. A null view model leaves every field null,
        // which gives false booleans, GONE visibilities and null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports property 5 as changed to this binding's own observers before the rebind is
        // requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed field fires. localFieldId is the slot given to updateRegistration,
     * from 0 for defaultEnabled to 6 for nickname, and it picks the handler. true means a rebind
     * is needed, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultEnabled((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIntroductionError((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelProfileError((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitEnabled((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPromptError((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelSpeakingStyleError((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and ORs in bit 0x1, so the next pass re-reads
     * defaultEnabled and sets titleText's enabled state. Other ids return false. The handlers
     * below follow the same pattern, each with its own bit.
     */
    public final boolean onChangeViewModelDefaultEnabled(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelDefaultEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives introduceLabel's visibility.
     */
    public final boolean onChangeViewModelIntroductionError(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelIntroductionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives roundLabel's visibility.
     */
    public final boolean onChangeViewModelProfileError(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelProfileError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives nameLabel's enabled state.
     */
    public final boolean onChangeViewModelSubmitEnabled(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives scoreLabel's visibility.
     */
    public final boolean onChangeViewModelPromptError(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelPromptError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives titleLabel's visibility.
     */
    public final boolean onChangeViewModelSpeakingStyleError(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelSpeakingStyleError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the nickname into nameInput's text and into the visibility of packupImage.
     */
    public final boolean onChangeViewModelNickname(com.zenlenix.lib.callback.databind.StringObservableField ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied to a local and zeroed under the lock. A change that arrives while views
     * are being written then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
        boolean safeUnboxViewModelDefaultEnabled = false;
        boolean safeUnboxViewModelIntroductionError = false;
        boolean safeUnboxViewModelProfileError = false;
        boolean safeUnboxViewModelSubmitEnabled = false;
        boolean safeUnboxViewModelPromptError = false;
        boolean safeUnboxViewModelSpeakingStyleError = false;
        java.lang.String viewModelNicknameGet = null;
        boolean viewModelNicknameInt0 = false;
        int viewModelIntroductionErrorVisibility = 0;
        int viewModelProfileErrorVisibility = 0;
        int viewModelPromptErrorVisibility = 0;
        int viewModelSpeakingStyleErrorVisibility = 0;
        int viewModelNicknameVisibility = 0;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelDefaultEnabled = null;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelIntroductionError = null;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelProfileError = null;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelSubmitEnabled = null;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelPromptError = null;
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelSpeakingStyleError = null;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelNickname = null;

        // 0x1ff covers all nine bits. When none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each field block runs when its own bit, the view model bit 0x80 or the full bit
            // 0x100 is set; 0x181 is 0x100 | 0x80 | 0x1. For example, a change to submitEnabled
            // alone gives 0x8, so only the 0x188 block runs and only nameLabel is touched.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.defaultEnabled
                        viewModelDefaultEnabled = viewModel.getDefaultEnabled();
                    }
                    // updateRegistration points observer slot 0 at the current field, or drops it
                    // when the field is null, so later changes reach onFieldChange. safeUnbox
                    // turns a null Boolean into false, so a missing view model leaves titleText
                    // disabled.
                    updateRegistration(0, viewModelDefaultEnabled);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.defaultEnabled.get())
                    safeUnboxViewModelDefaultEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultEnabled != null ? viewModelDefaultEnabled.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.introductionError
                        viewModelIntroductionError = viewModel.getIntroductionError();
                    }
                    updateRegistration(1, viewModelIntroductionError);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.introductionError.get())
                    safeUnboxViewModelIntroductionError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIntroductionError != null ? viewModelIntroductionError.get() : null);


                if ((dirtyFlags & 0x182L) != 0) {
                    if(safeUnboxViewModelIntroductionError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // true shows introduceLabel. false or a missing field hides it with GONE,
                    // which also takes it out of the layout.
                    viewModelIntroductionErrorVisibility = ((safeUnboxViewModelIntroductionError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // profileError controls roundLabel, promptError controls scoreLabel and
            // speakingStyleError controls titleLabel. Each follows the introductionError pattern
            // with its own slot and bit.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profileError
                        viewModelProfileError = viewModel.getProfileError();
                    }
                    updateRegistration(2, viewModelProfileError);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileError.get())
                    safeUnboxViewModelProfileError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileError != null ? viewModelProfileError.get() : null);


                if ((dirtyFlags & 0x184L) != 0) {
                    if(safeUnboxViewModelProfileError) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    viewModelProfileErrorVisibility = ((safeUnboxViewModelProfileError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Unlike the error fields, submitEnabled yields only a boolean for nameLabel's enabled
            // state, so no visibility is computed.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(3, viewModelSubmitEnabled);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.get())
                    safeUnboxViewModelSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.promptError
                        viewModelPromptError = viewModel.getPromptError();
                    }
                    updateRegistration(4, viewModelPromptError);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promptError.get())
                    safeUnboxViewModelPromptError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromptError != null ? viewModelPromptError.get() : null);


                if ((dirtyFlags & 0x190L) != 0) {
                    if(safeUnboxViewModelPromptError) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    viewModelPromptErrorVisibility = ((safeUnboxViewModelPromptError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.speakingStyleError
                        viewModelSpeakingStyleError = viewModel.getSpeakingStyleError();
                    }
                    updateRegistration(5, viewModelSpeakingStyleError);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.speakingStyleError.get())
                    safeUnboxViewModelSpeakingStyleError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeakingStyleError != null ? viewModelSpeakingStyleError.get() : null);


                if ((dirtyFlags & 0x1a0L) != 0) {
                    if(safeUnboxViewModelSpeakingStyleError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    viewModelSpeakingStyleErrorVisibility = ((safeUnboxViewModelSpeakingStyleError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, nickname "Ann" has length 3 > 0, so packupImage is VISIBLE. A null or
            // empty nickname counts as length 0 and gives GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateRegistration(6, viewModelNickname);
                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
                    // read viewModel.nickname.get().length() > 0
                    viewModelNicknameInt0 = (viewModelNicknameGet != null ? viewModelNicknameGet.length() : 0) > 0;


                if ((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelNicknameInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (viewModel.nickname.get().length() > 0) ? View.VISIBLE : View.GONE
                    viewModelNicknameVisibility = ((viewModelNicknameInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads, grouped by the same masks used to compute the
        // values, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNicknameGet);
            this.packupImage.setVisibility(viewModelNicknameVisibility);
        }
        // The listeners read mViewModel only when a click or edit happens. They are therefore
        // attached on a full invalidation (0x100) and not again when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            // titleText and nameLabel go through setNoRepeatClickListener with mCallback5 and
            // mCallback2, while packupImage gets mCallback1 as a plain listener.
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.titleText, null, mCallback5);
            this.packupImage.setOnClickListener(mCallback1);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.nameLabel, null, mCallback2);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.titleText.setEnabled(safeUnboxViewModelDefaultEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.nameLabel.setEnabled(safeUnboxViewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.introduceLabel.setVisibility(viewModelIntroductionErrorVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.roundLabel.setVisibility(viewModelProfileErrorVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.scoreLabel.setVisibility(viewModelPromptErrorVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.titleLabel.setVisibility(viewModelSpeakingStyleErrorVisibility);
        }
    }

    /**
     * Routes clicks by source id: 1 (titleText) calls clickAutoGenerate, 2 (packupImage) calls
     * clearNickname and 3 (nameLabel) calls requestCheck(0). The view model is read at click time,
     * and a click while none is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickAutoGenerate();
                }
                break;
            }
            case 2: {
                // viewModel
                com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearNickname();
                }
                break;
            }
            case 3: {
                // viewModel
                com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestCheck(0);
                }
                break;
            }
        }
    }
}
