/*
 * Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation, which no registry serves: this build
 * has no ad network, so there is never an ad to be had. TTAdSdk never becomes ready: start reports a failed
 * init, and the ad natives it hands out answer every load with their error callback.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    /** Error code the stand-in reports for a failed init or a load with no ad. */
    public static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad network in this build";

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.fail(NO_AD, NO_AD_MSG);
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
