/*
 * Handles the simulate-chat info response. On success it can show the server message, turns the
 * payload into a SimulateData and stores it in the view model's simulateData; otherwise it throws
 * so the caller's error path runs.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.SimulateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConversationViewModelGetSimulateChatInfoInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The toast runs as a child coroutine, and the enclosing coroutineScope waits for
                // it before returning.
                coroutineScope.launch {
                    showResponseMessage(response)
                }
            }
            val responseData = response.responseData
            // Untyped Gson maps are converted back into the bean
            val dto =
                if (responseData is LinkedTreeMap<*, *>) {
                    GsonUtils.fromJson(
                        JsonConverter.toJson(
                            responseData
                        ), SimulateData::class.java
                    )
                } else {
                    responseData
                }
            // A payload that is neither a map nor a SimulateData makes this cast throw
            // ClassCastException; a null payload is stored as null.
            viewModel.simulateData.value = dto as SimulateData?
        } else {
            // responseMsg fills both message arguments, with responseCode as the error code.
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
    }
}
