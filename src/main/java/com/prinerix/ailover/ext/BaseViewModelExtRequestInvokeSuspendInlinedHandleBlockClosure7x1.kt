/*
 * Processes an already received BaseResponse. On success it may show the response message as a
 * toast, converts a Gson LinkedTreeMap payload through a JSON round trip, and passes the data to
 * success. On failure it throws an AppException carrying the response code and message, leaving
 * the caller to catch it.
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

class BaseViewModelExtRequestInvokeSuspendInlinedHandleBlockClosure7x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val success: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //service 请求执行完毕并判断请求状态码是否为成功的 code
        if (response.isSuccess) {
            if (isToastSucceed) {
                // The toast runs in a separate coroutine on the given scope, so success is called
                // without waiting for it.
                scope.launch {
                    ToastUtils2.show(response.responseMsg)
                }
            }
            val data: Any? = if (response.responseData is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(
                    JsonConverter.toJson(response.responseData),
                    Any::class.java
                )
            } else {
                response.responseData
            }
            success(data)
        } else {
            // The response message fills both message arguments of the exception.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )

        }
    }
}
