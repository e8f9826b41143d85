/*
 * Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation, which no registry serves: this build
 * has no ad network, so there is never an ad to be had. How an ad is loaded (only LOAD is asked for).
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
