/*
 * Connects the large clothes image screen's views to a ClothesLargeImgViewModel held in
 * mViewModel. The binding registers twelve observable fields of the model under local ids 0 to 11.
 * A change to one of them reaches onFieldChange, which sets that field's bit in mDirtyFlags.
 * requestRebind later leads to executeBindings, which takes a snapshot of the bits, clears them,
 * rereads only the marked fields and writes their text, images, visibility and enabled state into
 * the views. Every field's mask includes bit 0x1000 (new model) and bit 0x2000 (invalidate all),
 * so either of those rereads all fields.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickCallback so that the six ClickDispatcher listeners built with
 * this binding can be routed into _internalCallbackOnClick by their numeric id.
 */
public class ActivityClothesLargeImgBindingImpl extends ActivityClothesLargeImgBinding implements ClickDispatcher.ClickCallback {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound views,
        // which use 0 to 12: ivBack goes to 13 and tvDesigner to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.tvDesigner, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the picture loaded from viewModel.imageUrl through loadImage.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Shows viewModel.priceText and carries the listener with id 4, which calls editPrice.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Shows the likeIcon resource and carries the listener with id 6, which calls likeClothes.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is a ClickDispatcher built with this binding and the number in its name, and
     * that number picks a case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ActivityClothesLargeImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array (indices 0 to 14). It finds
        // slots 0 to 12 by their layout tags and slots 13 and 14 through sViewsWithIds, and the
        // array then feeds the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityClothesLargeImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 sets the number of observable slots and matches registration ids 0 to 11 used by
        // updateRegistration and onFieldChange. Each following argument casts one slot to the type
        // of a superclass field, so a view whose type changes in the layout breaks its cast here.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[13]
            , (com.prinerix.ailover.view.CornerImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.prinerix.ailover.view.DrawableTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's layout tag only served to locate it during mapBindings, so it is
        // cleared once the view is held in a field.
        this.creatorAvatar.setTag(null);
        this.creatorInfoLayout.setTag(null);
        this.layoutEditPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.productCover.setTag(null);
        this.productLabel.setTag(null);
        this.productSubtitle.setTag(null);
        this.productTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceDesc.setTag(null);
        // Stores this binding on the root view so that data binding lookups on that view return
        // this object.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        // All six listeners exist before invalidateAll runs, and the first pass attaches them
        // because it runs with bit 0x2000 set.
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback6 = new ClickDispatcher(this, 6);
        // Replaces the all-ones start value of mDirtyFlags with 0x2000 and schedules the first
        // pass, which reads every field and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because 0x2000 alone falls inside every field
                // mask (0x3001, 0x3002 and so on) and inside the listener check, so earlier bits
                // add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, setViewModel or any field change until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this binding accepts, and it is stored through setViewModel.
        // Any other id returns false and leaves everything unchanged, while an object of the wrong
        // type under id 5 fails the cast.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel ViewModel) {
        // The model is stored before bit 0x1000 is set. That bit lies in every field mask, so the
        // next pass rereads all twelve fields from the new model and moves each registration onto
        // the new field objects. A null model leaves every text null, every flag false and every
        // visibility GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Reports the change under id 5 to observers of this binding, then schedules the pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the field got from updateRegistration in executeBindings, so case
        // n sets bit 1<<n; for example, a likeIcon change arrives as 11 and sets 0x800. An unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onObservableFieldCoverHidden((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onObservableFieldCreatorName((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onObservableFieldCreatorAvatar((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onObservableFieldActionText((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onObservableFieldCreatorVisible((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onObservableFieldSaleActionText((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onObservableFieldImageUrl((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 7 :
                return onObservableFieldLikeCount((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onObservableFieldPriceText((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 9 :
                return onObservableFieldChangeVisible((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 10 :
                return onObservableFieldPriceVisible((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
            case 11 :
                return onObservableFieldLikeIcon((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * A report with property id 0 means the whole value changed, and only that marks the field;
     * any other id returns false and leaves mDirtyFlags alone. Bit 0x1 feeds the enabled state of
     * productCover and productLabel.
     */
    public final boolean onObservableFieldCoverHidden(com.zenlenix.lib.callback.databind.BooleanObservableField ObservableFieldCoverHidden, int fieldId) {
        if (fieldId == 0) {
            // The OR uses the same lock under which executeBindings takes its snapshot and clears,
            // so a change that arrives during a pass survives for the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads the next pass to write creatorName into productTitle.
     */
    public final boolean onObservableFieldCreatorName(com.zenlenix.lib.callback.databind.StringObservableField ObservableFieldCreatorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads the next pass to load the creatorAvatar URL into the creatorAvatar view.
     */
    public final boolean onObservableFieldCreatorAvatar(com.zenlenix.lib.callback.databind.StringObservableField ObservableFieldCreatorAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads the next pass to write actionText into productCover.
     */
    public final boolean onObservableFieldActionText(com.zenlenix.lib.callback.databind.StringObservableField ObservableFieldActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads the next pass to recompute the visibility of creatorInfoLayout.
     */
    public final boolean onObservableFieldCreatorVisible(com.zenlenix.lib.callback.databind.BooleanObservableField ObservableFieldCreatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads the next pass to write saleActionText into tvPriceDesc.
     */
    public final boolean onObservableFieldSaleActionText(com.zenlenix.lib.callback.databind.StringObservableField ObservableFieldSaleActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads the next pass to load imageUrl into mboundView1.
     */
    public final boolean onObservableFieldImageUrl(com.zenlenix.lib.callback.databind.StringObservableField ObservableFieldImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads the next pass to write likeCount into tvPrice.
     */
    public final boolean onObservableFieldLikeCount(com.zenlenix.lib.callback.databind.StringObservableField ObservableFieldLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads the next pass to write priceText into mboundView11.
     */
    public final boolean onObservableFieldPriceText(com.zenlenix.lib.callback.databind.StringObservableField ObservableFieldPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads the next pass to recompute the visibility of productCover.
     */
    public final boolean onObservableFieldChangeVisible(com.zenlenix.lib.callback.databind.BooleanObservableField ObservableFieldChangeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads the next pass to recompute the visibility of both layoutEditPrice and
     * productSubtitle.
     */
    public final boolean onObservableFieldPriceVisible(com.zenlenix.lib.callback.databind.BooleanObservableField ObservableFieldPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads the next pass to pass likeIcon as an image resource to mboundView5.
     */
    public final boolean onObservableFieldLikeIcon(com.zenlenix.lib.callback.databind.IntObservableField ObservableFieldLikeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass works only on this local copy, so bits set by other threads while it runs stay
        // in mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call that lands mid-pass cannot mix two models
        // within one pass.
        com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel viewModel = mViewModel;
        // These defaults (false, null, 0) are the values written when the model or a field is
        // missing.
        boolean viewModelCreatorVisible = false;
        java.lang.String observableFieldActionTextGet = null;
        java.lang.String observableFieldLikeCountGet = null;
        boolean observableFieldCoverHiddenGet = false;
        java.lang.String observableFieldPriceTextGet = null;
        boolean observableFieldPriceVisibleGet = false;
        java.lang.String observableFieldCreatorNameGet = null;
        int observableFieldLikeIconGet = 0;
        boolean observableFieldChangeVisibleGet = false;
        java.lang.String observableFieldSaleActionTextGet = null;
        java.lang.String observableFieldImageUrlGet = null;
        int observableFieldPriceVisibleInt8Int0Int8 = 0;
        java.lang.String observableFieldCreatorAvatarGet = null;
        int observableFieldChangeVisibleInt8Int0View = 0;
        int viewModelCreatorVisibleInt8Int0Int8 = 0;

        // 0x3fff covers bits 0 to 13, which are every field bit plus the model and invalidate
        // bits; if none is set, no field is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 is field bit 0x1 plus 0x1000 and 0x2000. For example, after setViewModel
            // the flags are 0x1000, and 0x1000 & 0x3001 = 0x1000, which is nonzero, so coverHidden
            // is reread.
            if ((dirtyFlags & 0x3001L) != 0) {
                    com.zenlenix.lib.callback.databind.BooleanObservableField viewModelCoverHidden = null;
                    if (viewModel != null) {
                        // read viewModel.coverHidden
                        viewModelCoverHidden = viewModel.getCoverHidden();
                    }
                    // Moves listener slot 0 onto the current field object, or drops it when the
                    // model or field is null, so that later changes arrive in onFieldChange as
                    // localFieldId 0.
                    updateRegistration(0, viewModelCoverHidden);
                    // A missing field or a null value unboxes to false.
                    observableFieldCoverHiddenGet = safeUnbox(viewModelCoverHidden != null ? viewModelCoverHidden.get() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelCreatorName = null;
                    if (viewModel != null) {
                        // read viewModel.creatorName
                        viewModelCreatorName = viewModel.getCreatorName();
                    }
                    updateRegistration(1, viewModelCreatorName);
                    // If the field is absent the string stays null, and null is what reaches
                    // setText.
                    if (viewModelCreatorName != null) {
                        observableFieldCreatorNameGet = viewModelCreatorName.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelCreatorAvatar = null;
                    if (viewModel != null) {
                        // read viewModel.creatorAvatar
                        viewModelCreatorAvatar = viewModel.getCreatorAvatar();
                    }
                    updateRegistration(2, viewModelCreatorAvatar);
                    if (viewModelCreatorAvatar != null) {
                        observableFieldCreatorAvatarGet = viewModelCreatorAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelActionText = null;
                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    updateRegistration(3, viewModelActionText);
                    if (viewModelActionText != null) {
                        observableFieldActionTextGet = viewModelActionText.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    com.zenlenix.lib.callback.databind.BooleanObservableField viewModelCreatorVisibleField = null;
                    if (viewModel != null) {
                        // read viewModel.creatorVisible
                        viewModelCreatorVisibleField = viewModel.getCreatorVisible();
                    }
                    updateRegistration(4, viewModelCreatorVisibleField);
                    viewModelCreatorVisible = safeUnbox(viewModelCreatorVisibleField != null ? viewModelCreatorVisibleField.get() : null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelCreatorVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.creatorVisible ? View.VISIBLE : View.GONE
                    viewModelCreatorVisibleInt8Int0Int8 = (viewModelCreatorVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelSaleActionText = null;
                    if (viewModel != null) {
                        // read viewModel.saleActionText
                        viewModelSaleActionText = viewModel.getSaleActionText();
                    }
                    updateRegistration(5, viewModelSaleActionText);
                    if (viewModelSaleActionText != null) {
                        observableFieldSaleActionTextGet = viewModelSaleActionText.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelImageUrl = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(6, viewModelImageUrl);
                    if (viewModelImageUrl != null) {
                        observableFieldImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelLikeCount = null;
                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.getLikeCount();
                    }
                    updateRegistration(7, viewModelLikeCount);
                    if (viewModelLikeCount != null) {
                        observableFieldLikeCountGet = viewModelLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    com.zenlenix.lib.callback.databind.StringObservableField viewModelPriceText = null;
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateRegistration(8, viewModelPriceText);
                    if (viewModelPriceText != null) {
                        observableFieldPriceTextGet = viewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    com.zenlenix.lib.callback.databind.BooleanObservableField viewModelChangeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.changeVisible
                        viewModelChangeVisible = viewModel.getChangeVisible();
                    }
                    updateRegistration(9, viewModelChangeVisible);
                    // As with the other flags, a missing changeVisible field reads as false and
                    // hides productCover.
                    observableFieldChangeVisibleGet = safeUnbox(viewModelChangeVisible != null ? viewModelChangeVisible.get() : null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(observableFieldChangeVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.changeVisible ? View.VISIBLE : View.GONE
                    observableFieldChangeVisibleInt8Int0View = (observableFieldChangeVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    com.zenlenix.lib.callback.databind.BooleanObservableField viewModelPriceVisible = null;
                    if (viewModel != null) {
                        // read viewModel.priceVisible
                        viewModelPriceVisible = viewModel.getPriceVisible();
                    }
                    updateRegistration(10, viewModelPriceVisible);
                    // The same boolean drives both views written further down, so they always
                    // share one visibility.
                    observableFieldPriceVisibleGet = safeUnbox(viewModelPriceVisible != null ? viewModelPriceVisible.get() : null);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(observableFieldPriceVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.priceVisible ? View.VISIBLE : View.GONE
                    observableFieldPriceVisibleInt8Int0Int8 = (observableFieldPriceVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    com.zenlenix.lib.callback.databind.IntObservableField viewModelLikeIcon = null;
                    if (viewModel != null) {
                        // read viewModel.likeIcon
                        viewModelLikeIcon = viewModel.getLikeIcon();
                    }
                    updateRegistration(11, viewModelLikeIcon);
                    // A missing likeIcon field unboxes to 0, and 0 is the resource value then
                    // handed to setImageRes.
                    observableFieldLikeIconGet = safeUnbox(viewModelLikeIcon != null ? viewModelLikeIcon.get() : null);
            }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass that also
        // read its value. Otherwise, for example, a lone priceText change (0x100) would push the
        // null default into creatorAvatar.
        if ((dirtyFlags & 0x3004L) != 0) {

            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.creatorAvatar, observableFieldCreatorAvatarGet, null, null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.creatorInfoLayout.setVisibility(viewModelCreatorVisibleInt8Int0Int8);
        }
        // layoutEditPrice and productSubtitle take the one priceVisible result.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.layoutEditPrice.setVisibility(observableFieldPriceVisibleInt8Int0Int8);
            this.productSubtitle.setVisibility(observableFieldPriceVisibleInt8Int0Int8);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.mboundView1, observableFieldImageUrlGet, null, null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, observableFieldPriceTextGet);
        }
        // Listeners are attached only on invalidate-all, not on setViewModel (0x1000 & 0x2000 =
        // 0). They need no reattaching because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.mboundView11, null, mCallback4);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.mboundView5, null, mCallback6);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.productCover, null, mCallback2);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.productLabel, null, mCallback3);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.productSubtitle, null, mCallback5);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.tvPriceDesc, null, mCallback1);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The int from likeIcon is passed as an image resource to mboundView5.
            com.prinerix.ailover.util.CustomBindingAdapters.setImageRes(this.mboundView5, observableFieldLikeIconGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // coverHidden true enables productCover and productLabel, while false or a missing
            // field disables both.
            this.productCover.setEnabled(observableFieldCoverHiddenGet);
            this.productLabel.setEnabled(observableFieldCoverHiddenGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // productCover takes its text from actionText and, further down, its visibility from
            // changeVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCover, observableFieldActionTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.productCover.setVisibility(observableFieldChangeVisibleInt8Int0View);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // creatorName's text goes into productTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, observableFieldCreatorNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // likeCount's text goes into tvPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, observableFieldLikeCountGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // saleActionText's text goes into tvPriceDesc, the same view whose click fires id 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDesc, observableFieldSaleActionTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the ClickDispatcher was built with: 1 tvPriceDesc, 2
        // productCover, 3 productLabel, 4 mboundView11, 5 productSubtitle, 6 mboundView5.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel viewModel = mViewModel;
                // With no model set, the click does nothing.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.modifyClothesState();
                }
                break;
            }
            // Fired from productCover through mCallback2.
            case 2: {
                // localize variables for thread safety
                com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.buyClothes();
                }
                break;
            }
            // Fired from productLabel through mCallback3.
            case 3: {
                // localize variables for thread safety
                com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeClothes();
                }
                break;
            }
            // Fired from mboundView11 through mCallback4.
            case 4: {
                // localize variables for thread safety
                com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.editPrice();
                }
                break;
            }
            // Fired from productSubtitle through mCallback5.
            case 5: {
                // localize variables for thread safety
                com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteClothes();
                }
                break;
            }
            // Fired from mboundView5 through mCallback6.
            case 6: {
                // localize variables for thread safety
                com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.likeClothes();
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coverHidden
        flag 1 (0x2L): viewModel.creatorName
        flag 2 (0x4L): viewModel.creatorAvatar
        flag 3 (0x8L): viewModel.actionText
        flag 4 (0x10L): viewModel.creatorVisible
        flag 5 (0x20L): viewModel.saleActionText
        flag 6 (0x40L): viewModel.imageUrl
        flag 7 (0x80L): viewModel.likeCount
        flag 8 (0x100L): viewModel.priceText
        flag 9 (0x200L): viewModel.changeVisible
        flag 10 (0x400L): viewModel.priceVisible
        flag 11 (0x800L): viewModel.likeIcon
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): viewModel.priceVisible is false
        flag 15 (0x8000L): viewModel.priceVisible is true
        flag 16 (0x10000L): viewModel.creatorVisible is false
        flag 17 (0x20000L): viewModel.creatorVisible is true
        flag 18 (0x40000L): viewModel.changeVisible is false
        flag 19 (0x80000L): viewModel.changeVisible is true
    flag mapping end*/
}
