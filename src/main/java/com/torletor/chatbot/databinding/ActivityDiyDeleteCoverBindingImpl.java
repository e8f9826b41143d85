/*
 * Concrete binding for the delete-cover layout that evaluates no expressions. It maps ten views by
 * id into an 11-slot array, hands them to the parent, and tracks only whether a bind pass is
 * pending. invalidateAll sets one bit, executeBindings clears it, and hasPendingBindings reports
 * whether any bit is still set.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyjingfish.openimagelib.widget.TouchCloseLayout;
import com.torletor.chatbot.R;

public class ActivityDiyDeleteCoverBindingImpl extends ActivityDiyDeleteCoverBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are array indices that the constructor casts from; slot 0 is reserved for the
    // root view.
    sViewsWithIds.put(R.id.topView, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.viewDelete, 4);
    sViewsWithIds.put(R.id.bottomView, 5);
    sViewsWithIds.put(R.id.tvCover, 6);
    sViewsWithIds.put(R.id.touchCloseLayout, 7);
    sViewsWithIds.put(R.id.v_bg, 8);
    sViewsWithIds.put(R.id.fl_touch_view, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityDiyDeleteCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityDiyDeleteCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example, bottomView is
    // slot 5 but the first view argument.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (FrameLayout) bindings[9]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TouchCloseLayout) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (View) bindings[8]
        , (ImageView) bindings[4]
        , (ViewPager2) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so one pass runs, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any id without storing anything, as there are no variables to hold.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is reset; there is nothing to push to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
