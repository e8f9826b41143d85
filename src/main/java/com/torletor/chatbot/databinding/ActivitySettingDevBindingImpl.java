/*
 * Concrete binding for the developer-settings layout. viewIdMap gives each of 31 child ids its own
 * slot from 1 to 31, and mapBindings fills a 32-slot array from the inflated tree. The second
 * constructor casts each slot to its view type and passes them to the parent in its parameter
 * order, with the root LinearLayout in slot 0. There are no variables or observed fields, so
 * invalidateAll in the constructor only raises a dirty flag that executeBindings clears without
 * writing to any view.
 */
package com.torletor.chatbot.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torletor.chatbot.R;

public class ActivitySettingDevBindingImpl extends ActivitySettingDevBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot numbers follow the order these entries are listed, not field order;
        // R.id.switch_network_encrypt takes slot 1, which is cast to SwitchCompat and passed as
        // the switchNetworkEncrypt argument.
        viewIdMap.put(R.id.switch_network_encrypt, 1);
        viewIdMap.put(R.id.text_packet_capture, 2);
        viewIdMap.put(R.id.switch_packet_capture, 3);
        viewIdMap.put(R.id.tvCrashCatch, 4);
        viewIdMap.put(R.id.switchCrashCatch, 5);
        viewIdMap.put(R.id.tvCrashTest, 6);
        viewIdMap.put(R.id.tvCrashList, 7);
        viewIdMap.put(R.id.tvClearDeviceId, 8);
        viewIdMap.put(R.id.openAdTest, 9);
        viewIdMap.put(R.id.switch_ad_encrypt, 10);
        viewIdMap.put(R.id.tvAdState, 11);
        viewIdMap.put(R.id.adRG, 12);
        viewIdMap.put(R.id.adNormal, 13);
        viewIdMap.put(R.id.loadAdEmpty, 14);
        viewIdMap.put(R.id.loadAdFail, 15);
        viewIdMap.put(R.id.playAdFail, 16);
        // The id R.id.tvFeedADState fills slot 17, which becomes the tvFeedAdState field through
        // the last constructor argument.
        viewIdMap.put(R.id.tvFeedADState, 17);
        viewIdMap.put(R.id.adFeedRG, 18);
        viewIdMap.put(R.id.adFeedNormal, 19);
        viewIdMap.put(R.id.loadFeedAdNumber1, 20);
        viewIdMap.put(R.id.loadFeedAdNumber2, 21);
        viewIdMap.put(R.id.loadFeedAdEmpty, 22);
        viewIdMap.put(R.id.loadFeedAdFail, 23);
        viewIdMap.put(R.id.loadFeedAdRenderFail, 24);
        viewIdMap.put(R.id.tvBannerADState, 25);
        viewIdMap.put(R.id.adBannerRG, 26);
        viewIdMap.put(R.id.adBannerNormal, 27);
        viewIdMap.put(R.id.loadBannerAdNumber1, 28);
        viewIdMap.put(R.id.loadBannerAdNumber2, 29);
        viewIdMap.put(R.id.loadBannerAdEmpty, 30);
        viewIdMap.put(R.id.loadBannerAdFail, 31);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivitySettingDevBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: index 0 for the root and 31 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includedLayouts, viewIdMap));
    }
    public ActivitySettingDevBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown
        // here; arguments follow the parent's alphabetical parameters, so the first,
        // adBannerNormal, reads bindings[27] from R.id.adBannerNormal.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared and this binding is recorded on it with setRootTag
        // before the first invalidation.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises a flag under the lock so hasPendingBindings reports true until
                // executeBindings runs; this replaces the all-ones start value.
                mDirtyFlags = 0x1L;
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
        // Accepts any id by returning true without storing anything, as no variable is declared.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
