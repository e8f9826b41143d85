/*
 * Stand-in for JCore's data-collection switches (Jiguang), which no registry serves. With no push
 * service in this build nothing is collected or woken, so the switches are ignored.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
