package com.sdk.xmwebviewsdk.interf;

/**
 * Result of an asynchronous request of the customer-service SDK: the value on success, a message
 * on failure.
 */
public interface HttpResponseCallBack<T> {
    void onSuccess(T result);

    void onFailUre(String msg);
}
