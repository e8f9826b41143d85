/*
 * Binds the explore screen's views to an ExploreViewModel. It observes three LiveData values from
 * the view model: the getCharacterLiveData list, the getClothesLiveData list and the
 * getHideGiLiveData boolean. It also reads the plain getSimulateEnabled getter, and turns these
 * inputs into view visibilities. setViewModel and the LiveData observers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the affected values and writes only the views whose inputs changed. Each
 * clickable view gets a numbered ClickDispatcher, and _internalCallbackOnClick maps that number to
 * one of three view-model actions.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlenix.lib.callback.livedata.BooleanLiveData;
import com.zenlenix.lib.callback.livedata.ListLiveData;
import com.torletor.chatbot.R;
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean;
import com.prinerix.ailover.explore.viewmodel.ExploreViewModel;
import com.prinerix.ailover.util.CustomBindingAdapters;

import java.util.ArrayList;

import callback.ClickDispatcher;

import generate.UserGenerateImagesBean;

/**
 * Implements ClickDispatcher.ClickCallback so that the listeners built in the constructor call
 * back into _internalCallbackOnClick on this binding.
 */
public class FragmentExploreBindingImpl extends FragmentExploreBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root layout at slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Listeners for the eleven clickable views. Each is a ClickDispatcher built in the constructor
     * with the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Pending-change bits, guarded by synchronized(this). It starts with every bit set, and the
     * constructor's invalidateAll then replaces it with just 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views that have an id but no binding expression take slots 14 to 19, after the 14 tagged
        // views at slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.tvDrawingTitle1, 15);
        sViewsWithIds.put(R.id.tvLoveTitle, 16);
        sViewsWithIds.put(R.id.tvLoveTips, 17);
        sViewsWithIds.put(R.id.ivLove1, 18);
        sViewsWithIds.put(R.id.ivLove2, 19);
    }

    public FragmentExploreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 20-slot array: tagged views by their
        // tag index, and the ids above by their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: 0 for the explore list, 1 for the clothes
        // list and 2 for the hide flag. These match onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Tags used to locate bound views during mapBindings are cleared once the views are found.
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hotRecyclerView.setTag(null);
        this.categoryRecyclerView.setTag(null);
        this.firstCardLayout.setTag(null);
        this.secondCardLayout.setTag(null);
        this.thirdCardLayout.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.tagText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickDispatcher(this,8);
        mCallback7 = new ClickDispatcher(this,7);
        mCallback3 = new ClickDispatcher(this,3);
        mCallback11 = new ClickDispatcher(this,11);
        mCallback9 = new ClickDispatcher(this,9);
        mCallback4 = new ClickDispatcher(this,4);
        mCallback10 = new ClickDispatcher(this,10);
        mCallback5 = new ClickDispatcher(this,5);
        mCallback1 = new ClickDispatcher(this,1);
        mCallback6 = new ClickDispatcher(this,6);
        mCallback2 = new ClickDispatcher(this,2);
        // Schedules the first pass with only bit 0x10. That bit runs every block in
        // executeBindings and is the only bit that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings includes it.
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
        // 5 is the viewModel variable id; any other id is reported as not handled.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.explore.viewmodel.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.explore.viewmodel.ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings fetch every LiveData and the simulate flag from the
            // new view model and move the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true return tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onExploreListChanged((com.zenlenix.lib.callback.livedata.ListLiveData<generate.UserGenerateImagesBean>) object, fieldId);
            case 1 :
                return onClothesListChanged((com.zenlenix.lib.callback.livedata.ListLiveData<com.prinerix.ailover.changeclothes.beans.ClothesItemBean>) object, fieldId);
            case 2 :
                return onFlagChanged((com.zenlenix.lib.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onExploreListChanged(com.zenlenix.lib.callback.livedata.ListLiveData<generate.UserGenerateImagesBean> ExploreList, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value, which marks bit 0x1; any other field
        // id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onClothesListChanged(com.zenlenix.lib.callback.livedata.ListLiveData<com.prinerix.ailover.changeclothes.beans.ClothesItemBean> ClothesList, int fieldId) {
        // Same pattern as the explore list, marking bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFlagChanged(com.zenlenix.lib.callback.livedata.BooleanLiveData Flag, int fieldId) {
        // Same pattern, marking bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Dirty bits: 0x1 explore list, 0x2 clothes list, 0x4 hide flag, 0x8 view model, 0x10 everything.
        ExploreViewModel viewModel = mViewModel;
        // 8 and 0 are View.GONE and View.VISIBLE.
        int goneVisibility = 8;
        int listVisibility = 0;
        int clothesVisibility;
        BooleanLiveData flag;
        Boolean flagValue;
        int hideVisibility;
        boolean simulateIsEnabled;
        boolean flagGetValue;
        // Any input bit 0x1 to 0x10. The higher bits are only branch markers set inside this
        // method.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // The clothes group depends on the clothes list, the view model or a full invalidate
            // (0x2 | 0x8 | 0x10).
            long clothesDirty = dirtyFlags & 0x1aL;
            if (clothesDirty != 0L) {
                ListLiveData<ClothesItemBean> clothesList;
                if (viewModel != null) {
                    clothesList = viewModel.getClothesLiveData();
                } else {
                    clothesList = null;
                }
                // Registering on every pass keeps slot 1 observing whichever LiveData the current
                // view model returns.
                updateLiveDataRegistration(1, clothesList);
                ArrayList<ClothesItemBean> clothesListValue;
                if (clothesList != null) {
                    clothesListValue = clothesList.getValue();
                } else {
                    clothesListValue = null;
                }
                // A null list counts as empty. For example, 0 items gives 8 (GONE) for the clothes
                // group, and 2 items gives 0 (VISIBLE).
                boolean clothesListEmpty = (clothesListValue != null ? clothesListValue.size() : 0) == 0;
                if (clothesDirty != 0L) {
                    dirtyFlags |= clothesListEmpty ? 0x40000L : 0x20000L;
                }
                if (clothesListEmpty) {
                    clothesVisibility = 8;
                } else {
                    clothesVisibility = 0;
                }
            } else {
                clothesVisibility = 0;
            }
            // getSimulateEnabled is not observed, so a change to it is only picked up when the
            // explore list, the flag, the view model or a full invalidate triggers a pass.
            long simulateDirty = dirtyFlags & 0x1dL;
            if (simulateDirty != 0L) {
                if (viewModel != null) {
                    simulateIsEnabled = viewModel.getSimulateEnabled();
                } else {
                    simulateIsEnabled = false;
                }
                if (simulateDirty != 0L) {
                    if (simulateIsEnabled) {
                        // With simulate off, bits 0x20 and 0x80 make the explore list get read
                        // further down. With simulate on, the list is not read at all.
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    if (simulateIsEnabled) {
                        // 0x8000 (simulate off, with the flag or view model dirty) triggers a
                        // second read of the hide flag below.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                simulateIsEnabled = false;
            }
            long flagDirty = dirtyFlags & 0x1cL;
            if (flagDirty != 0L) {
                if (viewModel != null) {
                    flag = viewModel.getHideGiLiveData();
                } else {
                    flag = null;
                }
                updateLiveDataRegistration(2, flag);
                if (flag != null) {
                    flagValue = flag.getValue();
                } else {
                    flagValue = null;
                }
                // safeUnbox turns a null value into false, so count and price stay visible until
                // the flag is actually true.
                flagGetValue = ViewDataBinding.safeUnbox(flagValue);
                if (flagDirty != 0L) {
                    if (flagGetValue) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if (flagGetValue) {
                    hideVisibility = 8;
                } else {
                    hideVisibility = 0;
                }
            } else {
                hideVisibility = 0;
                flagGetValue = false;
                flagValue = null;
                flag = null;
            }
        } else {
            clothesVisibility = 0;
            hideVisibility = 0;
            flagGetValue = false;
            simulateIsEnabled = false;
            flagValue = null;
            flag = null;
        }
        boolean exploreListNotEmpty;
        boolean exploreListEmpty;
        // 0x20 and 0x80 are always set together, so the two results reduce to size != 0 and size
        // == 0. A null list has size 0.
        if ((dirtyFlags & 0xa0L) != 0L) {
            ListLiveData<UserGenerateImagesBean> exploreList;
            if (viewModel != null) {
                exploreList = viewModel.getCharacterLiveData();
            } else {
                exploreList = null;
            }
            updateLiveDataRegistration(0, exploreList);
            ArrayList<UserGenerateImagesBean> exploreListValue;
            if (exploreList != null) {
                exploreListValue = exploreList.getValue();
            } else {
                exploreListValue = null;
            }
            int exploreListSize;
            if (exploreListValue != null) {
                exploreListSize = exploreListValue.size();
            } else {
                exploreListSize = 0;
            }
            exploreListNotEmpty = (dirtyFlags & 0x80L) != 0L && exploreListSize != 0;
            exploreListEmpty = (dirtyFlags & 0x20L) != 0L && exploreListSize == 0;
        } else {
            exploreListEmpty = false;
            exploreListNotEmpty = false;
        }
        // Reads the hide flag again for the simulate-off case, keeping flag and flagGetValue
        // current for the card decisions below.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                flag = viewModel.getHideGiLiveData();
            }
            updateLiveDataRegistration(2, flag);
            if (flag != null) {
                flagValue = flag.getValue();
            }
            flagGetValue = ViewDataBinding.safeUnbox(flagValue);
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (flagGetValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        long simulateListDirty = dirtyFlags & 0x1dL;
        // With simulate on, both explore results are forced true. This hides the first card and
        // the category list whatever the list holds.
        if (simulateListDirty != 0L) {
            if (simulateIsEnabled) {
                exploreListEmpty = true;
            }
            if (simulateIsEnabled) {
                exploreListNotEmpty = true;
            }
            if (simulateListDirty != 0L) {
                dirtyFlags |= exploreListEmpty ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                dirtyFlags |= exploreListNotEmpty ? 0x400L : 0x200L;
            }
        } else {
            exploreListEmpty = false;
            exploreListNotEmpty = false;
        }
        // The cover hides when simulate is on or the flag is true. For example, simulate off and
        // flag false gives 0 (VISIBLE).
        long coverDirty = dirtyFlags & 0x1cL;
        int coverVisibility;
        if (coverDirty != 0L) {
            boolean hideCover;
            if (simulateIsEnabled) {
                hideCover = true;
            } else {
                hideCover = flagGetValue;
            }
            if (coverDirty != 0L) {
                dirtyFlags |= hideCover ? 0x1000L : 0x800L;
            }
            if (hideCover) {
                coverVisibility = 8;
            } else {
                coverVisibility = 0;
            }
        } else {
            coverVisibility = 0;
        }
        // 0x200 (not-empty is false) and 0x200000 (empty is false) mark the cases where a card
        // decision falls back to the flag. When only the explore list changed (0x1), the flag
        // block above was skipped and flagGetValue is still false, so this fetches the real value.
        if ((dirtyFlags & 0x200200L) != 0L) {
            if (viewModel != null) {
                flag = viewModel.getHideGiLiveData();
            }
            updateLiveDataRegistration(2, flag);
            flagGetValue = ViewDataBinding.safeUnbox(flag != null ? flag.getValue() : flagValue);
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (flagGetValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // The first card hides if the list has items, simulate is on, or the flag is true. The
        // category list and tag text hide if the list is empty, simulate is on, or the flag is
        // true. For example, with simulate off and flag false, 3 items hides the first card and
        // shows the list, while 0 items shows the first card and hides the list.
        long cardDirty = dirtyFlags & 0x1dL;
        int firstCardVisibility;
        if (cardDirty != 0L) {
            boolean hideFirstCard;
            if (exploreListNotEmpty) {
                hideFirstCard = true;
            } else {
                hideFirstCard = flagGetValue;
            }
            if (exploreListEmpty) {
                // From here flagGetValue means "hide the category list and tag text".
                flagGetValue = true;
            }
            if (cardDirty != 0L) {
                dirtyFlags |= hideFirstCard ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                dirtyFlags |= flagGetValue ? 0x100000L : 0x80000L;
            }
            firstCardVisibility = hideFirstCard ? 8 : 0;
            listVisibility = !flagGetValue ? 0 : goneVisibility;
        } else {
            firstCardVisibility = 0;
        }
        // Each setter group is gated by the bits its value depends on, so unrelated changes leave
        // those views untouched.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.avatarImage.setVisibility(clothesVisibility);
            this.hotRecyclerView.setVisibility(clothesVisibility);
            this.nameText.setVisibility(clothesVisibility);
            this.titleText.setVisibility(clothesVisibility);
            this.descText.setVisibility(clothesVisibility);
        }
        // Click listeners are attached only on a full invalidate, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0L) {
            CustomBindingAdapters.setNoRepeatClickListener(avatarImage, null, mCallback10);
            CustomBindingAdapters.setNoRepeatClickListener(coverImage, null, mCallback3);
            CustomBindingAdapters.setNoRepeatClickListener(firstCardLayout, null, mCallback5);
            CustomBindingAdapters.setNoRepeatClickListener(secondCardLayout, null, mCallback6);
            CustomBindingAdapters.setNoRepeatClickListener(thirdCardLayout, null, mCallback7);
            CustomBindingAdapters.setNoRepeatClickListener(nameText, null, mCallback11);
            CustomBindingAdapters.setNoRepeatClickListener(titleText, null, mCallback9);
            CustomBindingAdapters.setNoRepeatClickListener(descText, null, mCallback8);
            CustomBindingAdapters.setNoRepeatClickListener(tagText, null, mCallback4);
            CustomBindingAdapters.setNoRepeatClickListener(countText, null, mCallback2);
            CustomBindingAdapters.setNoRepeatClickListener(priceText, null, mCallback1);
        }
        // Driven by the flag, the view model and the simulate value.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.coverImage.setVisibility(coverVisibility);
            this.countText.setVisibility(hideVisibility);
            this.priceText.setVisibility(hideVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            this.categoryRecyclerView.setVisibility(listVisibility);
            this.firstCardLayout.setVisibility(firstCardVisibility);
            this.tagText.setVisibility(listVisibility);
        }
        // The second and third cards follow simulateIsEnabled only when the view model is set or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0L) {
            CustomBindingAdapters.setVisible(secondCardLayout, simulateIsEnabled);
            CustomBindingAdapters.setVisible(thirdCardLayout, simulateIsEnabled);
        }
    }

    /**
     * Receives the source id of the clicked view's ClickDispatcher and forwards the click to the
     * current view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.prinerix.ailover.explore.viewmodel.ExploreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks while no view model is set do nothing.
        if (viewModelJavaLangObjectNull) {
            // Ids 1, 2, 3 and 7 (price text, count text, cover image, third card) call
            // openSettings. Ids 4, 5 and 6 (tag text, first card, second card) call openDiyAiPic.
            // Ids 8 to 11 (desc text, title text, avatar image, name text) call openClothesSearch.
            switch(sourceId) {
                case 8: {
                    // viewModel.openClothesSearch()
                    viewModel.openClothesSearch();
                    break;
                }
                case 2: {
                    // viewModel.openSettings()
                    viewModel.openSettings();
                    break;
                }
                case 6: {
                    // viewModel.openDiyAiPic()
                    viewModel.openDiyAiPic();
                    break;
                }
                case 4: {
                    // viewModel.openDiyAiPic()
                    viewModel.openDiyAiPic();
                    break;
                }
                case 5: {
                    // viewModel.openDiyAiPic()
                    viewModel.openDiyAiPic();
                    break;
                }
                case 7: {
                    // viewModel.openSettings()
                    viewModel.openSettings();
                    break;
                }
                case 10: {
                    // viewModel.openClothesSearch()
                    viewModel.openClothesSearch();
                    break;
                }
                case 9: {
                    // viewModel.openClothesSearch()
                    viewModel.openClothesSearch();
                    break;
                }
                case 1: {
                    // viewModel.openSettings()
                    viewModel.openSettings();
                    break;
                }
                case 11: {
                    // viewModel.openClothesSearch()
                    viewModel.openClothesSearch();
                    break;
                }
                case 3: {
                    // viewModel.openSettings()
                    viewModel.openSettings();
                    break;
                }
            }
        }
    }
}
