/*
 * Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation, which no registry serves: this build
 * has no ad network, so there is never an ad to be had. A loaded splash ad (none is ever handed out).
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void setSplashAdListener(SplashAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showSplashView(ViewGroup container);

    View getSplashView();

    MediationManager getMediationManager();
}
