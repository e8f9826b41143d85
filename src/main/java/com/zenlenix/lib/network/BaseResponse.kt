/*
 * The server's response envelope as the request helpers read it; ApiResponse is the app's own.
 */
package com.zenlenix.lib.network

abstract class BaseResponse<T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String

    abstract fun getResponseData(): T
}
