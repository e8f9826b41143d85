/*
 * Handles the create request's response. A non-success response throws AppException, which leaves
 * error handling to the caller. When asked, the server message is shown as a toast in a child
 * coroutine. The returned task's taskId is then stored in pendingTaskCount, which the save request
 * later sends as taskId.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.ext.util.showToast as toast
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.changeclothes.beans.ClothesCreateTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClothesCreateViewModelRequestCreateInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: ClothesCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) throw AppException(
            response.responseCode, response.responseMsg, response.responseMsg
        )
        //是否需要Toast成功提示
        if (isToastSucceed) scope.launch { response.responseMsg.toast() }
        // Gson delivers untyped data as a LinkedTreeMap, so it is converted to the task type
        (if (response.responseData is LinkedTreeMap<*, *>) {
            // Data that is neither a LinkedTreeMap nor a ClothesCreateTask, null included, makes
            // the cast in the else branch throw, and the caller's failure path receives that
            // exception.
            val json = JsonConverter.toJson(response.responseData)
            GsonUtils.fromJson(
                json, ClothesCreateTask::class.java
            )
        } else response.responseData as ClothesCreateTask).apply {
            // The value is set on the calling coroutine's thread, so this block must run where a
            // direct value write is allowed.
            viewModel.pendingTaskCount.value = taskId
        }
    }
}
