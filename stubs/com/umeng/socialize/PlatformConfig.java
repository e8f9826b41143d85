/*
 * Stand-in for the Umeng share SDK, which no registry serves. No share or sign-in platform app can
 * be reached from this build: the platform keys are accepted and ignored.
 */
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
