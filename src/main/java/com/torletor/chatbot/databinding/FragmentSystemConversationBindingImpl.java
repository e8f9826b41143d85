/*
 * Concrete binding for the system conversation layout that pushes the view model's observable
 * title into the title bar. Three dirty bits drive it: 1 when the observed title field changes, 2
 * when setViewModel swaps the model, and 4 for a full invalidation. executeBindings reads the
 * title whenever any of them is set. The title field is registered in observer slot 0, so its
 * changes reach onFieldChange, set bit 1 and schedule another pass.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlenix.lib.callback.databind.StringObservableField;
import com.torletor.chatbot.R;
import com.prinerix.ailover.msg.viewmodel.SystemConversationViewModel;
import com.prinerix.ailover.view.AppTitleBar;

public class FragmentSystemConversationBindingImpl extends FragmentSystemConversationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final AppTitleBar titleBar;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 4.
   */
  public long dirtyFlags = -1L;

  public FragmentSystemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
    // Four slots: the root list layout at 0, the title bar at 1 found by its tag, and the refresh
    // and recycler views at 2 and 3 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 4L;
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
    // Only variable id 5 is accepted, the same id setViewModel announces; anything else returns
    // false so the caller knows it was not applied.
    if (5 == variableId) {
        setViewModel((SystemConversationViewModel) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Slot 0 is the title field registered in executeBindings; no other slot is used, so any
        // other id returns false.
        return onTitleChanged((StringObservableField) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change arriving during the pass sets
      // fresh bits and triggers a later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SystemConversationViewModel viewModel = this.viewModel;
    String viewModelTitle = null;
    StringObservableField titleField = null;

    // Mask 7 covers all three bits; for example after setViewModel the flags are 2, and 2 & 7 is
    // non-zero, so the title is re-read.
    if ((dirtyFlags & 7L) != 0) {
        if (viewModel != null) {
            titleField = viewModel.getTitle();
        }
        // Re-pointing slot 0 at the current field, or at null when there is no model, stops
        // updates from a replaced model's title.
        updateRegistration(0, titleField);

        if (titleField != null) {
            viewModelTitle = titleField.get();
        }
    }
    if ((dirtyFlags & 7L) != 0) {
        // A null model or field leaves viewModelTitle null, and that null is handed to the title
        // bar as is.
        AppTitleBar.setTitleText(this.titleBar, viewModelTitle);
    }
  }

  public final boolean onTitleChanged(StringObservableField field, int fieldId) {
    // Only a fieldId of 0 marks the title dirty; any other id reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void setViewModel(@Nullable SystemConversationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 2L;
    }
    // Announces the change under id 5 and schedules a rebind; the bit set just above is what makes
    // executeBindings re-read the title.
    notifyPropertyChanged(5);
    super.requestRebind();
  }


  @NonNull
  private static SparseIntArray getViewIdMap() {
    SparseIntArray viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.mRefreshLayout, 2);
    viewIdMap.put(R.id.mRecyclerView, 3);
    return viewIdMap;
  }

  static {
    includedLayouts = null;
    viewIdMap = getViewIdMap();
  }

  public FragmentSystemConversationBindingImpl(DataBindingComponent bindingComponent,
                                               @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 1,
          (RecyclerView) bindings[3],
          (SwipeRefreshLayout) bindings[2],
          (LinearLayout) bindings[0]
          );
    this.listLayout.setTag(null);
    // The title bar is not in the id map and was found through its tag, which is then cleared;
    // setRootTag records this binding on the root.
    this.titleBar = (AppTitleBar) bindings[1];
    this.titleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
