/*
 * Reports an ad event, made of an ad type and an event code, to the report endpoint. Any failure,
 * thrown or a non-success response, is caught and handled locally, so callers never see an
 * exception.
 */
package com.prinerix.ailover.util.ad

import com.zenlenix.lib.ext.util.showToast
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

internal suspend fun uploadAdEventRequest(adType: Int, event: Int) {
    try {
        val response = NetworkApiService.postWithBuilder<Any>("/v1/report/csj") {
            it.put("adType", adType)
            it.put("event", event)
        }
        coroutineScope {
            // A non-success response is rethrown as AppException with its code and message, so it
            // takes the same catch path as a transport failure.
            if (!response.isSuccess()) {
                throw AppException(
                    response.getResponseCode(),
                    response.getResponseMsg(),
                    response.getResponseMsg()
                )
            }
            response.getResponseData()?.let { data ->
                if (data is LinkedTreeMap<*, *>) {
                    GsonUtils.fromJson(
                        toJson(data),
                        Any::class.java
                    )
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        logRequestFailure(e)
    }
}

/**
 * The toast shows only when the throwable has a message; the stack trace and ErrorHandler run for
 * every failure.
 */
private fun logRequestFailure(e: Throwable) {
    e.message?.let { message ->
        message.showToast()
    }
    e.printStackTrace()
    with(ErrorHandler) {
        ExceptionHandle.toAppException(e).handleUnlessFiltered()
    }
}
