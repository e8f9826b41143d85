/*
 * Binds the showcase large-image screen to a ShowcaseLargeImgViewModel. It pushes the model's
 * observable strings and flags into text, visibility, enabled state and image loads, and sends
 * three clicks back to the model. Each of the 14 observed slots (local ids 0–13) owns one dirty
 * bit. The view model variable owns 0x4000 and a full refresh owns 0x8000. Field callbacks only
 * set bits under the object lock. executeBindings later takes and clears all bits at once and
 * redoes just the blocks whose mask meets a set bit. Observables are registered inside
 * executeBindings, so a field change has no effect until the first pass has run.
 */
package com.torletor.chatbot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlenix.lib.callback.databind.BooleanObservableField;
import com.zenlenix.lib.callback.databind.StringObservableField;
import com.zenlenix.lib.callback.livedata.BooleanLiveData;
import com.zenlenix.lib.callback.livedata.StringLiveData;
import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel;

import callback.ClickDispatcher;

public class ActivityShowcaseLargeImgBindingImpl extends ActivityShowcaseLargeImgBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0–15 hold views located through their binding tags. This table adds slots 16–21 for
     * views that have an id but no expression, which gives the 22 slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_titleBar, 16);
        sViewsWithIds.put(R.id.cardLayout, 17);
        sViewsWithIds.put(R.id.viewBg, 18);
        sViewsWithIds.put(R.id.llPlot, 19);
        sViewsWithIds.put(R.id.editPlotFrameLayout, 20);
        sViewsWithIds.put(R.id.tvCreatedTitle, 21);
    }
    /**
     * Kept in this class rather than the base and filled from slot 13. Its text comes from the
     * subtitle observable in slot 2.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * Taken from slot 5. Only its visibility is bound, driven by the length of the label in slot
     * 3.
     */
    @NonNull
    public final TextView labelHeaderText;
    /**
     * Ids 1, 2 and 3 given to these listeners are the same ids that _internalCallbackOnClick
     * switches on. They are created once and attached only during a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;

    /**
     * mapBindings walks the inflated tree into a 22-slot array, which the other constructor
     * unpacks into typed view fields.
     */
    public ActivityShowcaseLargeImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityShowcaseLargeImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here sizes the observable slots, one for each local field id 0–13 that
        // onFieldChange handles.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (com.prinerix.ailover.view.AppTitleBar) bindings[16]
            , (com.prinerix.ailover.view.CornerImageView) bindings[11]
            , (com.prinerix.ailover.view.CornerImageView) bindings[2]
            , (com.prinerix.ailover.view.CornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            );
        // Clearing these tags removes the markers mapBindings used to find each bound view.
        this.contentLayout.setTag(null);
        this.backImage.setTag(null);
        this.cornerImageFirst.setTag(null);
        this.ivPic.setTag(null);
        this.cornerImageThird.setTag(null);
        this.shareImage.setTag(null);
        this.infoLayout.setTag(null);
        // subtitleText and labelHeaderText are not fields of the base class, so they are cast and
        // stored here.
        this.subtitleText = (android.widget.TextView) bindings[13];
        this.subtitleText.setTag(null);
        this.labelHeaderText = (android.widget.TextView) bindings[5];
        this.labelHeaderText.setTag(null);
        this.titleText.setTag(null);
        this.tvCardSwitch.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickDispatcher(this, 1);
        secondClickListener = new ClickDispatcher(this, 2);
        thirdClickListener = new ClickDispatcher(this, 3);
        // Schedules the first pass. Nothing is shown and no observable is registered until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than ORing it in. Every block mask contains 0x8000
     * (via 0xc000, 0xd000, 0xe000 or 0xffff), so this one bit rebinds every view and reattaches
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones starting value before the constructor's
     * invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 5 is accepted. The value must be a ShowcaseLargeImgViewModel or null,
     * otherwise the cast throws ClassCastException. Other ids return false so the caller knows
     * this binding does not own them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x4000 is set. Every field block's mask includes 0x4000, so
     * the next pass rereads every getter from the new model and moves each slot's registration to
     * the new observables. With null, every string becomes null and every flag false. Click
     * listeners are not rebound, because the handlers read mViewModel when the click happens.
     */
    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Sends a change from the observable in slot localFieldId to the handler that sets bit 1 <<
     * localFieldId. For example, slot 6 (the card picture LiveData) sets 0x40. A true result makes
     * the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onSubtitleChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onContentChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onCountChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onDescriptionChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onFlagChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 6 :
                return onPlotDataChanged((com.zenlenix.lib.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onLabelChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onVisibleChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 9 :
                return onPlotFlagChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 10 :
                return onHintChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 11 :
                return onEnabledChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 12 :
                return onLiveFlagChanged((com.zenlenix.lib.callback.livedata.BooleanLiveData) object, fieldId);
            case 13 :
                return onBoolFieldChanged((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule: only a change reported with fieldId 0, meaning the whole
     * value changed, marks the bit and returns true. The slot number, not the handler name,
     * decides what gets refreshed; bit 0x2 from slot 1, for instance, rebinds priceText from
     * getPrice.
     */
    public final boolean onTitleChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlagChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is a StringLiveData registered through updateLiveDataRegistration, but it obeys the
     * same fieldId 0 rule and bit layout as the observable fields.
     */
    public final boolean onPlotDataChanged(com.zenlenix.lib.callback.livedata.StringLiveData ViewModelPlotData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLabelChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlotFlagChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelPlotFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(com.zenlenix.lib.callback.databind.StringObservableField ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the second LiveData slot. Its bit 0x1000 appears only in mask 0xd000, which
     * controls descriptionText visibility.
     */
    public final boolean onLiveFlagChanged(com.zenlenix.lib.callback.livedata.BooleanLiveData ViewModelLiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to slot 13 (isCanBuy) and appears only in mask 0xe000, which controls
     * bottomLayout visibility.
     */
    public final boolean onBoolFieldChanged(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelBoolField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means a change that arrives mid-pass sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        ShowcaseLargeImgViewModel viewModel = mViewModel;
        // These defaults (null strings, 0 for visibility, false for enabled) never reach a view by
        // themselves. Each write below is guarded by the same mask as the block that computes its
        // value, so a skipped block's value is never applied.
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelPriceGet = null;
        java.lang.String ViewModelSubtitleGet = null;
        java.lang.String ViewModelCountGet = null;
        int ViewModelCountGetLengthLength0ViewVISIBLEViewGone = 0;
        java.lang.String ViewModelStatusTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        int ViewModelIsMyShowcaseViewGONEViewVISIBLE = 0;
        java.lang.String ViewModelContentGet = null;
        java.lang.String ViewModelDescriptionGet = null;
        int ViewModelDescriptionLength0ViewVISIBLEViewGone = 0;
        int ViewModelIsAITypeCardViewGONEViewVISIBLE = 0;
        java.lang.String ViewModelIsMyCreatedGetEditPlotOrPlot = null;
        java.lang.String ViewModelHeadPicGet = null;
        int ViewModelHideStatusViewINVISIBLEViewVISIBLE = 0;
        int ViewModelCardDescriptionEnableViewVISIBLEViewGone = 0;
        int ViewModelBoolFieldGetViewVISIBLEViewGone = 0;

        // 0xffff covers bits 0–15. Each block below then tests its own field bit together with
        // 0xc000, meaning the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: the slot 0 title changes, so the flags are 0x1. Since 0x1 & 0xc001 is
            // nonzero, only this block and the titleText write run. A price change (0x2) skips
            // this block.
            if ((dirtyFlags & 0xc001L) != 0) {
                    StringObservableField viewModelTitle = viewModel != null?viewModel.getTitle():null;
                    // Moves slot 0's listener to the current observable, or drops it when that is
                    // null, so later edits report to onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        ViewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    StringObservableField viewModelPrice = viewModel != null?viewModel.getPriceText():null;
                    updateRegistration(1, viewModelPrice);

                    if (viewModelPrice != null) {
                        ViewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    StringObservableField viewModelSubtitle = viewModel != null?viewModel.getNickname():null;
                    updateRegistration(2, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        ViewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // Slot 3 reads getLabel into ViewModelCountGet. A null label counts as length 0. The
            // value becomes tagText's text, and its length decides labelHeaderText's visibility.
            if ((dirtyFlags & 0xc008L) != 0) {
                    StringObservableField viewModelLabel = viewModel != null?viewModel.getLabel():null;
                    updateRegistration(3, viewModelLabel);

                    if (viewModelLabel != null) {
                        ViewModelCountGet = viewModelLabel.get();
                    }

                        boolean ViewModelCountGetLengthLength0 = (ViewModelCountGet != null?ViewModelCountGet.length():0) > 0;
                        if((dirtyFlags & 0xc008L) != 0) {
                                if(ViewModelCountGetLengthLength0) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                }
                        }

                        // label header is shown only when the label has text
                        ViewModelCountGetLengthLength0ViewVISIBLEViewGone = ((ViewModelCountGetLengthLength0) ? (View.VISIBLE) : (View.GONE));
                }
            if ((dirtyFlags & 0xc010L) != 0) {
                    StringObservableField viewModelStatusText = viewModel != null?viewModel.getStatusText():null;
                    updateRegistration(4, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        ViewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    BooleanObservableField viewModelBtnEnable = viewModel != null?viewModel.getActionEnabled():null;
                    updateRegistration(5, viewModelBtnEnable);

                    // safeUnbox turns a null Boolean, or a missing field, into false, so titleText
                    // is disabled unless btnEnable holds true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelBtnEnable != null?viewModelBtnEnable.get():null);
            }
            // isMyShowcase is a plain boolean with no slot, so it is reread only when the model is
            // replaced or all is invalidated; changes to it between those are not seen. True hides
            // visitorLayout (GONE); false, or a null model, shows it.
            if ((dirtyFlags & 0xc000L) != 0) {

                    boolean viewModelIsMyShowcase = viewModel != null?viewModel.isCreatorOrSelf():false;
                    if((dirtyFlags & 0xc000L) != 0) {
                        if(viewModelIsMyShowcase) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    ViewModelIsMyShowcaseViewGONEViewVISIBLE = ((viewModelIsMyShowcase) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    StringLiveData viewModelCardPic = viewModel != null?viewModel.getImageUrl():null;
                    // getValue returns null while the LiveData holds no value, and both card
                    // images are then loaded with a null source.
                    updateLiveDataRegistration(6, viewModelCardPic);

                    if (viewModelCardPic != null) {
                        ViewModelContentGet = viewModelCardPic.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    StringObservableField viewModelDescription = viewModel != null?viewModel.getDescription():null;
                    updateRegistration(7, viewModelDescription);

                    if (viewModelDescription != null) {
                        ViewModelDescriptionGet = viewModelDescription.get();
                    }

                        // timeText shows the description text and is GONE when that text is null
                        // or empty. For example, "" gives GONE and "3 days" gives VISIBLE.
                        boolean ViewModelDescriptionLength = (ViewModelDescriptionGet != null?ViewModelDescriptionGet.length():0) > 0;
                        if((dirtyFlags & 0xc080L) != 0) {
                                if(ViewModelDescriptionLength) {
                                        dirtyFlags |= 0x80000000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000000L;
                                }
                        }

                        ViewModelDescriptionLength0ViewVISIBLEViewGone = ((ViewModelDescriptionLength) ? (View.VISIBLE) : (View.GONE));
                }
            if ((dirtyFlags & 0xc100L) != 0) {
                    BooleanObservableField viewModelIsAITypeCard = viewModel != null?viewModel.isAiTypeCard():null;
                    updateRegistration(8, viewModelIsAITypeCard);

                    boolean viewModelIsAITypeCardGet = ViewDataBinding.safeUnbox(viewModelIsAITypeCard != null?viewModelIsAITypeCard.get():null);
                    if((dirtyFlags & 0xc100L) != 0) {
                        if(viewModelIsAITypeCardGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // An AI-type card hides shareImage with GONE. False or a null field shows it.
                    ViewModelIsAITypeCardViewGONEViewVISIBLE = ((viewModelIsAITypeCardGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    BooleanObservableField viewModelIsMyCreated = viewModel != null?viewModel.isCreator():null;
                    updateRegistration(9, viewModelIsMyCreated);

                    boolean viewModelIsMyCreatedGet = ViewDataBinding.safeUnbox(viewModelIsMyCreated != null?viewModelIsMyCreated.get():null);
                    if((dirtyFlags & 0xc200L) != 0) {
                        if(viewModelIsMyCreatedGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // The text comes from nameText's resources. True gives R.string.edit_plot,
                    // while false or a null field gives R.string.plot.
                    ViewModelIsMyCreatedGetEditPlotOrPlot = ((viewModelIsMyCreatedGet) ? (tvCardSwitch.getResources().getString(R.string.edit_plot)) : (tvCardSwitch.getResources().getString(R.string.plot)));
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    StringObservableField viewModelHeadPic = viewModel != null?viewModel.getHeadPic():null;
                    updateRegistration(10, viewModelHeadPic);

                    if (viewModelHeadPic != null) {
                        ViewModelHeadPicGet = viewModelHeadPic.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    BooleanObservableField viewModelHideStatus = viewModel != null?viewModel.getHideStatus():null;
                    updateRegistration(11, viewModelHideStatus);

                    boolean viewModelHideStatusGet = ViewDataBinding.safeUnbox(viewModelHideStatus != null?viewModelHideStatus.get():null);
                    if((dirtyFlags & 0xc800L) != 0) {
                        if(viewModelHideStatusGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // INVISIBLE rather than GONE keeps statusText's space in the layout while it
                    // is hidden.
                    ViewModelHideStatusViewINVISIBLEViewVISIBLE = ((viewModelHideStatusGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // 0xd000 is slot 12's bit 0x1000 plus 0xc000. descriptionText is shown only when the
            // LiveData holds true, so an unset value gives GONE.
            if ((dirtyFlags & 0xd000L) != 0) {
                    BooleanLiveData viewModelCardDescriptionEnable = viewModel != null?viewModel.getCanModify():null;
                    updateLiveDataRegistration(12, viewModelCardDescriptionEnable);

                    boolean viewModelCardDescriptionEnableGetValue = ViewDataBinding.safeUnbox(viewModelCardDescriptionEnable != null?viewModelCardDescriptionEnable.getValue():null);
                    if((dirtyFlags & 0xd000L) != 0) {
                        if(viewModelCardDescriptionEnableGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    ViewModelCardDescriptionEnableViewVISIBLEViewGone = ((viewModelCardDescriptionEnableGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe000 is slot 13's bit 0x2000 plus 0xc000. bottomLayout, which also carries the buy
            // listener, is VISIBLE only when isCanBuy is true.
            if ((dirtyFlags & 0xe000L) != 0) {
                    BooleanObservableField viewModelIsCanBuy = viewModel != null?viewModel.getCanBuy():null;
                    updateRegistration(13, viewModelIsCanBuy);

                    boolean viewModelIsCanBuyGet = ViewDataBinding.safeUnbox(viewModelIsCanBuy != null?viewModelIsCanBuy.get():null);
                    if((dirtyFlags & 0xe000L) != 0) {
                        if(viewModelIsCanBuyGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    ViewModelBoolFieldGetViewVISIBLEViewGone = ((viewModelIsCanBuyGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // View writes come after every value has been computed. Their order does not matter, since
        // each view property is written by exactly one guarded block.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.contentLayout.setVisibility(ViewModelIsMyShowcaseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.backImage.setVisibility(ViewModelBoolFieldGetViewVISIBLEViewGone);
        }
        // Only a full refresh (0x8000) attaches the three listeners. Replacing the model does not
        // need to, since each handler looks up mViewModel at click time.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.backImage, null, firstClickListener);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.titleText, null, secondClickListener);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.descriptionText, null, thirdClickListener);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The head picture from slot 10 goes to the first image with img_err_no as the last
            // argument. The card picture from slot 6 feeds both the second and third images with
            // null there.
            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.cornerImageFirst, ViewModelHeadPicGet, null, com.zenlenix.lib.R.drawable.img_err_no);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.ivPic, ViewModelContentGet, null, null);
            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.cornerImageThird, ViewModelContentGet, null, null);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.shareImage.setVisibility(ViewModelIsAITypeCardViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.labelHeaderText.setVisibility(ViewModelCountGetLengthLength0ViewVISIBLEViewGone);
            // The same label value drives both views, so tagText's text and labelHeaderText's
            // visibility always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, ViewModelCountGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.titleText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // nameText shows one of the two plot strings chosen in the slot 9 block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardSwitch, ViewModelIsMyCreatedGetEditPlotOrPlot);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.descriptionText.setVisibility(ViewModelCardDescriptionEnableViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ViewModelPriceGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Text and visibility come from the same description value, so timeText is never left
            // visible with stale text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ViewModelDescriptionGet);
            this.timeText.setVisibility(ViewModelDescriptionLength0ViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ViewModelStatusTextGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.statusText.setVisibility(ViewModelHideStatusViewINVISIBLEViewVISIBLE);
        }
    }
    /**
     * sourceId 1 comes from bottomLayout and calls onBuyClick, 2 from titleText calls
     * onTitleClick, and 3 from descriptionText calls onDescriptionClick. A click while no view
     * model is set does nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean betaViewModelJavaLangObjectNull = false;
        com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                betaViewModelJavaLangObjectNull = (viewModel) != (null);
                if (betaViewModelJavaLangObjectNull) {




                    viewModel.onBuyClick();
                }
                break;
            }
            case 2: {
                betaViewModelJavaLangObjectNull = (viewModel) != (null);
                if (betaViewModelJavaLangObjectNull) {




                    viewModel.onBuyClick();
                }
                break;
            }
            case 3: {
                betaViewModelJavaLangObjectNull = (viewModel) != (null);
                if (betaViewModelJavaLangObjectNull) {




                    viewModel.showEditPriceDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
