/*
 * Concrete binding for fragment_ai_showcase_list that shows either the card list or the empty
 * text, depending on how many cards the view model's cards LiveData holds. setViewModel and
 * onChangeViewModelCards set dirty bits and request a rebind. executeBindings then snapshots the
 * bits, re-registers on the current cards LiveData and sets the visibility of recyclerView and
 * tvEmpty. The refresh layout is only located by id and has no binding.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

public class FragmentAiShowcaseListBindingImpl extends FragmentAiShowcaseListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // smartRefreshLayout carries no binding expression, so its id places it in slot 3; slots 0
        // to 2 are the root, recyclerView and tvEmpty, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public FragmentAiShowcaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAiShowcaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the cards LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass, because executeBindings tests mask 0x7, which
                // includes it.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and sent to setViewModel; other ids return false.
        if (5 == variableId) {
            setViewModel((com.prinerix.ailover.msg.viewmodel.AiShowcaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.msg.viewmodel.AiShowcaseViewModel ViewModel) {
        // Bit 0x2 falls in mask 0x7, so the next pass reads the new model's cards and moves the
        // LiveData registration to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the cards LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCards((com.zenlenix.lib.callback.livedata.ListLiveData<com.prinerix.ailover.info.model.CardListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCards(com.zenlenix.lib.callback.livedata.ListLiveData<com.prinerix.ailover.info.model.CardListBean> ViewModelCards, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes arriving during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.ArrayList<com.prinerix.ailover.info.model.CardListBean> viewModelCardsGetValue = null;
        int viewModelCardsGetValueSize = 0;
        boolean viewModelCardsEmpty = false;
        int tvEmptyVisibility = 0;
        int recyclerViewVisibility = 0;
        com.zenlenix.lib.callback.livedata.ListLiveData<com.prinerix.ailover.info.model.CardListBean> viewModelCards = null;
        com.prinerix.ailover.msg.viewmodel.AiShowcaseViewModel viewModel = mViewModel;

        // Every bit this binding sets elsewhere lies in 0x7, so any change redoes the whole
        // visibility calculation.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.cards
                viewModelCards = viewModel.getCards();
            }
            // Also called with null, which drops observation of a previous LiveData; the LiveData
            // is observed only once the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelCards);


            if (viewModelCards != null) {
                // read viewModel.cards.getValue()
                viewModelCardsGetValue = viewModelCards.getValue();
            }


            // A null view model, LiveData or value leaves the size at 0 and counts as empty.
            // Example: 3 cards gives size 3, not empty, so recyclerView is VISIBLE and tvEmpty is
            // GONE; no cards gives the reverse.
            if (viewModelCardsGetValue != null) {
                // read viewModel.cards.getValue().size()
                viewModelCardsGetValueSize = viewModelCardsGetValue.size();
            }


            // read viewModel.cards.getValue().size() == 0
            viewModelCardsEmpty = (viewModelCardsGetValueSize) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCardsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewModel.cards.getValue().size() == 0 ? View.VISIBLE : View.GONE
            tvEmptyVisibility = ((viewModelCardsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.cards.getValue().size() == 0 ? View.GONE : View.VISIBLE
            recyclerViewVisibility = ((viewModelCardsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two visibilities are always opposite, so exactly one of the list and the empty text
        // is visible.
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.tvEmpty.setVisibility(tvEmptyVisibility);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cards
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.cards.getValue().size() == 0 is false
        flag 4 (0x10L): viewModel.cards.getValue().size() == 0 is true
        flag 5 (0x20L): viewModel.cards.getValue().size() == 0 is false
        flag 6 (0x40L): viewModel.cards.getValue().size() == 0 is true
    flag mapping end*/
}
