/*
 * Checks a plot chat response and passes its data to callback as a JSON string, optionally showing
 * the server message first. An unsuccessful response is thrown as an AppException.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.toJson as toJsonString
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppViewModelGetPlotChatInfoInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val callback: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }

        // The toast runs as a separate child of scope, so the callback does not wait for it.
        if (isToastSucceed) scope.launch { response.showResponseMessage() }

        // Data that is not a raw map is serialized as it is
        val data = response.responseData as? LinkedTreeMap<*, *> ?: run {
            callback.invoke(GsonUtils.toJson(response.responseData))
            return
        }

        // Map data is converted to JSON, parsed into Any and serialized again before the callback
        // gets it.
        callback.invoke(GsonUtils.toJson(GsonUtils.fromJson(data.toJsonString(), Any::class.java)))
    }
}
