/*
 * Stand-in for the Tencent IM SDK's V2TIMSDKListener: connection events of the stand-in SDK.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }
}
