/*
 * Binds a CallViewModel to the call screen: six observed values from the model drive texts, an
 * image and which views are visible, and a button click calls hangUpCall on the model. Each
 * observable change, a new view model or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * affected values, moves its listeners onto the current observables and pushes the results to the
 * views. Bits 0x1 to 0x20 belong to local fields 0 to 5, 0x40 to a new view model and 0x80 to a
 * full invalidation; only a full invalidation installs the click listener.
 */
package com.torletor.chatbot.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlenix.lib.callback.databind.StringObservableField;
import com.zenlenix.lib.callback.livedata.IntLiveData;
import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.viewmodel.CallViewModel;
import com.prinerix.ailover.util.CustomBindingAdapters;

import callback.ClickDispatcher;

public class FragmentCallBindingImpl extends FragmentCallBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 11 to 15 of the bindings array, so every index here must stay below the
    // size 16 given to mapBindings and must not collide with the slots the constructor reads for
    // other views.
    sViewsWithIds.put(R.id.tvSubtitleNotice, 11);
    sViewsWithIds.put(R.id.ivAudioAnim, 12);
    sViewsWithIds.put(R.id.layoutAudioText, 13);
    sViewsWithIds.put(R.id.ivAnimReplying, 14);
    sViewsWithIds.put(R.id.tvReply, 15);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.ImageView mboundView1;

  @NonNull
  public final android.widget.TextView mboundView5;

  @NonNull
  public final android.widget.ScrollView mboundView6;

  /**
   * Created once in the constructor; its ClickDispatcher calls back into _internalCallbackOnClick
   * with source id 1.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration or
    // updateLiveDataRegistration, so each case casts object to the type registered in that slot;
    // an unknown id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstString((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelSecondString((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelSpannable((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
      case 3 :
        return onChangeViewModelThirdString((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
      case 4 :
        return onChangeViewModelFourthString((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
      case 5 :
        return onChangeViewModelStatusLiveData((com.zenlenix.lib.callback.livedata.IntLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable final CallViewModel ViewModel) {


    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every section mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x40,
      // so swapping the view model re-reads all six values and moves the listeners to the new
      // model's fields.
      mDirtyFlags |= 0x40L;
    }
    // Id 5 is the same id that setVariable matches, so anything observing this binding learns that
    // the viewModel property changed.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  public FragmentCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public FragmentCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 6 is the number of observed slots, 0 to 5, that onFieldChange handles. The slots do not
    // follow the id names: svgaPrimary gets slot 14 (ivAnimReplying), svgaSecondary slot 12
    // (ivAudioAnim), constraintRoot slot 13 (layoutAudioText), captionText slot 15 (tvReply) and
    // hintText slot 11 (tvSubtitleNotice).
    super(bindingComponent, root, 6
        , (android.widget.Button) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Only views the binding updates have their tags cleared; captionText, hintText, the two SVGA
    // views and constraintRoot come from sViewsWithIds and are left alone.
    this.actionButton.setTag(null);
    this.dividerView.setTag(null);
    this.overlayView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ScrollView) bindings[6];
    this.mboundView6.setTag(null);
    this.subtitleText.setTag(null);
    this.nameText.setTag(null);
    this.statusText.setTag(null);
    this.replyText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickDispatcher(this, 1);
    // Sets 0x80, so the first executeBindings runs every section, including the one-time click
    // listener setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any pending bits are replaced by 0x80, which every
        // section mask contains, so a full pass follows anyway.
        mDirtyFlags = 0x80L;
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
    // 5 is the view model's variable id; any other id is refused by returning false.
    if (5 == variableId) {
      setViewModel((CallViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public final boolean onChangeViewModelFirstString(StringObservableField ViewModelFirstString, int fieldId) {
    // fieldId 0 signals that the whole observable changed. Only then is bit 0x1 set and true
    // returned, so the runtime schedules a rebind; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSecondString(StringObservableField ViewModelSecondString, int fieldId) {
    // Same rule as above, with bit 0x2 for the field returned by getBgUrl.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSpannable(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelSpannable, int fieldId) {
    // Same rule, with bit 0x4 for the styled-text field.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelThirdString(StringObservableField ViewModelThirdString, int fieldId) {
    // Same rule, with bit 0x8 for the countdown-text field.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelFourthString(StringObservableField ViewModelFourthString, int fieldId) {
    // Same rule, with bit 0x10 for the title field.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelStatusLiveData(IntLiveData ViewModelStatusLiveData, int fieldId) {
    // Same rule, with bit 0x20 for the status LiveData.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while the views are being
      // updated sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelFirstStringGet = null;
    java.lang.String viewModelSecondStringGet = null;
    android.text.SpannableStringBuilder viewModelSpannableGet = null;
    boolean viewModelSpannableGetIsEmpty = false;
    Integer viewModelStatusLiveDataGetValue1 = null;
    int viewModelStatusLiveDataGetValue = 0;
    boolean viewModelStatusLiveDataGetValueEquals1 = false;
    boolean viewModelStatusLiveDataGetValueEquals0 = false;
    int viewModelSpannableGetIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String viewModelThirdStringGet = null;
    int ViewModelStatusLiveDataGetValue10ViewVISIBLEViewGONE = 0;
    int ViewModelStatusLiveDataGetValue0ViewVISIBLEViewGONE1 = 0;
    java.lang.String viewModelFourthStringGet = null;
    com.zenlenix.lib.callback.livedata.IntLiveData viewModelStatusLiveData = null;
    com.zenlenix.lib.callback.databind.StringObservableField viewModelFourthString = null;
    com.zenlenix.lib.callback.databind.StringObservableField viewModelFirstString = null;
    // Read once into a local, so the whole pass works against one view model reference.
    com.prinerix.ailover.msg.viewmodel.CallViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelSpannable = null;
    com.zenlenix.lib.callback.databind.StringObservableField viewModelSecondString = null;
    com.zenlenix.lib.callback.databind.StringObservableField viewModelThirdString = null;

    // 0xff covers every bit that the field callbacks, setViewModel and invalidateAll can set; when
    // none is set, every view update below is skipped as well.
    if ((dirtyFlags & 0xffL) != 0) {


      // Mask 0xc1: runs when the duration text changed (0x1), the view model was replaced (0x40)
      // or everything was invalidated (0x80).
      if ((dirtyFlags & 0xc1L) != 0) {

          if (viewModel != null) {
            viewModelFirstString = viewModel.getDurationText();
          }
          // Runs even when the view model is null; registering null drops the listener on the
          // previous field, so a replaced model's field stops triggering updates.
          updateRegistration(0, viewModelFirstString);


          // A null model or field leaves the text null, which setText shows as an empty view.
          if (viewModelFirstString != null) {
            viewModelFirstStringGet = viewModelFirstString.get();
          }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (viewModel != null) {
            viewModelSecondString = viewModel.getBgUrl();
          }
          // Slot 1 tracks the background URL field; its value feeds loadImage further down.
          updateRegistration(1, viewModelSecondString);


          if (viewModelSecondString != null) {
            viewModelSecondStringGet = viewModelSecondString.get();
          }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (viewModel != null) {
            viewModelSpannable = viewModel.getStyledText();
          }
          updateRegistration(2, viewModelSpannable);


          if (viewModelSpannable != null) {
            viewModelSpannableGet = viewModelSpannable.get();
          }


          // TextUtils.isEmpty is true for both null and zero-length text, so with no view model
          // the scroll area is hidden as well.
          viewModelSpannableGetIsEmpty = TextUtils.isEmpty(viewModelSpannableGet);
        if((dirtyFlags & 0xc4L) != 0) {
          if(viewModelSpannableGetIsEmpty) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }


        // the scroll area is hidden while there is no text
        viewModelSpannableGetIsEmptyViewGONEViewVISIBLE = ((viewModelSpannableGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (viewModel != null) {
            // The value from slot 3 is shown in nameText further down.
            viewModelThirdString = viewModel.getCountdownText();
          }
          updateRegistration(3, viewModelThirdString);


          if (viewModelThirdString != null) {
            viewModelThirdStringGet = viewModelThirdString.get();
          }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          if (viewModel != null) {
            // The value from slot 4 is shown in replyText further down.
            viewModelFourthString = viewModel.getTitle();
          }
          updateRegistration(4, viewModelFourthString);


          if (viewModelFourthString != null) {
            viewModelFourthStringGet = viewModelFourthString.get();
          }
      }
      if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                  // The LiveData goes through updateLiveDataRegistration, which observes it using
                  // the lifecycle owner set on the binding.
                  viewModelStatusLiveData = viewModel.getStatusLiveData();
                }
                updateLiveDataRegistration(5, viewModelStatusLiveData);


                if (viewModelStatusLiveData != null) {
                  viewModelStatusLiveDataGetValue1 = viewModelStatusLiveData.getValue();
                }
            // safeUnbox turns a null Integer into 0, so no view model or an unset LiveData counts
            // as status 0. For example, a null value gives 0, which makes mboundView5 and nameText
            // visible and hides the status 1 group.
            viewModelStatusLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusLiveDataGetValue1);
            // status 1 and status 0 each make their own group of views visible
            viewModelStatusLiveDataGetValueEquals1 = viewModelStatusLiveDataGetValue == 1;
            viewModelStatusLiveDataGetValueEquals0 = viewModelStatusLiveDataGetValue == 0;
        if((dirtyFlags & 0xe0L) != 0) {
          if(viewModelStatusLiveDataGetValueEquals1) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }
        if((dirtyFlags & 0xe0L) != 0) {
          if(viewModelStatusLiveDataGetValueEquals0) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }


        // Any status other than 0 or 1, for example 2, makes both results GONE and hides both
        // groups.
        ViewModelStatusLiveDataGetValue10ViewVISIBLEViewGONE = ((viewModelStatusLiveDataGetValueEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        ViewModelStatusLiveDataGetValue0ViewVISIBLEViewGONE1 = ((viewModelStatusLiveDataGetValueEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      // dividerView, overlayView, statusText and replyText share the status 1 result; mboundView5
      // and nameText use the status 0 result.
      this.dividerView.setVisibility(ViewModelStatusLiveDataGetValue10ViewVISIBLEViewGONE);
      this.overlayView.setVisibility(ViewModelStatusLiveDataGetValue10ViewVISIBLEViewGONE);
      this.mboundView5.setVisibility(ViewModelStatusLiveDataGetValue0ViewVISIBLEViewGONE1);
      this.nameText.setVisibility(ViewModelStatusLiveDataGetValue0ViewVISIBLEViewGONE1);
      this.statusText.setVisibility(ViewModelStatusLiveDataGetValue10ViewVISIBLEViewGONE);
      this.replyText.setVisibility(ViewModelStatusLiveDataGetValue10ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x80L) != 0) {

        // Only bit 0x80 installs the listener, so it is set on the first pass after construction
        // or invalidateAll and not on a view model change; mCallback3 reads mViewModel at click
        // time instead.
        CustomBindingAdapters.setNoRepeatClickListener(this.actionButton, null, mCallback3);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // The background URL string, null when the model or field is absent, is handed to loadImage
      // for the ImageView in slot 1, together with two null arguments.
      CustomBindingAdapters.loadImage(this.mboundView1, viewModelSecondStringGet, null, null);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      this.mboundView6.setVisibility(viewModelSpannableGetIsEmptyViewGONEViewVISIBLE);
      // Passing the SpannableStringBuilder keeps its spans, and the adapter skips setText when the
      // contents are unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSpannableGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelThirdStringGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // statusText shows the duration text read from slot 0.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelFirstStringGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, viewModelFourthStringGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    com.prinerix.ailover.msg.viewmodel.CallViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // True only when a view model is set; a click before setViewModel does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // sourceId is not checked, since mCallback3 is the only listener created; every click passes
      // the same two arguments.
      viewModel.hangUpCall(null, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
