package com.torletor.chatbot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torletor.chatbot.R;

import callback.ClickDispatcher;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 7);
        sViewsWithIds.put(R.id.unreadCount, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners: one a tab, each calls viewModel.onTabClick with the tab's index
    private final android.view.View.OnClickListener[] mTabCallbacks = new android.view.View.OnClickListener[5];
    // dirty bits: 0x1 viewModel.tabIndex, 0x2 viewModel, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        android.widget.TextView[] tabs = {tabLabel1, tabLabel2, tabLabel3, tabLabel4, tabLabel5};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTag(null);
            mTabCallbacks[i] = new ClickDispatcher(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (com.torletor.chatbot.BR.viewModel == variableId) {
            setViewModel((com.prinerix.ailover.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinerix.ailover.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torletor.chatbot.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinerix.ailover.viewmodel.MainViewModel viewModel = mViewModel;
        Integer tabIndex = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                updateLiveDataRegistration(0, viewModel.getTabIndex());
                tabIndex = viewModel.getTabIndex().getValue();
            }
            android.widget.TextView[] tabs = {tabLabel1, tabLabel2, tabLabel3, tabLabel4, tabLabel5};
            for (int i = 0; i < tabs.length; i++) {
                tabs[i].setSelected(tabIndex != null && tabIndex == i);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            tabLabel1.setOnClickListener(mTabCallbacks[0]);
            tabLabel2.setOnClickListener(mTabCallbacks[1]);
            tabLabel3.setOnClickListener(mTabCallbacks[2]);
            tabLabel4.setOnClickListener(mTabCallbacks[3]);
            tabLabel5.setOnClickListener(mTabCallbacks[4]);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.prinerix.ailover.viewmodel.MainViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onTabClick(sourceId - 1);
        }
    }
}
