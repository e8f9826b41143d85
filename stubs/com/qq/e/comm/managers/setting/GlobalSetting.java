/*
 * Stand-in for the GDT (Tencent ads) SDK's global settings, which no registry serves. With no ad
 * network in this build there is nothing to configure, so the switch is ignored.
 */
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private GlobalSetting() {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
