/*
 * Turns a HomeListBean into the search row's views. setHomeListBean stores the bean, sets dirty
 * bit 0x1 and schedules a rebind; executeBindings later reads the bean's prompt, head picture and
 * nickname and pushes them into the avatar, name and prompt views. invalidateAll uses bit 0x2
 * instead, and both bits fall under the 0x3 mask, so either path refreshes all four view
 * properties. The flag word is shared state, guarded by synchronizing on the binding.
 */
package com.torletor.chatbot.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public class ItemSearchListBindingImpl extends ItemSearchListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the creator text is mapped by id, to slot 4; slots 0 to 3 hold the root, avatar,
        // name and prompt views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCreator, 4);
    }
    public long mDirtyFlags = -1L;

    public ItemSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 is the avatar, 0 the root, 4 the creator,
        // 2 the name and 3 the prompt.
        super(bindingComponent, root, 0
            , (com.prinerix.ailover.view.CornerImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the four views from slots 0 to 3; the creator text keeps its
        // tag.
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.promptText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is taken as the bean; any other id returns false and leaves the bean
        // unchanged.
        if (2 == variableId) {
            setHomeListBean((com.prinerix.ailover.home.model.HomeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeListBean(@Nullable com.prinerix.ailover.home.model.HomeListBean HomeListBean) {
        // The bean is stored before the flag is raised, so the rebind pass reads the new value.
        this.mHomeListBean = HomeListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that the bindable bean changed, then schedules
        // the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter call during this pass raises
        // them again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinerix.ailover.home.model.HomeListBean homeListBean = mHomeListBean;
        java.lang.String homeListBeanPrompt = null;
        int promptTextVISIBLEPromptTextGONE = 0;
        java.lang.String homeListBeanHeadPic = null;
        boolean homeListBeanPromptIsEmpty = false;
        java.lang.String homeListBeanNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null. For example, with a null bean the
                // prompt counts as empty, so the prompt view is set to GONE and the name and
                // prompt texts are set to null.
                if (homeListBean != null) {
                    // read homeListBean.prompt
                    homeListBeanPrompt = homeListBean.getPrompt();
                    // read homeListBean.headPic
                    homeListBeanHeadPic = homeListBean.getHeadPic();
                    // read homeListBean.nickname
                    homeListBeanNickname = homeListBean.getNickname();
                }

                // read TextUtils.isEmpty(homeListBean.prompt)
                homeListBeanPromptIsEmpty = TextUtils.isEmpty(homeListBeanPrompt);
            if((dirtyFlags & 0x3L) != 0) {
                if(homeListBeanPromptIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // an empty prompt hides the prompt text
                promptTextVISIBLEPromptTextGONE = ((homeListBeanPromptIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the head picture string, a null argument and a drawable resource to the
            // shared image adapter; with a null bean the string is null.
            com.prinerix.ailover.util.CustomBindingAdapters.loadImage(this.avatarView, homeListBeanHeadPic, null, com.zenlenix.lib.R.drawable.img_err_50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, homeListBeanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptText, homeListBeanPrompt);
            this.promptText.setVisibility(promptTextVISIBLEPromptTextGONE);
        }
    }
}
