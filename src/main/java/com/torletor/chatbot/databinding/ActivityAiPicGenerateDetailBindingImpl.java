/*
 * Concrete binding for activity_ai_pic_generate_detail that keeps four views' visibility and a
 * preview's rotation in step with a Boolean LiveData from the view model, and routes six click
 * targets to view-model actions. Changes arrive as bits in mDirtyFlags: setViewModel sets 0x2, a
 * LiveData change sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * takes and clears those bits under the lock, then updates only the views those bits cover. Clicks
 * go through ClickDispatcher objects tagged with source ids, which _internalCallbackOnClick maps
 * to view-model methods.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenix.lib.callback.livedata.BooleanLiveData;
import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.DiyAiGenerateDetailViewModel;
import com.prinerix.ailover.util.CustomBindingAdapters;

import callback.ClickDispatcher;

public class ActivityAiPicGenerateDetailBindingImpl extends ActivityAiPicGenerateDetailBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions; each id maps to a fixed slot in the bindings array,
        // and these take slots 11 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAiResultRecyclerView, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tvStyle, 14);
        sViewsWithIds.put(R.id.layoutNegativePrompt, 15);
        sViewsWithIds.put(R.id.tvNegativePrompt, 16);
    }
    // views
    @SuppressWarnings("unused")
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvGenerate;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewOverlay;
    @NonNull
    public final View viewTouchArea;
    /**
     * Click listeners created once in the constructor and reused by every bind pass.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivityAiPicGenerateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, 0 to 16: the root at 0, bound views at 1 to 10, and the id-only views from
        // sViewsWithIds at 11 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityAiPicGenerateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field, slot 0, holds the observed LiveData; slots are passed in the superclass
        // parameter order, so bindings[10] becomes tvSizeLabel and bindings[8] becomes
        // tvRatioLabel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.layoutPrompt.setTag(null);
        this.layoutStyle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGenerate = (TextView) bindings[1];
        this.tvGenerate.setTag(null);
        this.ivPreview = (ImageView) bindings[2];
        this.ivPreview.setTag(null);
        this.viewDivider = (View) bindings[4];
        this.viewDivider.setTag(null);
        this.viewOverlay = (View) bindings[7];
        this.viewOverlay.setTag(null);
        this.viewTouchArea = (View) bindings[9];
        this.viewTouchArea.setTag(null);
        this.tvPromptLabel.setTag(null);
        this.tvSizeLabel.setTag(null);
        this.tvRatioLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 5);
        mCallback5 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 4);
        mCallback3 = new ClickDispatcher(this, 2);
        // Marks everything dirty so the first executeBindings attaches listeners and reads the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; being inside the 0x7 mask, it also refreshes
                // visibility and rotation.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 5 is the view model
            if (5 == variableId) {
                setViewModel((DiyAiGenerateDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiyAiGenerateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x7 mask, so the next pass re-reads the LiveData from the new model
            // but leaves click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable property before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onBooleanLiveDataisGenerating((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onBooleanLiveDataisGenerating(BooleanLiveData BooleanLiveDataisGenerating, int fieldId) {
        // A LiveData change reports field id 0; setting 0x1 and returning true lets the base class
        // schedule a rebind.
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
        // Copies and clears the flags in one locked step, so a change landing during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BooleanLiveData viewModelIsGenerating = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGenerating = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsGeneratingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsGeneratingInt0Int180 = 0;
        DiyAiGenerateDetailViewModel viewModel = mViewModel;

        // Any of 0x1, 0x2 or 0x4 means the model or its LiveData may differ, so the value is
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isGenerating
                    viewModelIsGenerating = viewModel.getExpandedLiveData();
                }
                // Registers the LiveData in local field 0, replacing any earlier one; with null
                // the old registration is dropped, so a cleared model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsGenerating);


                // A missing LiveData or a null value leaves the flag false, as safeUnbox turns
                // null into false.
                if (viewModelIsGenerating != null) {
                    // read viewModel.isGenerating.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGenerating = ViewDataBinding.safeUnbox(viewModelIsGenerating.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGenerating) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGenerating.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsGeneratingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsGenerating) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGenerating.getValue()) ? 0 : 180
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsGeneratingInt0Int180 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsGenerating) ? (0) : (180));
        }
        // Worked example: a true value gives VISIBLE and rotation 0, so the prompt layout, style
        // layout, prompt label and ratio label show; false or null gives GONE and a 180-degree
        // preview.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutPrompt.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGeneratingViewVISIBLEViewGONE);
            this.layoutStyle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGeneratingViewVISIBLEViewGONE);
            this.tvPromptLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGeneratingViewVISIBLEViewGONE);
            this.tvRatioLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGeneratingViewVISIBLEViewGONE);
            // View.setRotation exists only from API level 11, hence the check.
            if(getBuildSdkInt() >= 11) {
                this.ivPreview.setRotation(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGeneratingInt0Int180);
            }
        }
        // Only the 0x4 bit attaches listeners, so they are set once per invalidateAll; swapping
        // the model needs no re-attachment because each click reads mViewModel at that moment.
        if ((dirtyFlags & 0x4L) != 0) {

            CustomBindingAdapters.setNoRepeatClickListener(this.tvGenerate, null, mCallback1);
            CustomBindingAdapters.setNoRepeatClickListener(this.ivPreview, null, mCallback3);
            CustomBindingAdapters.setNoRepeatClickListener(this.viewDivider, null, mCallback5);
            CustomBindingAdapters.setNoRepeatClickListener(this.viewOverlay, null, mCallback2);
            CustomBindingAdapters.setNoRepeatClickListener(this.viewTouchArea, null, mCallback4);
            CustomBindingAdapters.setNoRepeatClickListener(this.tvSizeLabel, null, mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Switches on the source id given to each ClickDispatcher in the constructor; ids outside
        // 1 to 6 do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DiyAiGenerateDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored; every case below follows the same
                // rule.
                if (viewModelJavaLangObjectNull) {

                    viewModel.saveInAlbum();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DiyAiGenerateDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleExpanded();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DiyAiGenerateDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.copyPrompt();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DiyAiGenerateDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.copyNegativePrompt();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DiyAiGenerateDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.copySeed();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DiyAiGenerateDetailViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
