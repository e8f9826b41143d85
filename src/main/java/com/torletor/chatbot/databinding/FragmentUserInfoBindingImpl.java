/*
 * Keeps the profile header views in step with a UserInfoViewModel. setViewModel and the three
 * observer callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and re-reads only the model values whose bits are set. It
 * re-registers observers on the current observables and writes the name, user id, avatar and badge
 * visibility to their views. Observers are registered only inside executeBindings, so the
 * observables of a new model are not watched until the next rebind runs.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 5 to 9, slots 1 to 4 hold the views that carry expressions but
        // no id, and slot 0 is the root, which gives the ten-entry array below.
        sViewsWithIds.put(R.id.id_titleBar, 5);
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.ivHead, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.mViewPager, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.prinerix.ailover.view.AppTitleBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.prinerix.ailover.view.CornerImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // These views carry expressions, so their tags are cleared once they have been mapped into
        // the array.
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask tested in executeBindings includes
                // it, so all four view updates run on the next pass.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.prinerix.ailover.info.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.info.UserInfoViewModel ViewModel) {
        // The reference is stored before the flag is set, so the rebind requested below reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the name field, 1 for the
        // avatar live data and 2 for the visibility field.
        switch (localFieldId) {
            case 0 :
                return onNameFieldChanged((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onAvatarDataChanged((com.zenlenix.lib.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onVisibilityFieldChanged((com.zenlenix.lib.callback.databind.IntObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onNameFieldChanged(com.zenlenix.lib.callback.databind.StringObservableField NameField, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 0x1; returning true makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarDataChanged(com.zenlenix.lib.callback.livedata.StringLiveData AvatarData, int fieldId) {
        // Same pattern as above for slot 1, marking bit 0x2 so only the avatar read and load are
        // redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityFieldChanged(com.zenlenix.lib.callback.databind.IntObservableField VisibilityField, int fieldId) {
        // Same pattern for slot 2, marking bit 0x4 so only the badge visibility is recomputed.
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
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlenix.lib.callback.databind.StringObservableField nameField = null;
        com.prinerix.ailover.info.UserInfoViewModel viewModel = this.viewModel;
        java.lang.Integer visibilityFieldGet = null;
        com.zenlenix.lib.callback.databind.IntObservableField visibilityField = null;
        java.lang.String nameFieldGet = null;
        java.lang.String viewModelTargetUserId = null;
        com.zenlenix.lib.callback.livedata.StringLiveData avatarData = null;
        int visibilityFieldGetViewVISIBLEViewGONE = 0;
        java.lang.String avatarDataGetValue = null;
        boolean visibilityFieldGetInt3ViewVISIBLEViewGONE = false;

        // 0x1f is the union of all five bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the name bit, the model bit and the invalidate-all bit; for example, a
            // new model (0x8) re-reads getTitleField and moves the slot 0 registration to that
            // field.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        nameField = viewModel.getTitleField();
                    }
                    updateRegistration(0, nameField);


                    if (nameField != null) {
                        nameFieldGet = nameField.get();
                    }
            }
            // The user id is read directly rather than observed, so only a new model or
            // invalidate-all (mask 0x18) refreshes it.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        viewModelTargetUserId = viewModel.getTargetUserId();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        avatarData = viewModel.getMessageLiveData();
                    }
                    // Moves slot 1's observer to the current live data so later value changes
                    // reach onAvatarDataChanged.
                    updateLiveDataRegistration(1, avatarData);


                    if (avatarData != null) {
                        avatarDataGetValue = avatarData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        visibilityField = viewModel.getCountField();
                    }
                    updateRegistration(2, visibilityField);


                    // visibilityFieldGet stays null when the model or field is missing, and
                    // safeUnbox then yields 0, so the badge is GONE.
                    if (visibilityField != null) {
                        visibilityFieldGet = visibilityField.get();
                    }


                    // the badge is visible only when the field holds 3
                    visibilityFieldGetInt3ViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(visibilityFieldGet) == 3;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(visibilityFieldGetInt3ViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // For example, a field value of 3 gives VISIBLE, while 2 or a missing value
                    // gives GONE.
                    visibilityFieldGetViewVISIBLEViewGONE = ((visibilityFieldGetInt3ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // avatarDataGetValue is null when the model, the live data or its value is missing,
            // and that null is passed to loadImage as it is.
            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.avatarImage, avatarDataGetValue, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.badgeImage.setVisibility(visibilityFieldGetViewVISIBLEViewGONE);
        }
        // All view writes follow all reads, and each write uses the same mask as its read, so a
        // view is touched only when its source was refreshed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameFieldGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTargetUserId);
        }
    }
    // dirty flags: 0x1 title field, 0x2 avatar data, 0x4 visibility field, 0x8 view model, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
