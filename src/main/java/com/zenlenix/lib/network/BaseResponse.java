/*
 * The server's response envelope as the request helpers read it; ApiResponse is the app's own.
 * Java, so that Kotlin callers may read it either as getters or as properties (response.responseMsg).
 */
package com.zenlenix.lib.network;

public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();

    public abstract T getResponseData();
}
