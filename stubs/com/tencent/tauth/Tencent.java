/*
 * Stand-in for QQ Connect's Tencent entry point, which no registry serves. QQ sign-in and share go
 * through the Umeng stand-in, which reports them unavailable; the permission flag is ignored.
 */
package com.tencent.tauth;

public final class Tencent {
    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
    }
}
