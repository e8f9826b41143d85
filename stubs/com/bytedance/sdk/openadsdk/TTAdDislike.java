/*
 * Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation, which no registry serves: this build
 * has no ad network, so there is never an ad to be had. The user's "not interested" choice on an ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
