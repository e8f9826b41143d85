/*
 * Wraps a server reply holding an error number, a message and a payload, and exposes them through
 * the BaseResponse accessors.
 */
package com.zenlenix.lib.network.model

import com.zenlenix.lib.network.BaseResponse

data class ApiResponse<T>(val errno: Int, val msg: String, val data: T) : BaseResponse<T>() {
    override fun isSuccess(): Boolean {
        // Only zero counts as success; any other errno is a failure.
        return errno == 0
    }

    override fun getResponseCode(): Int {
        return errno
    }

    override fun getResponseMsg(): String {
        return msg
    }

    override fun getResponseData(): T {
        return data
    }
}
