/*
 * Processes the card deletion response in the scope it is given. A successful response may launch
 * a toast with the server message, then shows the delete-success string and runs block. A failed
 * one becomes an AppException thrown to the caller.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the response of the card deletion request: throws on failure, otherwise shows the
 * success message and runs [block].
 */
class AiInfoViewModelDeleteCardInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: AiInfoViewModel,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // Launched in scope and not awaited here, so the delete-success toast below may
                // show before this one.
                scope.launch { ToastUtils2.showToast(response.getResponseMsg()) }
            }
            val responseData = response.getResponseData()
            if (responseData is LinkedTreeMap<*, *>) {
                GsonUtils.fromJson(JsonConverter.toJson(responseData), Any::class.java)
            }
            ToastUtils2.showToast(viewModel.getString(R.string.delete_successful))
            block.invoke()
        } else {
            // Throwing rather than returning lets whichever scope runs this closure route a failed
            // response through its own error handling.
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
    }
}
