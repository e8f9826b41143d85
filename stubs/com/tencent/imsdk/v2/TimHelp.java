/*
 * The app's helper inside the IM SDK's package: reaches the SDK-side message behind a V2TIMMessage,
 * so that a locally built message can be marked as received rather than sent by the user. In the
 * stand-in SDK the message object carries that state itself.
 */
package com.tencent.imsdk.v2;

public class TimHelp {
    public static V2TIMMessage imMessage(V2TIMMessage message) {
        return message;
    }
}
