/*
 * Concrete binding for fragment_diy_pic_generate_free_result that ties the retry button to a
 * DiyPicGenerateFreeViewModel. Two observable fields register in slots 0 and 1 during
 * executeBindings: the boolean from getResultVisible and the string from getButtonText. Their
 * changes come back through onFieldChange and set dirty bits that decide which updates the next
 * executeBindings applies. The button's enabled state and text follow those fields, and its click
 * goes through a ClickDispatcher to collectSelectedItems.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

import com.torletor.chatbot.R;

public class FragmentDiyPicGenerateFreeResultBindingImpl extends FragmentDiyPicGenerateFreeResultBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views without binding expressions land in slots 2 to 4. Slots 0 and 1 hold the root and
    // btnRetry, for five slots in all.
    sViewsWithIds.put(R.id.tvNotice, 2);
    sViewsWithIds.put(R.id.mAiResultRecyclerView, 3);
    sViewsWithIds.put(R.id.tvResult, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mRetryCallback;
  // bit 0: loadingFlag, bit 1: buttonText, bit 2: viewModel, bit 3: full rebind
  public long mDirtyFlags = -1L;

  public FragmentDiyPicGenerateFreeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentDiyPicGenerateFreeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots, matching localFieldId 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnRetry.setTag(null);
    setRootTag(root);
    // listeners
    mRetryCallback = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is kept. 0x8 lies inside both 0xd and 0xe, so every value is
        // re-read.
        mDirtyFlags = 0x8L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
        // 0x4 is part of both 0xd and 0xe, so both fields are fetched again and re-registered from
        // the new view model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoadingFlag((com.zenlenix.lib.callback.databind.BooleanObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelButtonText((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoadingFlag(com.zenlenix.lib.callback.databind.BooleanObservableField ViewModelLoadingFlag, int fieldId) {
    // Only fieldId 0, the whole-value change, marks a field dirty. Other ids return false and
    // cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelButtonText(com.zenlenix.lib.callback.databind.StringObservableField ViewModelButtonText, int fieldId) {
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
    synchronized(this) {
        // Snapshot and clear in one locked step, so a change arriving during the view updates sets
        // bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelLoadingFlagGet = null;
    com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel viewModel = mViewModel;
    com.zenlenix.lib.callback.databind.BooleanObservableField viewModelLoadingFlag = null;
    boolean viewModelLoadingFlagGetBoxedJavaLangBooleanFalseInt4 = false;
    java.lang.String viewModelButtonTextFieldGet = null;
    com.zenlenix.lib.callback.databind.StringObservableField viewModelButtonText = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is loadingFlag (0x1), viewModel (0x4) or full rebind (0x8). Example: the loading
        // field changes and sets 0x1, so only this read and the setEnabled below run.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = viewModel.getResultVisible();
                }


                // Re-registering on each pass follows the field the current view model returns.
                // With no view model, slot 0 gets null.
                updateRegistration(0, viewModelLoadingFlag);


                // safeUnbox maps a missing value to false, so the retry button is disabled when
                // there is no view model or no value.
                if (viewModelLoadingFlag != null) {
                    // read viewModel.loadingFlag.get()
                    viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                }


                // read safeUnbox(viewModel.loadingFlag.get())
                viewModelLoadingFlagGetBoxedJavaLangBooleanFalseInt4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingFlagGet);
        }
        // 0xe is buttonText (0x2), viewModel or full rebind.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }


                updateRegistration(1, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextFieldGet = viewModelButtonText.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.btnRetry.setEnabled(viewModelLoadingFlagGetBoxedJavaLangBooleanFalseInt4);
    }
    // The click listener is set only on a full rebind, since mRetryCallback is final.
    if ((dirtyFlags & 0x8L) != 0) {

        com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.btnRetry, (java.lang.Long)null, (android.view.View.OnClickListener)mRetryCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRetry, viewModelButtonTextFieldGet);
    }
}
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read at click time, so a click before a view model is set does nothing.
        com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.collectSelectedItems();
        }
    }
}
