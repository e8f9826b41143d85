package com.sdk.xmwebviewsdk.net;

/**
 * Addresses of the customer-service cloud. REQUESTDOMAINURL answers with the node to use, from
 * which CommonUtils sets DOMAIN_URL (the page address lookup) and UPLOAD_URL (voice uploads);
 * WEBRTCURL2 and WEBRTCURL_TEST serve the WebRTC call page, the latter for "test-" accounts.
 */
public class HollyUrl {
    public static String REQUESTDOMAINURL = "https://domain.service.example/commonInte";
    public static String DOMAIN_URL = "https://domain.service.example/commonInte";
    public static String UPLOAD_URL = "https://im.service.example/open_platform/uploadVoiceFile";
    public static String WEBRTCURL2 = "https://webrtc.service.example";
    public static String WEBRTCURL_TEST = "https://webrtc-test.service.example";
}
