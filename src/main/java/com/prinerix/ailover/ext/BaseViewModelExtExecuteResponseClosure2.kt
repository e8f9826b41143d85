/*
 * Unwraps a BaseResponse inside a coroutine and is invoked as a suspend function of the caller's
 * scope. On success it can toast the message, then passes the data to a suspend callback that runs
 * with that scope as receiver; Gson map data is first round-tripped through JSON to Any. On
 * failure it throws instead, so the error reaches whoever invoked it.
 */
package com.prinerix.ailover.ext

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Throws an [AppException] for a failed [response]; otherwise optionally toasts its message
 * and hands its data to [success].
 */
class BaseViewModelExtExecuteResponseClosure2(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val success: suspend CoroutineScope.(Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The toast runs as a separate child coroutine, so it does not hold up the success
                // callback below.
                scope.launch {
                    ToastUtils2.show(response.responseMsg)
                }
            }

            when (val responseData = response.responseData) {
                is LinkedTreeMap<*, *> -> {
                    // Gson map data is converted back through JSON
                    val json = JsonConverter.toJson(responseData)
                    success.invoke(scope, GsonUtils.fromJson(json, Any::class.java))
                }
                else -> {
                    success.invoke(scope, responseData)
                }
            }
        } else {
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}
