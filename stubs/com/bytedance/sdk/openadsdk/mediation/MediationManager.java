/*
 * Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation, which no registry serves: this build
 * has no ad network, so there is never an ad to be had. The mediation side of a loaded ad.
 */
package com.bytedance.sdk.openadsdk.mediation;

public interface MediationManager {
    boolean isReady();

    boolean isExpress();

    void destroy();
}
