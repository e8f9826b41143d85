/*
 * Handles a response already received for a random picture request, as a suspend block run with
 * the caller's coroutine scope. On success it can show a toast and gives the parsed send counts to
 * onSendSuccess. On a failure code it throws, and the caller handles the error.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.SendNumBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the response of a random picture request: throws on failure, otherwise applies the
 * returned send counts.
 */
class ConversationViewModelRequestRandomPicInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val conversationViewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The toast runs as a child of the given scope and is not awaited, so parsing goes
                // on at once.
                scope.launch {
                    ToastUtils2.showSuccess(response.getResponseMsg())
                }
            }
            var dataa: Any? = response.getResponseData()
            // Gson's LinkedTreeMap is written back to JSON and parsed as SendNumBean. Null or any
            // other type fails the cast below.
            if (dataa is LinkedTreeMap<*, *>) {
                dataa = JsonConverter.toJson(dataa)
                dataa = GsonUtils.fromJson(
                    dataa,
                    SendNumBean::class.java
                )
            }
            conversationViewModel.onSendSuccess(dataa as SendNumBean)
        } else {
            // The exception reaches the caller, which handles send failures.
            throw AppException(
                response.getResponseCode(),
                response.getResponseMsg(),
                response.getResponseMsg()
            )
        }
    }
}
