/*
 * Concrete binding for the teen mode password layout that keeps four views in step with four
 * observable fields of the view model. Each field has its own registration slot and dirty bit
 * (title 1, hint 2, tip 4, hint visibility 8), while setViewModel sets 16 and invalidateAll sets
 * 32. executeBindings re-reads and re-registers a field only when its own bit or one of the two
 * shared bits is set. It then pushes just those values, so a single field change touches a single
 * view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlenix.lib.callback.databind.IntObservableField;
import com.zenlenix.lib.callback.databind.StringObservableField;
import com.torletor.chatbot.R;
import com.prinerix.ailover.set.viewmodel.TeenModePasswordViewMode;
import com.prinerix.ailover.view.AppTitleBar;
import com.prinerix.ailover.view.PasswordInputEditText;

public class FragmentTeenModePasswordBindingImpl extends FragmentTeenModePasswordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * All bits set initially; the constructor's invalidateAll narrows it to 32, which every mask in
   * executeBindings includes.
   */
  public long dirtyFlags = -1L;

  public FragmentTeenModePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
    // Six slots: root layout 0, title bar 1, description 2, hint 3 and status 4 found by tag, and
    // the password input 5 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 32L;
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
    // Only variable id 5 maps to setViewModel; other ids return false without effect.
    if (5 == variableId) {
        setViewModel((TeenModePasswordViewMode) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; an unregistered slot
    // returns false.
    switch (localFieldId) {
      case 0: {
        return onTitleChanged((StringObservableField) object, fieldId);
      }
      case 1: {
        return onHintChanged((StringObservableField) object, fieldId);
      }
      case 2: {
        return onDescriptionChanged((StringObservableField) object, fieldId);
      }
      case 3: {
        return onStatusChanged((IntObservableField) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a field that changes mid-pass sets a new bit and
      // causes another pass rather than being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TeenModePasswordViewMode viewModel = this.viewModel;
    StringObservableField descriptionField = null;
    int viewModelStatusVisibility = 0;
    String viewModelDescription = null;
    StringObservableField hintField = null;
    String viewModelHint = null;
    IntObservableField statusField = null;
    StringObservableField titleField = null;
    String viewModelTitle = null;

    // 0x3f is the union of all six bits, so any pending change enters this block.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x31 is title bit 1 plus the model and full-invalidation bits; for example flags of 2
        // from a hint change give 2 & 0x31 = 0, so the title is skipped.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                titleField = viewModel.getTitle();
            }
            // Moves slot 0's listener to the current title field, or drops it when the model or
            // field is null.
            updateRegistration(0, titleField);

            if (titleField != null) {
                viewModelTitle = titleField.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                hintField = viewModel.getHint();
            }
            updateRegistration(1, hintField);

            if (hintField != null) {
                viewModelHint = hintField.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // The tip field feeds descriptionText and is observed in slot 2.
                descriptionField = viewModel.getTip();
            }
            updateRegistration(2, descriptionField);

            if (descriptionField != null) {
                viewModelDescription = descriptionField.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                statusField = viewModel.getHintVisibility();
            }
            updateRegistration(3, statusField);

            if (statusField != null) {
                // safeUnbox turns a null Integer into 0, so a missing value still yields an int
                // for setVisibility.
                viewModelStatusVisibility = ViewDataBinding.safeUnbox(statusField.get());
            }
        }
    }
    // Views are written only after every needed value is read, and each under the same mask that
    // read it, so a skipped read never overwrites a view with a default.
    if ((dirtyFlags & 0x38L) != 0) {
        this.statusText.setVisibility(viewModelStatusVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        AppTitleBar.setTitleText(this.titleBar, viewModelTitle);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.hintText, viewModelHint);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
    }
  }

  public final boolean onTitleChanged(StringObservableField field, int fieldId) {
    // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
    // false.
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

  public final boolean onStatusChanged(IntObservableField field, int fieldId) {
    // Bit 8 is matched only by 0x38 among the per-field masks, so only statusText's visibility is
    // refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 8L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  public final boolean onHintChanged(StringObservableField field, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  public final boolean onDescriptionChanged(StringObservableField field, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 4L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void setViewModel(@Nullable TeenModePasswordViewMode ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 16 sits in every per-field mask, so a new model re-reads all four fields and moves all
      // four registrations.
      dirtyFlags |= 0x10L;
    }
    // Notifies under id 5, the id setVariable accepts, then schedules the rebind.
    notifyPropertyChanged(5);
    super.requestRebind();
  }


  @NonNull
  private static SparseIntArray getViewIdMap() {
    SparseIntArray viewIdMap = new SparseIntArray();
    // Only the password input is found by id; the other views are located through their tags,
    // which is why the constructor clears those tags.
    viewIdMap.put(R.id.etPassWord, 5);
    return viewIdMap;
  }

  static {
    includedLayouts = null;
    viewIdMap = getViewIdMap();
  }

  public FragmentTeenModePasswordBindingImpl(DataBindingComponent bindingComponent,
                                             @NonNull View root, Object[] bindings) {
    // The 4 sizes the observer slots for title, hint, tip and hint visibility.
    super(bindingComponent, root, 4,
          (PasswordInputEditText) bindings[5],
          (AppTitleBar) bindings[1],
          (TextView) bindings[4],
          (TextView) bindings[3],
          (TextView) bindings[2]
          );
    this.titleBar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText.setTag(null);
    this.hintText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    // Runs after every tag is cleared and the binding is recorded on the root, so the first pass
    // sees a complete binding.
    invalidateAll();
  }

}
