package com.sdk.xmwebviewsdk.interf;

import android.app.Dialog;

/** Told which row of a list dialog was chosen, with the dialog. */
public interface OnItemSelectListener {
    void onItemClick(int position, Dialog dialog);
}
