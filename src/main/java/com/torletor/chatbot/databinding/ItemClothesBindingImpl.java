/*
 * Implements the item_clothes binding: the constructor maps the view tree once into an array,
 * copies the entries into the typed fields and marks everything dirty. mDirtyFlags records pending
 * work: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. setVariable routes variable ID 2 to setClothesItem and declines other
 * IDs.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public class ItemClothesBindingImpl extends ItemClothesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so ivBg lands in
    // slot 1 and becomes the background field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 1);
    sViewsWithIds.put(R.id.ivTopLeft, 2);
    sViewsWithIds.put(R.id.ivTopRight, 3);
    sViewsWithIds.put(R.id.vBg, 4);
    sViewsWithIds.put(R.id.tvLeft, 5);
    sViewsWithIds.put(R.id.tvRight, 6);
  }

  @NonNull
  public final ShadowLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemClothesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // The count 7 covers the root plus the six IDs listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemClothesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (CornerImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[4]
        );
    // Slot 0 is the layout root, which this class expects to be a ShadowLayout.
    this.mboundView0 = (ShadowLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by this object's lock so flag changes made here and in executeBindings do not
      // interleave.
      mDirtyFlags = 2L;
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
    if (2 == variableId) {
      setClothesItem((com.prinerix.ailover.changeclothes.beans.ClothesItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClothesItem(@Nullable com.prinerix.ailover.changeclothes.beans.ClothesItemBean ClothesItem) {
    this.mClothesItem = ClothesItem;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
