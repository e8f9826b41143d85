/*
 * Checks a feedback-style response and raises an AppException when it is unsuccessful, so the
 * caller's runCatching routes it to error handling. On success it may show the server message as a
 * toast, launched in the given scope. Map-shaped data is then serialized to JSON and parsed again.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 反馈类请求统一成功处理
 */
class ConversationViewModelFeedbackInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            // The response message is passed as both message arguments.
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
        if (isToastSucceed) {
            scope.launch {
                ToastUtils2.show(response.getResponseMsg())
            }
        }
        val data = response.getResponseData()
        if (data is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(toJson(data), Any::class.java)
        }
    }
}
