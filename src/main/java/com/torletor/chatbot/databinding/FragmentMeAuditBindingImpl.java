/*
 * Drives the fragment_me_audit views from a MeViewModel: it observes seven of the model's
 * observable fields, records which ones changed as bits in mDirtyFlags, and applies only the
 * affected values in executeBindings. setViewModel and the change handlers set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, then re-reads each selected
 * field, re-registers its observer and writes text, image, enabled state or visibility. Two
 * ClickDispatcher listeners, one on the cancel view and one on the submit view, call back into
 * _internalCallbackOnClick, which forwards to the current model. The constructor maps the views and creates the
 * listeners before invalidateAll schedules the first full pass.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

/**
 * Implementing ClickCallback lets each ClickDispatcher route a click back into _internalCallbackOnClick, tagged
 * with the source id it was built with.
 */
public class FragmentMeAuditBindingImpl extends FragmentMeAuditBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists slots 8 to 25, which hold views found by id only; slots 0 to 7 are the root and
        // the views that carry expressions, which mapBindings locates from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBg, 8);
        sViewsWithIds.put(R.id.shadowLayout, 9);
        sViewsWithIds.put(R.id.tvId, 10);
        sViewsWithIds.put(R.id.clVip, 11);
        sViewsWithIds.put(R.id.clRecharge, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvBalance, 14);
        sViewsWithIds.put(R.id.layoutShopCenter, 15);
        sViewsWithIds.put(R.id.tvShop, 16);
        sViewsWithIds.put(R.id.layoutTaskCenter, 17);
        sViewsWithIds.put(R.id.tvTask, 18);
        sViewsWithIds.put(R.id.tvTaskCenter, 19);
        sViewsWithIds.put(R.id.vBgReward, 20);
        sViewsWithIds.put(R.id.rewardTitle, 21);
        sViewsWithIds.put(R.id.rewardContent, 22);
        sViewsWithIds.put(R.id.ivAdIcon, 23);
        sViewsWithIds.put(R.id.groupAd, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentMeAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 26 is one more than the highest slot, 25 for the list, so every mapped view
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentMeAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers seven local observable fields, slots 0 to 6, matching the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (com.prinerix.ailover.view.CornerImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            );
        // Clears the tags on the root and on the seven expression-bearing views once mapBindings
        // has used those tags to find them.
        this.ivStatus.setTag(null);
        this.ivAvatar.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvCancel.setTag(null);
        this.tvRemaining.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8, the full-rebind bit. Every block mask in executeBindings
                // includes 0x100, so this pass re-reads all seven fields, and it is the only bit
                // that reattaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the change handlers use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5, the same id passed to notifyPropertyChanged; any other id
        // returns false so the caller knows the value was not taken.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.viewmodel.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every field mask, from 0x181 to 0x1c0, so a new model makes the next
            // pass re-read and re-register all seven fields; for example, 0x80 & 0x184 is
            // non-zero, so the name is refreshed.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 5 changed, before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result from a handler makes
        // the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeSubtitleField((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeNameField((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeCountField((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
            case 4 :
                return onChangeEnabledField((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeLabelField((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeVisibleField((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, which means the whole observable value changed, and then sets bit
     * 0; any other property id returns false and causes no rebind.
     */
    public final boolean onChangeTextField(com.zenlenix.lib.callback.databind.StringObservableField TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with the avatar field in executeBindings, so this bit, 0x2, selects the
     * avatar image load.
     */
    public final boolean onChangeSubtitleField(com.zenlenix.lib.callback.databind.StringObservableField SubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameField(com.zenlenix.lib.callback.databind.StringObservableField NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which selects both the remaining-count text and the visibility of
     * tvRemaining.
     */
    public final boolean onChangeCountField(com.zenlenix.lib.callback.databind.IntObservableField CountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledField(com.zenlenix.lib.callback.databind.BooleanObservableField EnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelField(com.zenlenix.lib.callback.databind.StringObservableField LabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, and only the visibility of ivStatus reads it.
     */
    public final boolean onChangeVisibleField(com.zenlenix.lib.callback.databind.BooleanObservableField VisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.zenlenix.lib.callback.databind.StringObservableField textField = null;
        java.lang.String labelFieldGet = null;
        int viewModelVisibleFieldGetViewVISIBLEViewGONE = 0;
        boolean viewModelEnabledFieldGet = false;
        java.lang.String viewModelCountFieldGetRRIntegerToStringViewModelCountFieldGet = null;
        com.zenlenix.lib.callback.databind.BooleanObservableField countField = null;
        boolean intObservableFieldGetChar48 = false;
        java.lang.String viewModelTextFieldGet = null;
        boolean viewModelVisibleFieldGet = false;
        com.zenlenix.lib.callback.databind.BooleanObservableField visibleField = null;
        com.zenlenix.lib.callback.databind.StringObservableField labelField = null;
        int intObservableFieldGetCharViewModelCountFieldGet48ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSubtitleFieldGet = null;
        java.lang.String nameFieldGet = null;
        com.zenlenix.lib.callback.databind.StringObservableField nameField = null;
        com.prinerix.ailover.viewmodel.MeViewModel viewModel = mViewModel;
        com.zenlenix.lib.callback.databind.IntObservableField countField1 = null;
        java.lang.Integer viewModelCountFieldGet = null;

        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x181 combines field bit 0, model bit 7 and full-rebind bit 8; each block below
        // uses the same pattern with its own field bit.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPriceText()
                    textField = viewModel.getPriceText();
                }
                // Registration runs even when textField is null, which detaches the observer from
                // the previous model's field, so a replaced model stops triggering rebinds.
                updateRegistration(0, textField);


                if (textField != null) {
                    // read viewModel.getPriceText().get()
                    viewModelTextFieldGet = textField.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getAvatarUrl()
                    labelField = viewModel.getAvatarUrl();
                }
                updateRegistration(1, labelField);


                if (labelField != null) {
                    // read viewModel.getAvatarUrl().get()
                    labelFieldGet = labelField.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    nameField = viewModel.getTitleText();
                }
                updateRegistration(2, nameField);


                if (nameField != null) {
                    // read viewModel.getTitleText().get()
                    nameFieldGet = nameField.get();
                }
        }
        // The count block derives two outputs from one value: for example, a count of 3 gives
        // formatted text with tvRemaining visible, while -1 gives GONE.
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSendCountLimit()
                    countField1 = viewModel.getSendCountLimit();
                }
                updateRegistration(3, countField1);


                if (countField1 != null) {
                    // read viewModel.getSendCountLimit().get()
                    viewModelCountFieldGet = countField1.get();
                }


                // read R.string.remaining_number formatted with the count
                viewModelCountFieldGetRRIntegerToStringViewModelCountFieldGet = tvRemaining.getResources().getString(R.string.remaining_number, viewModelCountFieldGet);
            // safeUnbox turns a null count into 0, so a missing model or field leaves the counter
            // visible; only exactly -1 hides it.
            intObservableFieldGetChar48 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountFieldGet)) == (-1);
            if((dirtyFlags & 0x188L) != 0) {
                if(intObservableFieldGetChar48) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.getSendCountLimit().get() == -1 ? View.GONE : View.VISIBLE
                viewModelVisibleFieldGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountFieldGet)) == (-1)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // With no model or no field, the enabled value stays false, so tvSubmit is disabled.
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getRewardEnabled()
                    countField = viewModel.getRewardEnabled();
                }
                updateRegistration(4, countField);


                if (countField != null) {
                    // read viewModel.getRewardEnabled().get()
                    viewModelEnabledFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(countField.get());
                }
        }
        // Slot 5 observes the subtitle field under bit 0x20; its value goes only to tvSubtitle.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getBalanceText()
                    labelField = viewModel.getBalanceText();
                }
                updateRegistration(5, labelField);


                if (labelField != null) {
                    // read viewModel.getBalanceText().get()
                    viewModelSubtitleFieldGet = labelField.get();
                }
        }
        // A true status shows ivStatus; false or a missing field gives GONE, so the icon takes no
        // layout space.
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTaskFlag()
                    visibleField = viewModel.getTaskFlag();
                }
                updateRegistration(6, visibleField);


                if (visibleField != null) {
                    // read viewModel.getTaskFlag().get()
                    viewModelVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(visibleField.get());
                }
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelVisibleFieldGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.getTaskFlag().get() ? View.VISIBLE : View.GONE
                intObservableFieldGetCharViewModelCountFieldGet48ViewVISIBLEViewGONE = ((viewModelVisibleFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when its own field bit, the model bit or the full-rebind bit
        // is set; a name change alone (0x4) touches just tvName.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.ivStatus.setVisibility(intObservableFieldGetCharViewModelCountFieldGet48ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null avatar value is still passed on, so CustomBindingAdapters.loadImage decides
            // what ivAvatar shows in that case.
            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.ivAvatar, labelFieldGet, null, com.zenlenix.lib.R.drawable.img_err_50);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleFieldGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The enabled state and the text of tvSubmit come from different fields with different
            // bits, so each updates without the other.
            this.tvSubmit.setEnabled(viewModelEnabledFieldGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, viewModelTextFieldGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The click listeners depend only on bit 8, so they are attached on a full pass and
            // left alone when the model or a field changes.
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.tvSubmit, null, mCallback2);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.tvCancel, null, mCallback1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemaining, viewModelCountFieldGetRRIntegerToStringViewModelCountFieldGet);
            this.tvRemaining.setVisibility(viewModelVisibleFieldGetViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean viewModelJavaLangObjectNull = false;
        com.prinerix.ailover.viewmodel.MeViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 1 is mCallback1, which is attached to tvCancel.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editUserInfo();
                }
                break;
            }
            // Source 2 is mCallback2, which is attached to tvSubmit.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openTaskUrl();
                }
                break;
            }
        }
    }
    // dirty flag
    // bits 0-6: observable fields of the view model, bit 7: the view model,
    // bit 8: full rebind, bits 9-12: results of the visibility conditions
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
