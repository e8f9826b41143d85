/*
 * Concrete binding for the showcase layout, which has no bound variables or observable fields, so
 * its rebinding pass only clears the dirty state. A static id map and the layout tags let
 * mapBindings collect four views into an array that the constructor spreads into the parent's
 * fields. The constructor then marks everything dirty so the first pass runs.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torletor.chatbot.R;

public class FragmentShowcaseBindingImpl extends FragmentShowcaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Dirty bits; starts all-ones and is reset to 1 by invalidateAll in the constructor, and only a
   * value of zero means no rebind is pending.
   */
  public long dirtyFlags = -1L;

  public FragmentShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
    // The 4 is the size of the bindings array: slot 0 for the root layout and slots 1 to 3 from
    // the view id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing in this layout is bound to data, so a rebind just clears the flags, after which
      // hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }

  @NonNull
  private static SparseIntArray getViewIdMap() {
    SparseIntArray viewIdMap = new SparseIntArray();
    // Each value is the view's slot in the bindings array; for example tvTips lands in slot 1 and
    // becomes tipsText in the constructor.
    viewIdMap.put(R.id.tvTips, 1);
    viewIdMap.put(R.id.tvEmpty, 2);
    viewIdMap.put(R.id.recyclerView, 3);
    return viewIdMap;
  }

  static {
    includedLayouts = null;
    viewIdMap = getViewIdMap();
  }

  public FragmentShowcaseBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
                                     Object[] bindings) {
    super(bindingComponent, root, 0,
          (RecyclerView) bindings[3],
          (TextView) bindings[2],
          (TextView) bindings[1]
          );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the lookup used, and setRootTag then records this binding on the root view
    // for later bind calls.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
