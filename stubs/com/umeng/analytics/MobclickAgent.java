/*
 * Stand-in for the Umeng analytics SDK, which no registry serves. Nothing is collected in this build, so
 * the setting is ignored.
 */
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public enum PageMode {
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
