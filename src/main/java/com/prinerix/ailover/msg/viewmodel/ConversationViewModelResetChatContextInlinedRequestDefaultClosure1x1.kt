/*
 * Checks a strategy-reset response and tells the user the outcome. An unsuccessful response is
 * thrown as an AppException carrying its code and message, so the caller's handler deals with it.
 * A successful one gives an optional toast with the server message and then always the
 * reset-success string.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConversationViewModelResetChatContextInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throwing here means no toast is shown for a failed reset.
        if (!response.isSuccess()) {
            throw AppException(
                response.getResponseCode(),
                response.getResponseMsg(),
                response.getResponseMsg()
            )
        }
        if (isToastSucceed) {
            // The toast runs in a child of the caller's scope, which waits for it to finish.
            scope.launch { ToastUtils2.showToast(response.getResponseMsg()) }
        }
        val responseData = response.getResponseData()
        if (responseData is LinkedTreeMap<*, *>) {
            // the parsed result is not used
            GsonUtils.fromJson(JsonConverter.toJson(responseData), Any::class.java)
        }
        // When isToastSucceed is true, the user sees two toasts.
        ToastUtils2.showToast(viewModel.getString(R.string.reset_bk_successful_retry))
    }
}
