/*
 * Implements ItemUserInfoAiBinding: it maps the inflated view tree into an array, passes the array
 * slots to the superclass, and then keeps the like icon and two text views in step with the bound
 * UserInfoAiBean. State lives in the dirtyFlags bit mask, where setUserInfo sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the object lock and then
 * reads the bean's profiles, like-count string and like state. Those three views are written only
 * when bit 0x1 or 0x2 was set.
 */
package com.torletor.chatbot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;

public class ItemUserInfoAiBindingImpl extends ItemUserInfoAiBinding {

    /**
     * No layouts are included, so no include mapping is needed.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource IDs of the views that have no binding expressions to array slots 4 to 7;
     * slots 0 to 3 hold the root and the three views that are found through tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.vLike, 6);
        sViewsWithIds.put(R.id.likeSvgaView, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemUserInfoAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemUserInfoAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 4 avatar, 2 like icon, 7 SVGA view, 1 profiles text, 3 like count, 5 name,
        // 6 like view; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (CornerImageView) bindings[4]
            , (ImageView) bindings[2]
            , (SVGAImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.likeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profilesText.setTag(null);
        this.likeCountText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first bind; bit 0x2 makes executeBindings write the views even before a
        // bean is set, giving an unselected icon and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones mask with just 0x2,
                // which still passes the 0x3 test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is still waiting to run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable ID of userInfo; any other ID changes nothing and returns false. A
        // value that is not a UserInfoAiBean fails the cast with ClassCastException.
        if (2 == variableId) {
            setUserInfo((com.prinerix.ailover.info.model.UserInfoAiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.prinerix.ailover.info.model.UserInfoAiBean UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a queued full refresh is not lost.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks that variable 2, userInfo, changed before the rebind
        // is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setUserInfo arriving during this pass sets a
        // fresh bit and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userInfoProfiles = null;
        // Reads the field once into a local, so all three values come from the same bean even if
        // the field is replaced mid-pass.
        com.prinerix.ailover.info.model.UserInfoAiBean userInfo = this.userInfo;
        java.lang.String userInfoLikeNumString = null;
        boolean userInfoLikeBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: the like icon is deselected and both texts
                // are set to null.
                if (userInfo != null) {
                    // read userInfo.profiles
                    userInfoProfiles = userInfo.getProfiles();
                    // read userInfo.likeNumString
                    userInfoLikeNumString = userInfo.getLikeNumString();
                    // read userInfo.like
                    userInfoLikeBoolean = userInfo.isLike();
                }
        }
        // The 0x3 mask covers both bits; after invalidateAll alone the mask is 0x2, and 0x2 & 0x3
        // = 0x2, so the views are still written.
        if ((dirtyFlags & 0x3L) != 0) {

            this.likeIcon.setSelected(userInfoLikeBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilesText, userInfoProfiles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, userInfoLikeNumString);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
