/*
 * Turns a save-strategy response into view model state. An unsuccessful response throws
 * AppException for the caller to catch. On success it may launch a toast of the server message,
 * sets bgAudit, shows a "submitted for review" toast unless strategyDisabled, then sets the list
 * refresh event, dismissDialog and verifyPassed. Both branches of the data check make the same
 * flag and toast updates.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.appViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the response of DiyAiLoverViewModel.saveStrategyConfig: fails on an error response,
 * otherwise marks the strategy as submitted for review.
 */
class DiyAiLoverViewModelSaveStrategyConfigInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: DiyAiLoverViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // responseMsg is passed as both message arguments.
        if (!response.isSuccess()) throw AppException(
            response.responseCode,
            response.responseMsg,
            response.responseMsg
        )
        if (isToastSucceed) {
            // The toast is launched as a child of the given scope, so an enclosing coroutineScope
            // waits for it.
            scope.launch {
                saveStrategyConfigToast(response)
            }
        }
        val responseData = response.responseData
        // Only LinkedTreeMap data goes through the JSON round trip. Null or any other type takes
        // the else branch.
        if (responseData != null && responseData is LinkedTreeMap<*, *>) {
            val map = JsonConverter.toJson(responseData)
            GsonUtils.fromJson(map, Any::class.java)
            viewModel.bgAudit.set(true)
            if (viewModel.strategyDisabled){

            }else {
                ToastUtils2.showRes(R.string.save_successful_and_submitted_review)
            }
        } else {
            viewModel.bgAudit.set(true)
            if (viewModel.strategyDisabled){

            }else {
                ToastUtils2.showRes(R.string.save_successful_and_submitted_review)
            }
        }
        // These three updates run only after a successful response, whichever branch ran.
        appViewModel.refreshDiyListEvent.value = 1
        viewModel.loadingChange.dismissDialog.value = true
        viewModel.verifyPassed.value = true
    }
}
