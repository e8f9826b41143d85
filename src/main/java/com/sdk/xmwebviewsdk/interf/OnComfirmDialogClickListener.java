package com.sdk.xmwebviewsdk.interf;

import android.app.Dialog;

/**
 * Taps on the two buttons of a ComfirmDialog; each gets the dialog so that it can dismiss it.
 */
public interface OnComfirmDialogClickListener {
    void onLeftClick(Dialog dialog);

    void onRightClick(Dialog dialog);
}
