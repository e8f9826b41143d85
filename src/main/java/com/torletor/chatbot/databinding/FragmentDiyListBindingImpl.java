/*
 * Turns DiyListViewModel state and a click proxy into view updates for the list screen, batching
 * work through a dirty-bit word. Setters and observer callbacks OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later snapshots and clears the word, then
 * recomputes only the expressions whose bits are set. The view model's listEmpty LiveData drives
 * the RecyclerView's visibility and its diyTips field drives tvStatus, each observed through its
 * own local field slot. Four ClickDispatcher listeners route taps on the two arrows and two tabs
 * into _internalCallbackOnClick, which forwards them to whatever click proxy is current.
 */
package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

public class FragmentDiyListBindingImpl extends FragmentDiyListBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions, found by id and stored at these indices of the
        // bindings array; index 0 is the root and 1 to 6 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.layoutCreateAnim, 8);
        sViewsWithIds.put(R.id.vapAnim, 9);
        sViewsWithIds.put(R.id.viewAnim, 10);
        sViewsWithIds.put(R.id.ivAnim, 11);
        sViewsWithIds.put(R.id.animWhiteBg, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    // dirty bits: 0x1 listEmpty, 0x2 diyTips, 0x4 clickProxy, 0x8 viewModel, 0x10 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDiyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root, 1 to 6 for views with expressions, and 7 to 12 for the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentDiyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, 0 for listEmpty and 1 for diyTips, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.qgame.animplayer.AnimView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTabOne.setTag(null);
        this.tvTabTwo.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so the static bind lookups can find it later.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickDispatcher(this, 3);
        // executeBindings gives source ids 1 and 2 to the left and right arrows and 3 and 4 to the
        // two tabs; _internalCallbackOnClick turns 1 and 3 into go2diy(1) and 2 and 4 into
        // go2diy(2).
        mCallback8 = new ClickDispatcher(this, 4);
        mCallback7 = new ClickDispatcher(this, 2);
        mCallback6 = new ClickDispatcher(this, 1);
        // Replaces the all-ones initial value with the single rebind-all bit and schedules the
        // first executeBindings, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 is in every mask that executeBindings
                // tests (0x1b, 0x19, 0x1a, 0x10), so it alone forces every expression to be
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after the last executeBindings, means the views are
            // out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the click proxy and id 5 the view model; any other id returns false, so a
        // caller can tell the variable is not part of this layout.
        if (4 == variableId) {
            setClickProxy((com.prinerix.ailover.diy.ui.DiyListFragment.ClickProxy) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.prinerix.ailover.diy.viewmodel.DiyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.prinerix.ailover.diy.ui.DiyListFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x4 is in none of the masks that executeBindings tests, so this rebind recomputes
            // nothing; the new proxy still takes effect because listeners read mClickProxy on each
            // tap.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with the same id that setVariable uses for the click proxy.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.diy.viewmodel.DiyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so listEmpty and diyTips are read again and
            // their observers moved to the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListEmpty((com.zenlenix.lib.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDiyTips((com.zenlenix.lib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelListEmpty(com.zenlenix.lib.callback.livedata.BooleanLiveData ViewModelListEmpty, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDiyTips(com.zenlenix.lib.callback.databind.StringObservableField ViewModelDiyTips, int fieldId) {
        // Same rule as for listEmpty, but it marks bit 0x2 so that only the tvStatus branch
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiyTipsGet = null;
        boolean viewModelListEmptyGetValue = false;
        com.zenlenix.lib.callback.databind.StringObservableField viewModelDiyTips = null;
        com.prinerix.ailover.diy.viewmodel.DiyListViewModel viewModel = mViewModel;
        int viewModelListEmptyViewGONEViewVISIBLE = 0;
        com.zenlenix.lib.callback.livedata.BooleanLiveData viewModelListEmpty = null;
        java.lang.Boolean viewModelListEmptyGet = null;

        // 0x1b covers listEmpty, diyTips, the view model and rebind-all; when only the click-proxy
        // bit 0x4 is set, this whole read step is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listEmpty
                    viewModelListEmpty = viewModel.getListEmpty();
                }
                // Registering slot 0 again on every pass moves the observer to the current view
                // model's LiveData, or drops it when there is no view model.
                updateLiveDataRegistration(0, viewModelListEmpty);


                if (viewModelListEmpty != null) {
                    // read viewModel.listEmpty.getValue()
                    viewModelListEmptyGet = viewModelListEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listEmpty.getValue())
                viewModelListEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListEmptyGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelListEmptyGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listEmpty.getValue()) ? View.GONE : View.VISIBLE
                viewModelListEmptyViewGONEViewVISIBLE = ((viewModelListEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.diyTips
                        viewModelDiyTips = viewModel.getDiyTips();
                    }
                    // Slot 1 observes diyTips the same way; with a null view model or field,
                    // viewModelDiyTipsGet stays null.
                    updateRegistration(1, viewModelDiyTips);


                    if (viewModelDiyTips != null) {
                        // read viewModel.diyTips.get()
                        viewModelDiyTipsGet = viewModelDiyTips.get();
                    }
            }
        }
        // The listeners are final, so they are attached only on the rebind-all pass after
        // construction or invalidateAll; the second argument is passed as null to
        // CustomBindingAdapters.setNoRepeatClickListener.
        if ((dirtyFlags & 0x10L) != 0) {

            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.ivLeft, null, (android.view.View.OnClickListener)mCallback6);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.ivRight, null, (android.view.View.OnClickListener)mCallback7);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.tvTabOne, null, (android.view.View.OnClickListener)mCallback9);
            com.prinerix.ailover.util.CustomBindingAdapters.setNoRepeatClickListener(this.tvTabTwo, null, (android.view.View.OnClickListener)mCallback8);
        }
        // For example, a LiveData holding true gives GONE, while false, a null value or a missing
        // view model unboxes to false and gives VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setVisibility(viewModelListEmptyViewGONEViewVISIBLE);
        }
        // 0x1a means rebind-all, a new view model or a diyTips change; a null string is passed
        // straight to setText on tvStatus.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelDiyTipsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickDispatcher was built with; mClickProxy is read at tap time,
        // so a null proxy makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.prinerix.ailover.diy.ui.DiyListFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // The left arrow (source 1) passes the same argument, 1, as the first tab
                    // (source 3).
                    clickProxy.go2diy((int) 1);
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.prinerix.ailover.diy.ui.DiyListFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // The right arrow (source 2) passes the same argument, 2, as the second tab
                    // (source 4).
                    clickProxy.go2diy((int) 2);
                }
                break;
            }
            case 3: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.prinerix.ailover.diy.ui.DiyListFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.go2diy((int) 1);
                }
                break;
            }
            case 4: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.prinerix.ailover.diy.ui.DiyListFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.go2diy((int) 2);
                }
                break;
            }
        }
    }
}
