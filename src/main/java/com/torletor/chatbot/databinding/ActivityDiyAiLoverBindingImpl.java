/*
 * Fills in the back-press binding. It collects the views into a 5-slot array and installs one
 * click listener on ivAction during the first full rebind. It forwards each tap to the current
 * BackPressHelper. Pending work lives in mDirtyFlags, guarded by synchronized(this). invalidateAll
 * and setClickListener set bits and request a rebind, and executeBindings reads and zeroes the
 * flags before acting only on the bits it needs. A tap travels through ClickDispatcher to
 * _internalCallbackOnClick and then to goBack.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.tencent.qgame.animplayer.AnimView;
import com.prinerix.ailover.diy.ui.DiyAiLoverActivity;
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel;

import callback.ClickDispatcher;

public class ActivityDiyAiLoverBindingImpl extends ActivityDiyAiLoverBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slot 0 is the root, and slot 1 (ivAction) is
    // not listed here, so mapBindings fills it from the view's binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvSubtitle, 3);
    sViewsWithIds.put(R.id.mVapAnim, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public final View.OnClickListener mCallback1;

  // 0x1: click listener changed, 0x4: full rebind
  public long mDirtyFlags = -1L;

  public ActivityDiyAiLoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover indices 0 to 4, which the constructor below casts one by one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityDiyAiLoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AnimView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the binding tag that mapBindings used to find ivAction, and the next lines do the
    // same for the root before setRootTag records this binding on it.
    this.ivAction.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created once with id 1, which comes back as sourceId; because the object never changes, it
    // only needs installing once.
    mCallback1 = new ClickDispatcher(this, 1);
    // Sets the full-rebind bit so the first executeBindings installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any earlier bits; 0x4 alone suffices because the
        // only binding work depends on it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For example, setVariable(3, helper) stores the helper and returns true; any id other than 3
    // or 5 returns false so the caller knows this layout has no such variable.
    if (3 == variableId) {
      setClickListener((DiyAiLoverActivity.BackPressHelper) variable);
    }
    else if (5 == variableId) {
      setViewModel((DiyAiLoverViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable DiyAiLoverActivity.BackPressHelper ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // The helper is read at tap time, so this bit only schedules a pass; executeBindings takes
      // no action for 0x1 by itself.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable DiyAiLoverViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during the pass sets fresh
      // bits and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on a full rebind because mCallback1 is fixed; swapping the helper needs no new
      // listener.
      this.ivAction.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize the listener for thread safety
    DiyAiLoverActivity.BackPressHelper clickListener = this.clickListener;
    boolean clickListenerJavaLangObjectNull = false;

    // A tap before any helper is set, or after it is set to null, is ignored.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {

      clickListener.goBack();
    }
  }
}
