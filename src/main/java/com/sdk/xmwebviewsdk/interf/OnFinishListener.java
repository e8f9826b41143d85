package com.sdk.xmwebviewsdk.interf;

/** Told when a dialog is closed without a choice. */
public interface OnFinishListener {
    void onFinish();
}
