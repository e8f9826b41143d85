/*
 * Stand-in for JPush (Jiguang push), which no registry serves. There is no push service in this
 * build: setup calls do nothing and no registration id is ever issued (empty).
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
