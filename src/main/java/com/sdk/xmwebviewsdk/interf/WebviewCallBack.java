package com.sdk.xmwebviewsdk.interf;

/**
 * What an XMWebView tells its host: the events that the customer-service page sends about its
 * WebRTC call (a JSON object with eventType, message and errorCode), and the page title.
 * Both do nothing here; a host overrides the ones it needs.
 */
public class WebviewCallBack {

    public void onWebrtcEvent(String resultJson) {
    }

    public void setTitle(String title) {
    }
}
