/*
 * Stand-in for the Umeng share SDK, which no registry serves. No share or sign-in platform app can
 * be reached from this build: the config is accepted and ignored.
 */
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
