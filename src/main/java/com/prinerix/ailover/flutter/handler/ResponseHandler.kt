/*
 * Checks a BaseResponse for success and throws an AppException built from its code and message if
 * it failed. Otherwise it may show the message as a toast, then passes the response data to
 * executeResponse.
 */
package com.prinerix.ailover.flutter.handler

import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.handleResponse(
    response: BaseResponse<*>,
    isToast: Boolean
) {

    if (!response.isSuccess()) {
        throw AppException(
            response.responseCode,
            response.responseMsg,
            response.responseMsg
        )
    }
    if (isToast) {
        // The toast runs in a coroutine launched in the receiver scope, so handleResponse goes on
        // to executeResponse without waiting for it.
        launch {
            ToastUtils2.showToast(response.responseMsg)
        }
    }

    executeResponse(response.responseData)

}

// Map data is run through a JSON round trip; the result is not used
private fun executeResponse(
    result: Any?
) {
    if (result is LinkedTreeMap<*, *>) {
        GsonUtils.fromJson(toJson(result), Any::class.java)
    }
}
