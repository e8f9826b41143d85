/*
 * Handles the task-images response: the result goes to generateResult, and the polling loop stops
 * once isGenerationDone says the task is finished.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GenerateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiyPicGenerateFreeViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: DiyPicGenerateFreeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
        if (isToastSucceed) {
            scope.launch(block = DiyPicGenerateFreeViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1x1(response))
        }
        val responseData = response.responseData
        val result = if (responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(JsonConverter.toJson(responseData), GenerateResult::class.java)
        } else responseData as GenerateResult
        viewModel.generateResult.value = result
        if (viewModel.isGenerationDone()) {
            viewModel.finishLoop()
        }
    }
}
