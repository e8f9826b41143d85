/*
 * Stand-in for the Umeng share SDK, which no registry serves. No share or sign-in platform app can
 * be reached from this build: a share thumbnail, from a resource or a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
