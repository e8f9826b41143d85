/*
 * Finishes the bind-invite-code request: a failed BaseResponse becomes an AppException carrying
 * its code and message, while a success optionally toasts the server message in a child coroutine
 * and then sets the ViewModel's resultEvent to true.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MeViewModelBindInviteCodeInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: MeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            // Throwing here skips the rest, so resultEvent is set only after a successful
            // response.
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
        if (isToastSucceed) {
            scope.launch {
                ToastUtils2.showShort(response.responseMsg)
            }
        }
        val responseData = response.responseData
        if (responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(JsonConverter.toJson(responseData), Any::class.java)
        }
        viewModel.resultEvent.value = true
    }
}
