/*
 * Concrete binding for the teen mode explanation layout, which binds no data, so its only work is
 * collecting views and clearing dirty bits. mapBindings fills a six-slot array: slot 0 from the
 * root layout and slots 1 to 5 from the view id map. The constructor casts each slot into the
 * parent's fields before marking itself dirty.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;
import com.prinerix.ailover.view.AppTitleBar;

public class FragmentTeenModeExplainBindingImpl extends FragmentTeenModeExplainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * All bits set at first; invalidateAll in the constructor resets it to 1, and a rebind returns
   * it to 0.
   */
  public long dirtyFlags = -1L;

  public FragmentTeenModeExplainBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
    // Six slots, matching the root plus the five ids in getViewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is ever
    // handled here.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no bindings to apply; clearing the flags is enough for hasPendingBindings to
      // turn false.
      this.dirtyFlags = 0;
    }
  }

  @NonNull
  private static SparseIntArray getViewIdMap() {
    SparseIntArray viewIdMap = new SparseIntArray();
    // Slot numbers feed the constructor's casts; for example tvExplain in slot 4 becomes
    // explainText and tvTitle in slot 3 becomes titleText.
    viewIdMap.put(R.id.id_titleBar, 1);
    viewIdMap.put(R.id.iv, 2);
    viewIdMap.put(R.id.tvTitle, 3);
    viewIdMap.put(R.id.tvExplain, 4);
    viewIdMap.put(R.id.tvOpenTeenMode, 5);
    return viewIdMap;
  }

  static {
    includedLayouts = null;
    viewIdMap = getViewIdMap();
  }

  public FragmentTeenModeExplainBindingImpl(DataBindingComponent bindingComponent,
                                            @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0,
          (ConstraintLayout) bindings[0],
          (AppTitleBar) bindings[1],
          (ImageView) bindings[2],
          (TextView) bindings[4],
          (Button) bindings[5],
          (TextView) bindings[3]
          );
    // Clears the root's lookup tag and records this binding on the root view before the first full
    // invalidation.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
