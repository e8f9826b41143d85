/*
 * Stand-in for the Umeng share SDK, which no registry serves. No share or sign-in platform app can
 * be reached from this build: share() reports to its callback, through onError,
 * that the platform's app is not installed (error 2008).
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    static final String NOT_INSTALLED = "2008: the platform's app is not installed";

    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onError(platform, new Throwable(NOT_INSTALLED));
        }
    }
}
