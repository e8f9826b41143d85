/*
 * Binds the strategy-info fragment's views to a DiyAiLoverViewModel. Observable fields become
 * text, visibility and an enabled state, and edits to two text inputs are written back. Each of
 * twelve observed fields owns a local field id and a dirty bit from 0x1 to 0x800; setting the view
 * model sets 0x1000 and invalidateAll sets 0x2000. A change callback only sets its bit, and
 * executeBindings later takes and clears the bits, re-reads and re-registers just the marked
 * fields, and updates only the views that depend on them. Clear-button clicks return through a
 * ClickDispatcher to _internalCallbackOnClick.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

/**
 * Implements the click callback itself so the dispatcher built in the constructor can route the
 * clear button's clicks back into this binding.
 */
public class FragmentDiyAiStrategyInfoBindingImpl extends FragmentDiyAiStrategyInfoBinding implements ClickDispatcher.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; each id maps to its slot in the 28-entry
     * bindings array, here slots 13 to 27, while slots 0 to 12 hold the views found through their
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUpdate, 13);
        sViewsWithIds.put(R.id.ivLine, 14);
        sViewsWithIds.put(R.id.ivDelete, 15);
        sViewsWithIds.put(R.id.tvIntroduce, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.tvBgIntroduce, 18);
        sViewsWithIds.put(R.id.etBgIntroduce, 19);
        sViewsWithIds.put(R.id.tvScore, 20);
        sViewsWithIds.put(R.id.tvInitScore, 21);
        sViewsWithIds.put(R.id.sbInitScore, 22);
        sViewsWithIds.put(R.id.tvTargetScore, 23);
        sViewsWithIds.put(R.id.sbTargetScore, 24);
        sViewsWithIds.put(R.id.tvRound, 25);
        sViewsWithIds.put(R.id.sbRound, 26);
        sViewsWithIds.put(R.id.tvSkip, 27);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Text comes from viewModel.targetValue through toString; it is null when the model, the field
     * or its value is null.
     */
    @NonNull
    public final android.widget.TextView initScoreValue;
    /**
     * Text comes from viewModel.roundsValue through toString, with the same null handling as
     * initScoreValue.
     */
    @NonNull
    public final android.widget.TextView targetScoreValue;
    /**
     * Text comes from viewModel.coverHint as it is.
     */
    @NonNull
    public final android.widget.TextView titleValue;
    /**
     * Visibility follows viewModel.titleValid, read under local field 8 and passed to
     * CustomBindingAdapters.setVisible.
     */
    @NonNull
    public final android.widget.TextView skipSwitch;
    /**
     * Visibility is true only when strategyTitle is non-empty and roundsValid is true; a click
     * calls viewModel.clearStrategyTitle.
     */
    @NonNull
    public final android.widget.ImageView clearButton;
    /**
     * Visibility follows viewModel.plotValid.
     */
    @NonNull
    public final android.widget.TextView enabledMarker;
    /**
     * Visibility follows viewModel.scoreValid.
     */
    @NonNull
    public final android.widget.TextView saveButton;
    /**
     * Text comes from viewModel.scoreValue through toString.
     */
    @NonNull
    public final android.widget.TextView scoreValue;
    // callbacks
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // listeners
    public InverseBindingListener nameTextListener = new InverseBindingListener() {
        // Runs when etName's text changes and stores the new text in viewModel.strategyScoreName,
        // the reverse half of the two-way binding whose forward half is the setText call in
        // executeBindings; it is attached to etName only during a full rebind (bit 0x2000).
        @Override
        public void onChange() {
            // Inverse of viewModel.strategyScoreName.get()
            //         is viewModel.strategyScoreName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
            // viewModel.strategyScoreName != null
            boolean viewModelStrategyScoreNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.strategyScoreName
            androidx.databinding.ObservableField<java.lang.String> viewModelStrategyScoreName = null;



            // Without a view model, or without a strategyScoreName field, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrategyScoreName = viewModel.getStrategyScoreName();

                viewModelStrategyScoreNameJavaLangObjectNull = (viewModelStrategyScoreName) != (null);
                if (viewModelStrategyScoreNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, this binding among them under
                    // local field 4, so the text is pushed back to etName on a later pass;
                    // TextViewBindingAdapter.setText skips unchanged text, so the echo does not
                    // loop.
                    viewModelStrategyScoreName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of nameTextListener for etDescription: its text is stored in viewModel.strategyTitle,
     * which also drives the clear button's visibility through the title-length check.
     */
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.strategyTitle.get()
            //         is viewModel.strategyTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // viewModel
            com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.strategyTitle != null
            boolean viewModelStrategyTitleJavaLangObjectNull = false;
            // viewModel.strategyTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelStrategyTitle = null;



            // Same null guards as nameTextListener: without a view model or a strategyTitle field
            // the edit is not kept.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrategyTitle = viewModel.getStrategyTitle();

                viewModelStrategyTitleJavaLangObjectNull = (viewModelStrategyTitle) != (null);
                if (viewModelStrategyTitleJavaLangObjectNull) {




                    viewModelStrategyTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks root and fills a 28-slot array, from binding tags
     * for slots 0 to 12 and from sViewsWithIds for slots 13 to 27, then hands that array to the
     * other constructor.
     */
    public FragmentDiyAiStrategyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the local field count, one slot for each observed field id 0 to 11 used by
     * onFieldChange and updateRegistration, and hands the mapped views to the superclass fields.
     */
    public FragmentDiyAiStrategyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[12]
            , (com.prinerix.ailover.diy.widgets.ClearNumEditText) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.prinerix.ailover.view.CornerImageView) bindings[13]
            , (com.jaygoo.widget.RangeSeekBar) bindings[22]
            , (com.jaygoo.widget.RangeSeekBar) bindings[26]
            , (com.jaygoo.widget.RangeSeekBar) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            );
        // Binding tags are needed only while mapBindings locates views, so the tag of each bound
        // view is reset to null after mapping.
        this.tvSave.setTag(null);
        this.etName.setTag(null);
        this.etDescription.setTag(null);
        this.ivAvatar.setTag(null);
        // Slot 0 is the layout root, a NestedScrollView.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.initScoreValue = (android.widget.TextView) bindings[10];
        this.initScoreValue.setTag(null);
        this.targetScoreValue = (android.widget.TextView) bindings[11];
        this.targetScoreValue.setTag(null);
        this.titleValue = (android.widget.TextView) bindings[2];
        this.titleValue.setTag(null);
        this.skipSwitch = (android.widget.TextView) bindings[3];
        this.skipSwitch.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[5];
        this.clearButton.setTag(null);
        this.enabledMarker = (android.widget.TextView) bindings[6];
        this.enabledMarker.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[7];
        this.saveButton.setTag(null);
        this.scoreValue = (android.widget.TextView) bindings[9];
        this.scoreValue.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Replaces the initial dirty value of -1 with the full-rebind bit 0x2000 and schedules the
        // first executeBindings, which is also the pass that attaches the text watchers and the
        // click listener.
        invalidateAll();
    }

    /**
     * Every mask tested at the top level of executeBindings contains 0x2000, so setting this bit
     * alone re-reads all fields and refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending field bits, since the full rebind
                // covers them anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change being recorded and
     * executeBindings clearing the bits.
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
     * Only variable id 5, the view model, is accepted; any other id returns false and is ignored,
     * and an object of the wrong type for id 5 fails the cast with a ClassCastException.
     */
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

    /**
     * Every field mask in executeBindings contains 0x1000, so the next pass re-reads all twelve
     * fields from the new model and moves each registration to its fields. With a null model every
     * field reads as null: text is set to null, visibilities get false, and updateRegistration
     * with null drops the old listeners.
     */
    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel ViewModel) {
        // The model reference is written outside the lock; executeBindings copies it once into a
        // local before reading it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that property 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed field notifies. localFieldId names the field, using the same ids as
     * updateRegistration in executeBindings, and the matching handler sets that field's dirty bit.
     * A true result makes ViewDataBinding request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSkipVisibleChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onSwitchChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onRoundChanged((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
            case 3 :
                return onEditableFlagChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onIntroduceChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onNameChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onScoreChanged((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
            case 7 :
                return onEnabledFlagChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 8 :
                return onAutoSaveChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 9 :
                return onTitleChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 10 :
                return onSaveEnabledChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 11 :
                return onTargetScoreChanged((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
        }
        // Unknown ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Local field 0 is viewModel.titleValid as read for tvSave's enabled state. A fieldId of 0
     * means the whole value changed, and only then is bit 0x1 set, which feeds mask 0x3481; other
     * property ids return false.
     */
    public final boolean onSkipVisibleChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelTitleValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is viewModel.roundsValid, registered only while the title is non-empty; bit
     * 0x2 feeds mask 0x3022 for the clear button.
     */
    public final boolean onSwitchChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelBgAudit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is viewModel.targetValue; bit 0x4 reruns the 0x3004 step that sets
     * initScoreValue's text.
     */
    public final boolean onRoundChanged(com.zenlenix.lib.callback.databind.IntObservableField ViewModelRoundsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is viewModel.bgAudit; bit 0x8 refreshes ivAvatar's visibility.
     */
    public final boolean onEditableFlagChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelStrategyScoreNameEditFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is viewModel.strategyScoreName; bit 0x10 re-sets etName's text.
     */
    public final boolean onIntroduceChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelScoreIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is viewModel.strategyTitle; bit 0x20 re-sets etDescription's text and
     * recomputes the clear button's visibility.
     */
    public final boolean onNameChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelStrategyScoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is viewModel.scoreValue; bit 0x40 updates scoreValue's text.
     */
    public final boolean onScoreChanged(com.zenlenix.lib.callback.databind.IntObservableField ViewModelScoreValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is viewModel.plotValid; bit 0x80 updates enabledMarker's visibility and
     * tvSave's enabled state.
     */
    public final boolean onEnabledFlagChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelPlotValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is viewModel.titleValid registered a second time, for skipSwitch's visibility;
     * bit 0x100 affects only that view.
     */
    public final boolean onAutoSaveChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelTitleValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is viewModel.coverHint; bit 0x200 updates titleValue's text.
     */
    public final boolean onTitleChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelCoverHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is viewModel.scoreValid; bit 0x400 updates saveButton's visibility and
     * tvSave's enabled state.
     */
    public final boolean onSaveEnabledChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelScoreValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is viewModel.roundsValue; bit 0x800 updates targetScoreValue's text.
     */
    public final boolean onTargetScoreChanged(com.zenlenix.lib.callback.databind.IntObservableField ViewModelTargetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It reads the fields whose bits are set, then adds derived bits
     * (0x4000 to 0x80000) that choose ternary branches and reads only the fields those branches
     * need, then updates each view whose mask matches. Derived bits exist only in the local copy
     * and are never written back to mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a change recorded while this
            // pass runs sets a new bit and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
        // viewModel.strategyScoreName.get()
        java.lang.String viewModelStrategyScoreNameGet = null;
        // viewModel.strategyTitle.get()
        java.lang.String viewModelStrategyTitleGet = null;
        // viewModel.scoreValid.get()
        java.lang.Boolean viewModelScoreValidGet = null;
        // viewModel.scoreValue
        com.zenlenix.lib.callback.databind.IntObservableField viewModelScoreValue = null;
        // viewModel.scoreValue.get()
        java.lang.Integer viewModelScoreValueGet = null;
        // viewModel.scoreValid
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelScoreValid = null;
        // viewModel.plotValid
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelPlotValid = null;
        // viewModel.strategyScoreName
        androidx.databinding.ObservableField<java.lang.String> viewModelStrategyScoreName = null;
        // viewModel.strategyTitle
        androidx.databinding.ObservableField<java.lang.String> viewModelStrategyTitle = null;
        // viewModel.roundsValid.get()
        java.lang.Boolean viewModelRoundsValidGet = null;
        // viewModel.scoreValid.get().booleanValue()
        boolean viewModelScoreValidGetBooleanValue = false;
        // viewModel.targetValue
        com.zenlenix.lib.callback.databind.IntObservableField viewModelTargetValue = null;
        // viewModel.targetValue.get()
        java.lang.Integer viewModelTargetValueGet = null;
        // viewModel.strategyTitle.get().length()
        int viewModelStrategyTitleGetLength = 0;
        // viewModel.strategyTitle.get().length() != 0
        boolean viewModelStrategyTitleGetLengthNotZero = false;
        // viewModel.strategyTitle.get().length() != 0 ? viewModel.roundsValid.get().booleanValue() : false
        boolean viewModelStrategyTitleNotEmptyRoundsValid = false;
        // viewModel.bgAudit
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelBgAudit = null;
        // viewModel.plotValid.get()
        java.lang.Boolean viewModelPlotValidGet = null;
        // viewModel.plotValid.get().booleanValue()
        boolean viewModelPlotValidGetBooleanValue = false;
        // !viewModel.plotValid.get().booleanValue()
        boolean viewModelPlotValidGetBooleanValueNot = false;
        // !viewModel.scoreValid.get().booleanValue()
        boolean viewModelScoreValidGetBooleanValueNot = false;
        // !viewModel.titleValid.get().booleanValue() ? !viewModel.scoreValid.get().booleanValue() : false
        boolean viewModelTitleInvalidScoreInvalid = false;
        // previous value ? !viewModel.plotValid.get().booleanValue() : false
        boolean viewModelTitleInvalidScoreInvalidPlotInvalid = false;
        // viewModel.roundsValid
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelRoundsValid = null;
        // viewModel.scoreValue.get().toString()
        java.lang.String viewModelScoreValueGetToString = null;
        // viewModel.roundsValue
        com.zenlenix.lib.callback.databind.IntObservableField viewModelRoundsValue = null;
        // viewModel.roundsValue.get()
        java.lang.Integer viewModelRoundsValueGet = null;
        // viewModel.bgAudit.get()
        java.lang.Boolean viewModelBgAuditGet = null;
        // viewModel.titleValid.get()
        java.lang.Boolean viewModelTitleValidGet = null;
        // viewModel.roundsValid.get().booleanValue()
        boolean viewModelRoundsValidGetBooleanValue = false;
        // viewModel.bgAudit.get().booleanValue()
        boolean viewModelBgAuditGetBooleanValue = false;
        // viewModel.targetValue.get().toString()
        java.lang.String viewModelTargetValueGetToString = null;
        // viewModel.titleValid
        com.zenlenix.lib.callback.databind.BooleanObservableField viewModelTitleValid = null;
        // !viewModel.titleValid.get().booleanValue()
        boolean viewModelTitleValidGetBooleanValueNot = false;
        // viewModel.roundsValue.get().toString()
        java.lang.String viewModelRoundsValueGetToString = null;
        // viewModel.coverHint
        com.zenlenix.lib.callback.databind.StringObservableField viewModelCoverHint = null;
        // viewModel.titleValid.get().booleanValue()
        boolean viewModelTitleValidGetBooleanValue = false;
        // viewModel.coverHint.get()
        java.lang.String viewModelCoverHintGet = null;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000; when none of them is set,
        // the whole read stage is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3481 groups every input of tvSave's enabled state: titleValid (0x1),
            // plotValid (0x80), scoreValid (0x400), a model change and a full rebind.
            if ((dirtyFlags & 0x3481L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleValid
                        viewModelTitleValid = viewModel.getTitleValid();
                    }
                    // Makes this binding the listener of the current titleValid field under id 0,
                    // replacing any earlier object; a null field removes the listener.
                    updateRegistration(0, viewModelTitleValid);


                    if (viewModelTitleValid != null) {
                        // read viewModel.titleValid.get()
                        viewModelTitleValidGet = viewModelTitleValid.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value counts as not valid.
                    viewModelTitleValidGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleValidGet);
                    // read !viewModel.titleValid.get().booleanValue()
                    viewModelTitleValidGetBooleanValueNot = !viewModelTitleValidGetBooleanValue;


                // Chooses the branch of the first ternary: 0x80000 when titleValid is false, so
                // scoreValid must be read, or 0x40000 when it is true and scoreValid is not
                // needed.
                if((dirtyFlags & 0x3481L) != 0) {
                    if(viewModelTitleValidGetBooleanValueNot) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Reads targetValue for initScoreValue; a null Integer leaves the string null.
            if ((dirtyFlags & 0x3004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.targetValue
                        viewModelTargetValue = viewModel.getTargetValue();
                    }
                    updateRegistration(2, viewModelTargetValue);
                    if (viewModelTargetValue != null) {
                        // read viewModel.targetValue.get()
                        viewModelTargetValueGet = viewModelTargetValue.get();
                    }


                    if (viewModelTargetValueGet != null) {
                        // read viewModel.targetValue.get().toString()
                        viewModelTargetValueGetToString = viewModelTargetValueGet.toString();
                    }
            }
            // bgAudit is unboxed with safeUnbox, so a null value passes false to setVisible for
            // ivAvatar.
            if ((dirtyFlags & 0x3008L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bgAudit
                        viewModelBgAudit = viewModel.getBgAudit();
                    }
                    updateRegistration(3, viewModelBgAudit);
                    if (viewModelBgAudit != null) {
                        // read viewModel.bgAudit.get()
                        viewModelBgAuditGet = viewModelBgAudit.get();
                    }


                    viewModelBgAuditGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBgAuditGet);
            }
            // strategyScoreName is read under id 4 for etName's text, and its value may be null.
            if ((dirtyFlags & 0x3010L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.strategyScoreName
                        viewModelStrategyScoreName = viewModel.getStrategyScoreName();
                    }
                    updateRegistration(4, viewModelStrategyScoreName);


                    if (viewModelStrategyScoreName != null) {
                        // read viewModel.strategyScoreName.get()
                        viewModelStrategyScoreNameGet = viewModelStrategyScoreName.get();
                    }
            }
            // strategyTitle is read under id 5. Mask 0x3022 also holds roundsValid's bit 0x2,
            // because the clear button's visibility depends on both the title length and
            // roundsValid.
            if ((dirtyFlags & 0x3022L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.strategyTitle
                        viewModelStrategyTitle = viewModel.getStrategyTitle();
                    }
                    updateRegistration(5, viewModelStrategyTitle);
                    if (viewModelStrategyTitle != null) {
                        // read viewModel.strategyTitle.get()
                        viewModelStrategyTitleGet = viewModelStrategyTitle.get();
                    }





                    // A null title keeps the length at 0, so it is treated like an empty one.
                    if ((viewModelStrategyTitleGet) != (null)) {
                        // read viewModel.strategyTitle.get().length()
                        viewModelStrategyTitleGetLength = viewModelStrategyTitleGet.length();
                    }


                // Sets 0x20000 when the title has characters, so roundsValid is read below, or
                // 0x10000 when it is empty and roundsValid is skipped. Example: "abc" has length 3
                // and gives 0x20000.
                if((dirtyFlags & 0x3022L) != 0) {
                    if(viewModelStrategyTitleGetLength != 0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.strategyTitle.get().length() != 0
                    viewModelStrategyTitleGetLengthNotZero = (viewModelStrategyTitleGetLength) != 0;
            }
            // scoreValue gets the same null handling as targetValue.
            if ((dirtyFlags & 0x3040L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scoreValue
                        viewModelScoreValue = viewModel.getScoreValue();
                    }
                    updateRegistration(6, viewModelScoreValue);
                    if (viewModelScoreValue != null) {
                        // read viewModel.scoreValue.get()
                        viewModelScoreValueGet = viewModelScoreValue.get();
                    }


                    if (viewModelScoreValueGet != null) {
                        // read viewModel.scoreValue.get().toString()
                        viewModelScoreValueGetToString = viewModelScoreValueGet.toString();
                    }
            }
            // plotValid read here feeds enabledMarker's visibility; the tvSave path reads it again
            // under bit 0x8000 when it needs it.
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.plotValid
                        viewModelPlotValid = viewModel.getPlotValid();
                    }
                    updateRegistration(7, viewModelPlotValid);


                    if (viewModelPlotValid != null) {
                        // read viewModel.plotValid.get()
                        viewModelPlotValidGet = viewModelPlotValid.get();
                    }


                    viewModelPlotValidGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlotValidGet);
            }
            // titleValid is registered again under id 8 for skipSwitch alone, so a change to it
            // sets both 0x1 and 0x100 and updates both tvSave and skipSwitch.
            if ((dirtyFlags & 0x3100L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleValid
                        viewModelTitleValid = viewModel.getTitleValid();
                    }
                    updateRegistration(8, viewModelTitleValid);


                    if (viewModelTitleValid != null) {
                        // read viewModel.titleValid.get()
                        viewModelTitleValidGet = viewModelTitleValid.get();
                    }


                    viewModelTitleValidGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleValidGet);
            }
            // coverHint's string goes to titleValue unchanged, null included.
            if ((dirtyFlags & 0x3200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.coverHint
                        viewModelCoverHint = viewModel.getCoverHint();
                    }
                    updateRegistration(9, viewModelCoverHint);
                    if (viewModelCoverHint != null) {
                        // read viewModel.coverHint.get()
                        viewModelCoverHintGet = viewModelCoverHint.get();
                    }
            }
            // scoreValid is read here for saveButton's visibility; its negation for tvSave is
            // computed only under 0x80000.
            if ((dirtyFlags & 0x3400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scoreValid
                        viewModelScoreValid = viewModel.getScoreValid();
                    }
                    updateRegistration(10, viewModelScoreValid);


                    if (viewModelScoreValid != null) {
                        // read viewModel.scoreValid.get()
                        viewModelScoreValidGet = viewModelScoreValid.get();
                    }


                    viewModelScoreValidGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreValidGet);
            }
            // roundsValue is read under id 11 and shown by targetScoreValue.
            if ((dirtyFlags & 0x3800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.roundsValue
                        viewModelRoundsValue = viewModel.getRoundsValue();
                    }
                    updateRegistration(11, viewModelRoundsValue);
                    if (viewModelRoundsValue != null) {
                        // read viewModel.roundsValue.get()
                        viewModelRoundsValueGet = viewModelRoundsValue.get();
                    }





                    // A null Integer leaves the string null.
                    if ((viewModelRoundsValueGet) != (null)) {
                        // read viewModel.roundsValue.get().toString()
                        viewModelRoundsValueGetToString = viewModelRoundsValueGet.toString();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {

                    // Reached only when the title is non-empty; for an empty title roundsValid is
                    // neither read nor registered, and its value stays false.
                    if (viewModel != null) {
                        // read viewModel.roundsValid
                        viewModelRoundsValid = viewModel.getRoundsValid();
                    }
                    updateRegistration(1, viewModelRoundsValid);


                    if (viewModelRoundsValid != null) {
                        // read viewModel.roundsValid.get()
                        viewModelRoundsValidGet = viewModelRoundsValid.get();
                    }


                    viewModelRoundsValidGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoundsValidGet);
        }
        // Reached only when titleValid is false; scoreValid is read again under the same id 10 and
        // negated for the second operand.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scoreValid
                    viewModelScoreValid = viewModel.getScoreValid();
                }
                updateRegistration(10, viewModelScoreValid);


                if (viewModelScoreValid != null) {
                    // read viewModel.scoreValid.get()
                    viewModelScoreValidGet = viewModelScoreValid.get();
                }


                viewModelScoreValidGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreValidGet);


                // read !viewModel.scoreValid.get().booleanValue()
                viewModelScoreValidGetBooleanValueNot = !viewModelScoreValidGetBooleanValue;
        }
        // Clear-button visibility: false for an empty title, otherwise roundsValid. For example,
        // "abc" with roundsValid true gives true, while "" gives false whatever roundsValid holds.
        if ((dirtyFlags & 0x3022L) != 0) {

                // read viewModel.strategyTitle.get().length() != 0 ? viewModel.roundsValid.get().booleanValue() : false
                viewModelStrategyTitleNotEmptyRoundsValid = ((viewModelStrategyTitleGetLengthNotZero) ? (viewModelRoundsValidGetBooleanValue) : (false));
        }
        // First two operands of tvSave's enabled state: the result is true only when titleValid
        // and scoreValid are both false. The result picks 0x8000, which goes on to read plotValid,
        // or 0x4000, which skips it.
        if ((dirtyFlags & 0x3481L) != 0) {

                // read !viewModel.titleValid.get().booleanValue() ? !viewModel.scoreValid.get().booleanValue() : false
                viewModelTitleInvalidScoreInvalid = ((viewModelTitleValidGetBooleanValueNot) ? (viewModelScoreValidGetBooleanValueNot) : (false));
            if((dirtyFlags & 0x3481L) != 0) {
                if(viewModelTitleInvalidScoreInvalid) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Reached only when titleValid and scoreValid are both false; plotValid is then read and
        // negated for the third operand.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.plotValid
                    viewModelPlotValid = viewModel.getPlotValid();
                }
                updateRegistration(7, viewModelPlotValid);


                if (viewModelPlotValid != null) {
                    // read viewModel.plotValid.get()
                    viewModelPlotValidGet = viewModelPlotValid.get();
                }


                viewModelPlotValidGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlotValidGet);


                // read !viewModel.plotValid.get().booleanValue()
                viewModelPlotValidGetBooleanValueNot = !viewModelPlotValidGetBooleanValue;
        }
        // Worked case: titleValid, scoreValid and plotValid all false set 0x80000 and 0x8000 and
        // give true. If titleValid is true, the pass sets 0x40000 and 0x4000 and gives false
        // without reading the other two.
        if ((dirtyFlags & 0x3481L) != 0) {

                // save is enabled only while title, score and plot are all not valid
                viewModelTitleInvalidScoreInvalidPlotInvalid = ((viewModelTitleInvalidScoreInvalid) ? (viewModelPlotValidGetBooleanValueNot) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x3481L) != 0) {

            // Uses the 0x3481 mask, so a change to any of the three inputs, a new model or a full
            // rebind re-applies the enabled state.
            this.tvSave.setEnabled(viewModelTitleInvalidScoreInvalidPlotInvalid);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Applied only for strategyScoreName's bit 0x10, a model change or a full rebind, so
            // changes to other fields leave the text being edited in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelStrategyScoreNameGet);
        }
        // Attached only during full rebinds such as the first pass after construction; the
        // listeners do not hold the view model, and each one reads mViewModel when it fires.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextListener);
            // The click listener is also attached only during full rebinds; the dispatcher holds
            // this binding, so a click still reaches whichever view model is current.
            this.clearButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Uses 0x3020 rather than 0x3022, so a roundsValid change does not rewrite
            // etDescription's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, viewModelStrategyTitleGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // ivAvatar's visibility comes from bgAudit.
            com.prinerix.ailover.util.CustomBindingAdapters.setVisible(this.ivAvatar, viewModelBgAuditGetBooleanValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // initScoreValue shows targetValue's string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initScoreValue, viewModelTargetValueGetToString);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // targetScoreValue shows roundsValue's string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetScoreValue, viewModelRoundsValueGetToString);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleValue, viewModelCoverHintGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // skipSwitch uses the titleValid value read under id 8.
            com.prinerix.ailover.util.CustomBindingAdapters.setVisible(this.skipSwitch, viewModelTitleValidGetBooleanValue);
        }
        if ((dirtyFlags & 0x3022L) != 0) {

            // Updated for a title change or a roundsValid change, using the value computed under
            // mask 0x3022.
            com.prinerix.ailover.util.CustomBindingAdapters.setVisible(this.clearButton, viewModelStrategyTitleNotEmptyRoundsValid);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.prinerix.ailover.util.CustomBindingAdapters.setVisible(this.enabledMarker, viewModelPlotValidGetBooleanValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // saveButton's visibility uses scoreValid directly, which differs from tvSave's
            // enabled state.
            com.prinerix.ailover.util.CustomBindingAdapters.setVisible(this.saveButton, viewModelScoreValidGetBooleanValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreValue, viewModelScoreValueGetToString);
        }
    }
    /**
     * Click handler for the clear button. sourceIndex is not checked because this binding has only
     * one click source, and a click does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearStrategyTitle();
        }
    }
}
