/*
 * Concrete binding for fragment_diy_pic_generate_free that keeps its views in step with a
 * DiyPicGenerateFreeViewModel. The view model's three observable sources are a string field, a
 * boolean LiveData and a string LiveData, registered in slots 0 to 2. They report changes through
 * onFieldChange, which sets bits in mDirtyFlags. A requested rebind later runs executeBindings,
 * which takes and clears those bits and refreshes only the views whose mask matches. Clicks reach
 * the view model through four ClickDispatcher listeners that call back into
 * _internalCallbackOnClick with a source id. Every change to mDirtyFlags after construction
 * happens while synchronized on this binding, and the view updates run outside that lock.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

import com.torletor.chatbot.R;

public class FragmentDiyPicGenerateFreeBindingImpl extends FragmentDiyPicGenerateFreeBinding implements ClickDispatcher.ClickCallback {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ids of views that have no binding expressions to slots 6 to 8 of the bindings array.
   * Slots 0 to 5 hold the tagged views, which gives the nine slots passed to mapBindings.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.styleFlowLayout, 6);
    sViewsWithIds.put(R.id.tvProfile, 7);
    sViewsWithIds.put(R.id.tvBottom, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.Button mboundView4;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mShowTipsCallback;
  @Nullable
  public final android.view.View.OnClickListener mPreviewImageCallback;
  @Nullable
  public final android.view.View.OnClickListener mClearPromptCallback;
  @Nullable
  public final android.view.View.OnClickListener mPickImageCallback;
  // bit 0: sexTipField, bit 1: generateEnabled, bit 2: previewUrl, bit 3: viewModel, bit 4: full rebind
  public long mDirtyFlags = -1L;

  /**
   * Scans the root once into a nine-slot array and hands it to the array constructor.
   */
  public FragmentDiyPicGenerateFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentDiyPicGenerateFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange. Each
    // cast assumes the slot holds that view type.
    super(bindingComponent, root, 3
        , (com.prinerix.ailover.view.CornerImageView) bindings[3]
        , (com.prinerix.ailover.view.flowlayout.TagFlowLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (com.prinerix.ailover.diy.widgets.ClearNumEditText) bindings[7]
        );
    // Drops the tags that marked these views for binding, once mapBindings has placed them in the
    // array.
    this.cornerImageView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.generateButton.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on it
    // returns this instance.
    setRootTag(root);
    // listeners
    mShowTipsCallback = new ClickDispatcher(this, 4);
    mPreviewImageCallback = new ClickDispatcher(this, 2);
    mClearPromptCallback = new ClickDispatcher(this, 3);
    mPickImageCallback = new ClickDispatcher(this, 1);
    // Replaces the initial -1 flags with just the full-rebind bit and schedules the first
    // executeBindings, which also attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR. Any pending bits are dropped because 0x10 alone falls inside every
        // mask tested in executeBindings (0x19, 0x1a, 0x1c and 0x10).
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the variable id this binding treats as viewModel. Any other id leaves everything
    // unchanged and returns false.
    if (5 == variableId) {
      setViewModel((com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three sources are re-read and
        // re-registered against the new view model.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings. Returning true makes ViewDataBinding request a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSexTipField((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelGenerateEnabled((com.zenlenix.lib.callback.livedata.BooleanLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelPreviewUrl((com.zenlenix.lib.callback.livedata.StringLiveData) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelSexTipField(com.zenlenix.lib.callback.databind.StringObservableField ViewModelSexTipField, int fieldId) {
    // Only fieldId 0, the whole-value change, marks the source dirty. Other property ids return
    // false and cause no rebind. The two handlers below follow the same rule with bits 0x2 and
    // 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelGenerateEnabled(com.zenlenix.lib.callback.livedata.BooleanLiveData ViewModelGenerateEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPreviewUrl(com.zenlenix.lib.callback.livedata.StringLiveData ViewModelPreviewUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step, so a change arriving while the views update sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These locals keep their null, false or 0 defaults when the view model or a source is null,
    // and those defaults drive the view updates below.
    java.lang.String viewModelSexTipFieldGet = null;
    com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel viewModel = mViewModel;
    boolean viewModelPreviewUrlInt8 = false;
    java.lang.Boolean viewModelGenerateEnabledGet = null;
    com.zenlenix.lib.callback.databind.StringObservableField viewModelSexTipField = null;
    com.zenlenix.lib.callback.livedata.BooleanLiveData viewModelGenerateEnabled = null;
    int viewModelPreviewUrlInt5 = 0;
    com.zenlenix.lib.callback.livedata.StringLiveData viewModelPreviewUrl = null;
    java.lang.String viewModelPreviewUrlGet = null;
    int viewModelPreviewUrlInt1 = 0;
    int viewModelPreviewUrlInt4 = 0;
    int viewModelPreviewUrlInt3 = 0;
    int viewModelPreviewUrlInt2 = 0;

    // 0x1f covers every input bit. When none is set, nothing is read and every view block below is
    // skipped.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is sexTip (0x1), viewModel (0x8) or full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sexTipField
                    viewModelSexTipField = viewModel.getSexTip();
                }


                // Registering slot 0 on each pass moves the observer to whatever field the current
                // view model returns. With no view model, null is registered.
                updateRegistration(0, viewModelSexTipField);


                if (viewModelSexTipField != null) {
                    // read viewModel.sexTipField.get()
                    viewModelSexTipFieldGet = viewModelSexTipField.get();
                }


                // read android.text.TextUtils.isEmpty(viewModel.sexTipField.get())
                boolean androidTextTextUtilsIsEmptyViewModelSexTipFieldGet = android.text.TextUtils.isEmpty(viewModelSexTipFieldGet);
                // The higher bits 0x200 and 0x400 go only into the local copy and are not read
                // later in this method.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelSexTipFieldGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read android.text.TextUtils.isEmpty(viewModel.sexTipField.get()) ? View.GONE : View.VISIBLE
                viewModelPreviewUrlInt1 = (androidTextTextUtilsIsEmptyViewModelSexTipFieldGet) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x1a is generateEnabled (0x2), viewModel or full rebind. A LiveData in this slot
        // delivers changes only while the binding has a lifecycle owner.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.generateEnabled
                    viewModelGenerateEnabled = viewModel.getGenerateEnabled();
                }


                updateLiveDataRegistration(1, viewModelGenerateEnabled);


                // safeUnbox turns a null value into false, so the button stays disabled until the
                // LiveData holds true.
                if (viewModelGenerateEnabled != null) {
                    // read viewModel.generateEnabled.getValue()
                    viewModelGenerateEnabledGet = viewModelGenerateEnabled.getValue();
                }


                // read safeUnbox(viewModel.generateEnabled.getValue())
                viewModelPreviewUrlInt8 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenerateEnabledGet);
        }
        // 0x1c is previewUrl (0x4), viewModel or full rebind. Example: a new preview URL sets only
        // 0x4, so this read and the visibility updates run, while the sexTip and enabled blocks
        // are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.previewUrl
                    viewModelPreviewUrl = viewModel.getPreviewUrl();
                }


                updateLiveDataRegistration(2, viewModelPreviewUrl);


                // With a null or empty URL, cornerImageView and mboundView4 become GONE and
                // mboundView2 becomes VISIBLE. A non-empty URL flips all three.
                if (viewModelPreviewUrl != null) {
                    // read viewModel.previewUrl.getValue()
                    viewModelPreviewUrlGet = viewModelPreviewUrl.getValue();
                }


                // read android.text.TextUtils.isEmpty(viewModel.previewUrl.getValue())
                boolean androidTextTextUtilsIsEmptyViewModelPreviewUrlGet = android.text.TextUtils.isEmpty(viewModelPreviewUrlGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelPreviewUrlGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    if(androidTextTextUtilsIsEmptyViewModelPreviewUrlGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read android.text.TextUtils.isEmpty(viewModel.previewUrl.getValue()) ? View.GONE : View.VISIBLE
                viewModelPreviewUrlInt5 = (androidTextTextUtilsIsEmptyViewModelPreviewUrlGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read android.text.TextUtils.isEmpty(viewModel.previewUrl.getValue()) ? View.VISIBLE : View.GONE
                viewModelPreviewUrlInt2 = (androidTextTextUtilsIsEmptyViewModelPreviewUrlGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read android.text.TextUtils.isEmpty(viewModel.previewUrl.getValue()) ? View.GONE : View.VISIBLE
                viewModelPreviewUrlInt3 = (androidTextTextUtilsIsEmptyViewModelPreviewUrlGet) ? android.view.View.GONE : android.view.View.VISIBLE;


                // read android.text.TextUtils.isEmpty(viewModel.previewUrl.getValue()) ? View.GONE : View.VISIBLE
                viewModelPreviewUrlInt4 = viewModelPreviewUrlInt5;
        }
    }
    // Each view update runs after all reads and is guarded by the same mask as its read block.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.generateButton.setEnabled(viewModelPreviewUrlInt8);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.cornerImageView.setVisibility(viewModelPreviewUrlInt4);
        this.mboundView2.setVisibility(viewModelPreviewUrlInt2);
        this.mboundView4.setVisibility(viewModelPreviewUrlInt3);
    }
    // Listeners are attached only on a full rebind, since the four dispatchers are final and never
    // change.
    if ((dirtyFlags & 0x10L) != 0) {

        com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.cornerImageView, (java.lang.Long)null, (android.view.View.OnClickListener)mPreviewImageCallback);
        com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.mboundView2, (java.lang.Long)null, (android.view.View.OnClickListener)mPickImageCallback);
        com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.mboundView4, (java.lang.Long)null, (android.view.View.OnClickListener)mClearPromptCallback);
        com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.generateButton, (java.lang.Long)null, (android.view.View.OnClickListener)mShowTipsCallback);
    }
    // With a null or empty tip, the text is cleared and mboundView1 is hidden.
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSexTipFieldGet);

        this.mboundView1.setVisibility(viewModelPreviewUrlInt1);
    }
}
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source id 4 belongs to the dispatcher attached to generateButton.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickGenerateAiPic();
                }
                break;
            }
            // Source id 2 belongs to cornerImageView.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.previewImage();
                }
                break;
            }
            // Source id 3 belongs to mboundView4.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearPreview();
                }
                break;
            }
            // Source id 1 belongs to mboundView2.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pickPicture();
                }
                break;
            }
        }
    }
}
