/*
 * Keeps a plot-editing screen and a ShowcaseLargeImgViewModel in step both ways: three text
 * observables fill three EditTexts, and three InverseBindingListeners write user edits back into
 * them. Changes arrive as bits in mDirtyFlags, set by invalidateAll, setViewModel and the onChange
 * handlers that onFieldChange picks by observation slot. executeBindings takes and clears those
 * bits, reads only the values whose bits are set, and pushes text, visibility and tvCounter's
 * enabled state to the views. Clear icons show only beside non-empty fields, three text views show
 * according to which of 1, 2 and 3 the selected-indices list holds, and every click is routed by
 * id through _internalCallbackOnClick to the view model.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.zenlenix.lib.callback.livedata.ListLiveData;
import com.torletor.chatbot.R;
import com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel;

import java.util.ArrayList;

import callback.ClickDispatcher;

public class FragmentEditplotBindingImpl extends FragmentEditplotBinding implements ClickDispatcher.ClickCallback {

    /**
     * Passed as null to mapBindings, so no included layouts are resolved.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array; slots 12 to 14 are found by id lookup rather than by layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvContent, 13);
        sViewsWithIds.put(R.id.tvPrologue, 14);
    }
    /**
     * Root layout, slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Clear icon for the summary, shown only while the summary text is non-empty; its click
     * carries id 4 and resets editContent.
     */
    @NonNull
    public final ImageView mboundView10;
    /**
     * Clear icon for the description, shown only while the description is non-empty; its click
     * carries id 2 and resets editPrologue.
     */
    @NonNull
    public final ImageView mboundView4;
    /**
     * Clear icon for the title, shown only while the plot hint is non-empty; its click carries id
     * 3 and resets editTitle.
     */
    @NonNull
    public final ImageView mboundView7;
    /**
     * Each mCallback listener carries the id of the same number, which _internalCallbackOnClick
     * switches on; this one resets the description.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Attached to tvCounter; its click saves the plot.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Attached to tvCancel; its click calls confirmAutoPlot.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Attached to mboundView10, the summary clear icon.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Attached to mboundView7, the title clear icon.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    // Each listener writes the edited text back into the matching view model field
    public InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads editTitle's current text; it reaches the view model only if both the view
            // model and its plot-hint field are non-null, otherwise the edit stays in the view
            // alone.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTitle);
            // viewModel
            ShowcaseLargeImgViewModel viewModel = mViewModel;
            // viewModel.getPlotHint()
            StringObservableField viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlotHint() != null
            boolean viewModelTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.getPlotHint();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // Setting the field notifies its observers, so onFieldChange marks bit 0x1 and
                    // a rebind follows; setText in that pass leaves the EditText alone when its
                    // text already matches, which stops the write from looping back.
                    viewModelTitle.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener letPlotDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as the title listener, from editPrologue into the plot-description
            // field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPrologue);
            // viewModel
            ShowcaseLargeImgViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlotDescription()
            StringObservableField viewModelLetPlotDescription = null;
            // viewModel.getPlotDescription() != null
            boolean viewModelLetPlotDescriptionJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLetPlotDescription = viewModel.getPlotDescription();

                viewModelLetPlotDescriptionJavaLangObjectNull = (viewModelLetPlotDescription) != (null);
                if (viewModelLetPlotDescriptionJavaLangObjectNull) {

                    viewModelLetPlotDescription.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener edtPlotContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, from editContent into the plot-summary field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editContent);
            // viewModel
            ShowcaseLargeImgViewModel viewModel = mViewModel;
            // viewModel.getPlotSummary() != null
            boolean viewModelEdtPlotContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPlotSummary()
            StringObservableField viewModelEdtPlotContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdtPlotContent = viewModel.getPlotSummary();

                viewModelEdtPlotContentJavaLangObjectNull = (viewModelEdtPlotContent) != (null);
                if (viewModelEdtPlotContentJavaLangObjectNull) {

                    viewModelEdtPlotContent.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills 15 slots, by layout tag for bound views and
     * through sViewsWithIds for slots 12 to 14.
     */
    public FragmentEditplotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentEditplotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observation slots used by updateRegistration and onFieldChange (0 to
        // 3); the slot order below must match the parameter order of the FragmentEditplotBinding
        // constructor.
        super(bindingComponent, root, 4
            , (EditText) bindings[6]
            , (EditText) bindings[9]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views.
        this.editTitle.setTag(null);
        this.editContent.setTag(null);
        this.editPrologue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCancelAuto.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCounter.setTag(null);
        this.tvPreview.setTag(null);
        // Links the root view to this binding so it can be found from the view again.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback3 = new ClickDispatcher(this, 3);
        // Sets bit 0x20 and schedules the first executeBindings, which attaches the text watchers
        // and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20 rather than OR-ing: every mask tested in
                // executeBindings includes 0x20, so this one bit forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id this binding accepts as its view model; any other id changes
        // nothing and returns false.
        if (5 == variableId) {
            setViewModel((ShowcaseLargeImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowcaseLargeImgViewModel ViewModel) {
        // Stores the new view model and sets 0x10, which is part of every value mask, so the next
        // pass rereads all four observables and moves each registration to the new view model's
        // fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding's own @Bindable view model property that it changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observation slot to its handler: 0 plot hint, 1 plot summary, 2 plot
        // description, 3 selected indices, matching the registrations made in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEdtPlotContent((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLetPlotDescription((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedIndices((ListLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(StringObservableField ViewModelTitle, int fieldId) {
        // Field id 0 means the whole observable changed; only then is 0x1 set and true returned,
        // which requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLetPlotDescription(StringObservableField ViewModelLetPlotDescription, int fieldId) {
        // Description changes set 0x4, which feeds the description text, its icon and tvCounter's
        // enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedIndices(ListLiveData<Integer> ViewModelSelectedIndices, int fieldId) {
        // Selected-indices changes set 0x8, which affects only the three visibility toggles.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEdtPlotContent(StringObservableField ViewModelEdtPlotContent, int fieldId) {
        // Summary changes set 0x2, which feeds the summary text, its icon and tvCounter's enabled
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ShowcaseLargeImgViewModel viewModel = mViewModel;
        // viewModel.getPlotHint()
        StringObservableField viewModelTitle = null;
        // viewModel.getPlotHint().get()
        String viewModelTitleGet = null;
        int viewModelTitleGetInt0 = 0;
        // viewModel.getPlotHint().get().length() > 0
        boolean viewModelTitleGetLengthInt0 = false;
        int viewModelTitleGetLengthInt0ViewVISIBLEViewGONE = 0;
        // viewModel.getPlotSummary()
        StringObservableField viewModelEdtPlotContent = null;
        // viewModel.getPlotSummary().get()
        String viewModelEdtPlotContentGetValue = null;
        int viewModelEdtPlotContentGetValueLength = 0;
        // viewModel.getPlotSummary().get().length() > 0
        boolean viewModelEdtPlotContentGetValueLengthInt0 = false;
        int viewModelEdtPlotContentGetValueLengthInt0ViewVISIBLEViewGONE = 0;
        // viewModel.getPlotDescription()
        StringObservableField viewModelLetPlotDescription = null;
        // viewModel.getPlotDescription().get()
        String viewModelLetPlotDescriptionGetValue = null;
        // viewModel.getPlotDescription().get().length() > 0
        boolean viewModelLetPlotDescriptionGetValueLengthInt0 = false;
        int viewModelLetPlotDescriptionGetValueLengthInt0ViewVISIBLEViewGONE = 0;
        // viewModel.getSelectedIndices()
        ListLiveData<Integer> viewModelSelectedIndices = null;
        // viewModel.getSelectedIndices().getValue()
        ArrayList<Integer> viewModelSelectedIndicesGetValue = null;
        boolean viewModelSelectedIndicesGetValueContainsInt1 = false;
        boolean viewModelSelectedIndicesGetValueContainsInt2 = false;
        boolean viewModelSelectedIndicesGetValueContainsInt3 = false;
        int viewModelSelectedIndicesGetValueContainsInt1Viewmodelselectedindices = 0;
        int viewModelSelectedIndicesGetValueContainsInt2Viewmodelselectedindices = 0;
        int viewModelSelectedIndicesGetValueContainsInt3Viewmodelselectedindices = 0;
        // title and description both filled in
        boolean viewModelTitleAndDescriptionFilled = false;
        // title, description and summary all filled in
        boolean tvCounterEnabled = false;

        // 0x3f covers the four field bits (0x1 hint, 0x2 summary, 0x4 description, 0x8 indices),
        // 0x10 for a new view model and 0x20 for a full invalidation; each block below tests only
        // the bits its value depends on.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Title block, run for 0x1, 0x10 or 0x20; a null view model, field or text leaves
            // length 0, so the title counts as empty.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getPlotHint();
                }
                // Points observation slot 0 at the current plot-hint field so later changes reach
                // onFieldChange.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
                if (viewModelTitleGet != null) {
                    viewModelTitleGetInt0 = viewModelTitleGet.length();
                }
                viewModelTitleGetLengthInt0 = (viewModelTitleGetInt0) > (0);
                // Branch bits are recorded in the local copy only; mDirtyFlags is not touched
                // here.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelTitleGetLengthInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: a hint of "Plot" has length 4, so the clear icon mboundView7 becomes
                // VISIBLE; an empty or null hint gives GONE.
                viewModelTitleGetLengthInt0ViewVISIBLEViewGONE = ((viewModelTitleGetLengthInt0) ? (View.VISIBLE) : (View.GONE));
            }

            // Summary block, same pattern for 0x2, 0x10 or 0x20 using slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelEdtPlotContent = viewModel.getPlotSummary();
                }
                updateRegistration(1, viewModelEdtPlotContent);
                if (viewModelEdtPlotContent != null) {
                    viewModelEdtPlotContentGetValue = viewModelEdtPlotContent.get();
                }
                if (viewModelEdtPlotContentGetValue != null) {
                    viewModelEdtPlotContentGetValueLength = viewModelEdtPlotContentGetValue.length();
                }
                viewModelEdtPlotContentGetValueLengthInt0 = (viewModelEdtPlotContentGetValueLength) > (0);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelEdtPlotContentGetValueLengthInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                viewModelEdtPlotContentGetValueLengthInt0ViewVISIBLEViewGONE = ((viewModelEdtPlotContentGetValueLengthInt0) ? (View.VISIBLE) : (View.GONE));
            }

            // Description block runs on 0x37, which also holds the title and summary bits, because
            // tvCounter's enabled state starts from whether the description is filled.
            if ((dirtyFlags & 0x37L) != 0) {
                if (viewModel != null) {
                    viewModelLetPlotDescription = viewModel.getPlotDescription();
                }
                updateRegistration(2, viewModelLetPlotDescription);
                if (viewModelLetPlotDescription != null) {
                    viewModelLetPlotDescriptionGetValue = viewModelLetPlotDescription.get();
                }
                // Null text counts as length 0, so a null description is treated as empty.
                viewModelLetPlotDescriptionGetValueLengthInt0 = (viewModelLetPlotDescriptionGetValue != null ? viewModelLetPlotDescriptionGetValue.length() : 0) > (0);
                if ((dirtyFlags & 0x37L) != 0) {
                    if (viewModelLetPlotDescriptionGetValueLengthInt0) {
                            // 0x80 records a non-empty description and is read below to decide
                            // whether the title must be fetched.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelLetPlotDescriptionGetValueLengthInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The icon visibility is only applied under 0x34, so the VISIBLE default on other
                // passes never reaches mboundView4; e.g. an empty description under 0x4 gives
                // GONE.
                if ((dirtyFlags & 0x34L) != 0 && !viewModelLetPlotDescriptionGetValueLengthInt0) {
                    viewModelLetPlotDescriptionGetValueLengthInt0ViewVISIBLEViewGONE = View.GONE;
                }
                else {
                    viewModelLetPlotDescriptionGetValueLengthInt0ViewVISIBLEViewGONE = View.VISIBLE;
                }
            }

            // Indices block runs on 0x8, 0x10 or 0x20 and uses a LiveData registration in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedIndices = viewModel.getSelectedIndices();
                }
                updateLiveDataRegistration(3, viewModelSelectedIndices);
                if (viewModelSelectedIndices != null) {
                    viewModelSelectedIndicesGetValue = viewModelSelectedIndices.getValue();
                }
                // A null list leaves all three flags false, so all three text views end up GONE.
                if (viewModelSelectedIndicesGetValue != null) {
                    viewModelSelectedIndicesGetValueContainsInt2 = viewModelSelectedIndicesGetValue.contains(2);
                    viewModelSelectedIndicesGetValueContainsInt1 = viewModelSelectedIndicesGetValue.contains(1);
                    viewModelSelectedIndicesGetValueContainsInt3 = viewModelSelectedIndicesGetValue.contains(3);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelSelectedIndicesGetValueContainsInt2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelSelectedIndicesGetValueContainsInt1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelSelectedIndicesGetValueContainsInt3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Value 2 drives tvCancelAuto, 3 tvConfirm and 1 tvPreview, as applied below; e.g.
                // a list [1, 3] shows tvPreview and tvConfirm and hides tvCancelAuto.
                viewModelSelectedIndicesGetValueContainsInt2Viewmodelselectedindices = ((viewModelSelectedIndicesGetValueContainsInt2) ? (View.VISIBLE) : (View.GONE));
                viewModelSelectedIndicesGetValueContainsInt1Viewmodelselectedindices = ((viewModelSelectedIndicesGetValueContainsInt1) ? (View.VISIBLE) : (View.GONE));
                viewModelSelectedIndicesGetValueContainsInt3Viewmodelselectedindices = ((viewModelSelectedIndicesGetValueContainsInt3) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // description filled in: the title is needed for the enabled state
        if ((dirtyFlags & 0x80L) != 0) {
            // When only the description or summary changed, the title block above was skipped, so
            // the title is fetched here; with an empty description the AND below is false anyway
            // and this read is avoided.
            if (viewModel != null) {
                viewModelTitle = viewModel.getPlotHint();
            }
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
            // Null text falls back to the length from the title block, which stays 0 when that
            // block did not run.
            viewModelTitleGetLengthInt0 = (viewModelTitleGet != null ? viewModelTitleGet.length() : viewModelTitleGetInt0) > (0);
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelTitleGetLengthInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x37L) != 0) {
            // Example: title "A" and description "B" give true and set 0x800; an empty description
            // gives false and 0x400, which leaves tvCounter disabled.
            viewModelTitleAndDescriptionFilled = viewModelLetPlotDescriptionGetValueLengthInt0 && viewModelTitleGetLengthInt0;
            if ((dirtyFlags & 0x37L) != 0) {
                if (viewModelTitleAndDescriptionFilled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // title and description filled in: the summary is needed for the enabled state
        if ((dirtyFlags & 0x800L) != 0) {
            // The summary block runs only on 0x32, so when the title or description alone changed
            // the summary is fetched here, and only once both earlier fields are filled.
            if (viewModel != null) {
                viewModelEdtPlotContent = viewModel.getPlotSummary();
            }
            updateRegistration(1, viewModelEdtPlotContent);
            if (viewModelEdtPlotContent != null) {
                viewModelEdtPlotContentGetValue = viewModelEdtPlotContent.get();
            }
            viewModelEdtPlotContentGetValueLengthInt0 = (viewModelEdtPlotContentGetValue != null ? viewModelEdtPlotContentGetValue.length() : viewModelEdtPlotContentGetValueLength) > (0);
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelEdtPlotContentGetValueLengthInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // tvCounter is enabled only when title, description and summary are all non-empty; e.g.
        // title "A", description "B", summary "" leaves it false.
        if ((dirtyFlags & 0x37L) != 0 && viewModelTitleAndDescriptionFilled) {
            tvCounterEnabled = viewModelEdtPlotContentGetValueLengthInt0;
        }

        // Each apply step is gated by the same mask that computed its value, so views whose inputs
        // did not change are not touched.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.editTitle, viewModelTitleGet);
            this.mboundView7.setVisibility(viewModelTitleGetLengthInt0ViewVISIBLEViewGONE);
        }
        // 0x20 comes only from invalidateAll, so watchers and click listeners are attached on a
        // full invalidation, not on each view model swap; the listeners read mViewModel when
        // fired, so they follow later swaps.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPlotContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPrologue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, letPlotDescriptionandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(this.mCallback4);
            this.mboundView4.setOnClickListener(this.mCallback2);
            this.mboundView7.setOnClickListener(this.mCallback3);
            this.tvCancel.setOnClickListener(this.mCallback1);
            this.tvCounter.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.editContent, viewModelEdtPlotContentGetValue);
            this.mboundView10.setVisibility(viewModelEdtPlotContentGetValueLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.editPrologue, viewModelLetPlotDescriptionGetValue);
            this.mboundView4.setVisibility(viewModelLetPlotDescriptionGetValueLengthInt0ViewVISIBLEViewGONE);
        }
        // Visibility of the three text views follows the indices flags computed above.
        if ((dirtyFlags & 0x38L) != 0) {
            this.tvCancelAuto.setVisibility(viewModelSelectedIndicesGetValueContainsInt2Viewmodelselectedindices);
            this.tvConfirm.setVisibility(viewModelSelectedIndicesGetValueContainsInt3Viewmodelselectedindices);
            this.tvPreview.setVisibility(viewModelSelectedIndicesGetValueContainsInt1Viewmodelselectedindices);
        }
        // Uses 0x37 so the enabled state is refreshed whenever any of the three texts or the view
        // model changes.
        if ((dirtyFlags & 0x37L) != 0) {
            this.tvCounter.setEnabled(tvCounterEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Routes clicks by the id each ClickDispatcher was created with; every case does nothing
        // while no view model is set.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShowcaseLargeImgViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 5 comes from tvCounter, which is enabled only when all three texts are
                    // filled; it saves the plot, passing the clicked view.
                    viewModel.savePlot(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShowcaseLargeImgViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 comes from tvCancel.
                    viewModel.confirmAutoPlot(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShowcaseLargeImgViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2 comes from the description icon; each reset passes the EditText to
                    // clear together with a number that differs for each of the three fields.
                    viewModel.resetEditText(editPrologue,1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShowcaseLargeImgViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 3 comes from the title icon.
                    viewModel.resetEditText(editTitle,2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShowcaseLargeImgViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 4 comes from the summary icon.
                    viewModel.resetEditText(editContent,3);
                }
                break;
            }
        }
    }
    /**
     * Pending-change bits, read and written only inside synchronized(this); the all-ones start is
     * replaced by 0x20 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
