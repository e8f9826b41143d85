/*
 * Handles a finished feedback response. A success code may launch a toast with the server message,
 * then shows the fixed submit toast and sets submitSuccess to true. A failure code becomes an
 * AppException for the caller to handle.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReportSuccessAction(
    private val response: BaseResponse<Any>,
    private val isToastSucceed: Boolean,
    private val model: FeedbackViewModel
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The message toast runs as a child of the given scope, so the caller's
                // coroutineScope waits for it to finish.
                scope.launch {
                    ReportToastAction(response).invokeSuspend()
                }
            }
            val data = if (null == response.responseData) {null} else{response.responseData}
            // Map data is round-tripped through JSON; the parsed result is not used
            if (data is LinkedTreeMap<*, *>) {
                val json = data.toJson()
                GsonUtils.fromJson(json, Any::class.java)
            }
            ToastUtils2.showToast(com.torletor.chatbot.R.string.feedback_submit)
            model.submitSuccess.value = true

        } else {
            // The response message is passed as both the message and the error text of the
            // exception.
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
    }
}
