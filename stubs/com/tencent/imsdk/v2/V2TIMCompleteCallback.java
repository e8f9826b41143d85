/*
 * Stand-in for the Tencent IM SDK's V2TIMCompleteCallback: the outcome of modifying a message.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
