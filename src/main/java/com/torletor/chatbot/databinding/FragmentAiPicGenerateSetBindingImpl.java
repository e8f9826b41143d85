/*
 * Binds the picture-generation settings layout to a DiyAiGeneratePicViewModel. It keeps the hint
 * text, the generate button's enabled state and the prompt box in step with three observables on
 * the view model, and routes eight clickable views to view-model actions. setViewModel, the
 * onChange methods and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Text typed into promptEdit flows back through promptInverseListener into the view model's seed
 * field, and clicks arrive at _internalCallbackOnClick with a number that selects the action.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

/**
 * Passed as the ClickCallback to each of the eight ClickDispatcher listeners built in the
 * constructor; the click handling itself lives in _internalCallbackOnClick.
 */
public class FragmentAiPicGenerateSetBindingImpl extends FragmentAiPicGenerateSetBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 11 to 21 of the array
     * mapBindings fills; slots 0 to 10 are the tagged views the constructor takes directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.styleRecyclerView, 13);
        sViewsWithIds.put(R.id.editPrompt, 14);
        sViewsWithIds.put(R.id.mRadioGroup, 15);
        sViewsWithIds.put(R.id.rbSize3, 16);
        sViewsWithIds.put(R.id.rbSize2, 17);
        sViewsWithIds.put(R.id.rbSize1, 18);
        sViewsWithIds.put(R.id.tvLeft, 19);
        sViewsWithIds.put(R.id.switchBtn, 20);
        sViewsWithIds.put(R.id.editNegativePrompt, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Its enabled state copies the Boolean value of the view model's getGenerating() LiveData, and
     * is false when that value or the view model is null.
     */
    @NonNull
    public final android.widget.TextView btnGenerate;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.TextView btnRandom;
    @NonNull
    public final android.widget.TextView btnReset;
    /**
     * Two-way bound to getSeed(): executeBindings writes the field's value into it, and
     * promptInverseListener writes the typed text back.
     */
    @NonNull
    public final android.widget.EditText promptEdit;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * The listener fields' suffixes do not match their dispatch numbers: mCallback8 carries 1,
     * mCallback9 carries 2, and so on up to mCallback15 carrying 8.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener promptInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of promptEdit through the watcher attached in executeBindings;
        // nothing is written while the view model or its seed field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.seedField.get()
            //         is viewModel.seedField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(promptEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.seedField != null
            boolean viewModelSeedFieldJavaLangObjectNull = false;
            // viewModel
            com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel viewModel = FragmentAiPicGenerateSetBindingImpl.this.mViewModel;
            // viewModel.seedField
            androidx.databinding.ObservableField<java.lang.String> viewModelSeedField = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSeedField = viewModel.getSeed();
                // viewModel.seedField != null
                viewModelSeedFieldJavaLangObjectNull = (viewModelSeedField) != (null);
                if (viewModelSeedFieldJavaLangObjectNull) {




                    // Setting the field can re-run the 0x1c block, but
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, so this echo does not overwrite what the user is typing.
                    viewModelSeedField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mapBindings walks the root into a 22-slot array, placing tagged views and the sViewsWithIds
     * views at their indexes.
     */
    public FragmentAiPicGenerateSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observable slots this binding watches, matching
     * registrations 0 to 2 in executeBindings and the three cases of onFieldChange.
     */
    public FragmentAiPicGenerateSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.prinerix.ailover.diy.widgets.ClearNumEditText) bindings[21]
            , (com.prinerix.ailover.diy.widgets.ClearNumEditText) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.prinerix.ailover.view.CornerImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags mapBindings used to locate views are cleared; setRootTag then tags the root
        // with this binding.
        this.avatarImage.setTag(null);
        this.previewImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnGenerate = (android.widget.TextView) bindings[10];
        this.btnGenerate.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.btnSave = (android.widget.TextView) bindings[6];
        this.btnSave.setTag(null);
        this.btnRandom = (android.widget.TextView) bindings[7];
        this.btnRandom.setTag(null);
        this.btnReset = (android.widget.TextView) bindings[8];
        this.btnReset.setTag(null);
        this.promptEdit = (android.widget.EditText) bindings[9];
        this.promptEdit.setTag(null);
        this.hintText.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickDispatcher(this, 4);
        // Each dispatcher gets this binding and a number; _internalCallbackOnClick switches on
        // those same numbers, 1 to 8.
        mCallback9 = new ClickDispatcher(this, 2);
        mCallback15 = new ClickDispatcher(this, 8);
        mCallback13 = new ClickDispatcher(this, 6);
        mCallback12 = new ClickDispatcher(this, 5);
        mCallback10 = new ClickDispatcher(this, 3);
        mCallback8 = new ClickDispatcher(this, 1);
        mCallback14 = new ClickDispatcher(this, 7);
        // Requests the first pass with bit 0x10. If setViewModel runs before that pass, its 0x8
        // bit joins 0x10 and a single pass attaches listeners and reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because each update mask (0x19,
                // 0x1a, 0x1c) includes it, and the listener block tests it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and passed to setViewModel; a value of another type fails
        // the cast. Any other id returns false, telling the caller nothing was set.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel ViewModel) {
        // Bit 0x8 lies in all three update masks, so the next pass re-reads all three observables
        // from the new model and moves the registrations to them. It does not reattach listeners,
        // which needs 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration in executeBindings: 0 for getInputDesc(),
        // 1 for getGenerating(), 2 for getSeed(). Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledLiveData((com.zenlenix.lib.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPrompt((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole field, sets the matching dirty bit and returns true,
     * which makes the base class request a rebind; other ids return false and cause none.
     */
    public final boolean onChangeViewModelTitle(com.zenlenix.lib.callback.databind.StringObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x2 re-reads getGenerating() and btnGenerate's enabled state.
     */
    public final boolean onChangeViewModelEnabledLiveData(com.zenlenix.lib.callback.livedata.BooleanLiveData ViewModelEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x4 re-reads getSeed() into promptEdit.
     */
    public final boolean onChangeViewModelPrompt(com.zenlenix.lib.callback.databind.StringObservableField ViewModelPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelEnabledLiveDataPostValue = false;
        java.lang.String viewModelPromptGet = null;
        java.lang.String viewModelTitleGet = null;
        com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the title bit, the view-model bit or the initial 0x10. Example: after only
            // onChangeViewModelEnabledLiveData the flags are 0x2, so only the 0x1a block runs and
            // only btnGenerate is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelTitleGet = null;
                    // read viewModel.title
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelTitle = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelTitle = viewModel1.getInputDesc();
                    }
                    // Called even with null, so replacing or clearing the view model drops the
                    // observer on the old field.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.enabledLiveData : null
                    // read viewModel.enabledLiveData
                    com.zenlenix.lib.callback.livedata.BooleanLiveData viewModelEnabledLiveData = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel viewModel2 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel2) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelEnabledLiveData = viewModel2.getGenerating();
                    }
                    // LiveData is observed only once the binding has a lifecycle owner; without
                    // one the value is still read here, but later changes do not trigger a rebind.
                    updateLiveDataRegistration(1, viewModelEnabledLiveData);


                    if (viewModelEnabledLiveData != null) {
                        // read viewModel.enabledLiveData.getValue()
                        viewModelEnabledLiveDataPostValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledLiveData.getValue());
                    }
            }
            // 0x1c is the seed bit, the view-model bit or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.seedField : null
                    viewModelPromptGet = null;
                    // read viewModel.seedField
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelPrompt = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel viewModel3 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel3) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelPrompt = viewModel3.getSeed();
                    }
                    updateRegistration(2, viewModelPrompt);


                    if (viewModelPrompt != null) {
                        // read viewModel.seedField.get()
                        viewModelPromptGet = viewModelPrompt.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shows the getInputDesc() value; a null view model or field gives null, which clears
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelTitleGet);
        }
        // Listeners are attached only on a 0x10 pass. They read mViewModel when clicked, so
        // swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.avatarImage.setOnClickListener(mCallback10);
            this.previewImage.setOnClickListener(mCallback11);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.btnGenerate, null, mCallback15);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.tvTitle, null, mCallback8);
            this.btnSave.setOnClickListener(mCallback12);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.btnRandom, null, mCallback13);
            this.btnReset.setOnClickListener(mCallback14);
            // Only the last, inverse-listener argument is given, so promptInverseListener fires on
            // every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.promptEdit, null, null, null, promptInverseListener);
            this.noticeText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnGenerate.setEnabled(viewModelEnabledLiveDataPostValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptEdit, viewModelPromptGet);
        }
    }
    /**
     * The cases use the numbers given to the dispatchers in the constructor: 1 tvTitle opens model
     * settings, 2 noticeText and 3 avatarImage both pick a reference image with the clicked view,
     * 4 previewImage clears it, 5 btnSave shows the description dialog, 6 btnRandom moves to the
     * next prompt, 7 btnReset shows the seed dialog, and 8 btnGenerate starts generation. Every
     * case does nothing while no view model is set, as does an unknown number.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel viewModel = this.mViewModel;



        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearReferImage();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.nextPrompt();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pickReferImage(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDescDialog(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pickReferImage(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showSeedDialog(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openModelSetting();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickGenerateAiPic();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.enabledLiveData
        flag 2 (0x4L): viewModel.seedField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
