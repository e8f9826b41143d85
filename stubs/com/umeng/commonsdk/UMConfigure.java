/*
 * Stand-in for the Umeng common SDK, which no registry serves. There is no analytics service in this
 * build: setup calls do nothing, and the device ids it would hand out are not to be had (null).
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }

    public static String getUMIDString(Context context) {
        return null;
    }

    public static String getUmengZID(Context context) {
        return null;
    }
}
