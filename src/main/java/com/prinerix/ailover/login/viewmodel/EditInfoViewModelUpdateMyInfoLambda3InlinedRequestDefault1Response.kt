/*
 * Handles the result of a profile save. On success it may launch a child coroutine for a success
 * toast, then notifies the view model and shows the saved message. Any other response becomes an
 * AppException built from the response code and message, which the calling request code catches
 * and reports.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.viewmodel.showResponseMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.editInfoSaveResponse(
    response: BaseResponse<Any>,
    isToastSucceed: Boolean,
    model: EditInfoViewModel,
) {
    if (response.isSuccess()) {
        if (isToastSucceed) {
            // The toast runs as a child of the receiver scope, so a caller that wraps this in
            // coroutineScope waits for it to finish.
            launch {
                showResponseMessage(response)
            }
        }

        val responseData = response.getResponseData()
        if (responseData is LinkedTreeMap<*, *>) {
            val jsonStr = JsonConverter.toJson(responseData)
            GsonUtils.fromJson(jsonStr, Any::class.java)
        }
        // The view model is notified before the saved-message toast is shown.
        model.onSaveSuccess()
        ToastUtils2.showToastById(R.string.save_success)
    } else {
        // The response message is passed both as the error message and as the detail text.
        throw AppException(
            response.getResponseCode(),
            response.getResponseMsg(),
            response.getResponseMsg()
        )
    }
}
