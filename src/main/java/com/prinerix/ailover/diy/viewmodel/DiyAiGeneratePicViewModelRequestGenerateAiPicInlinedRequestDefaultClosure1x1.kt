/*
 * Handles the result of a generate-image task request inside a coroutine scope that the caller
 * supplies. On success it may show the server message as a toast. It then converts the payload
 * into a GenerateTaskBean, publishes its task id, saves the view model's cache and dismisses the
 * loading dialog.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GenerateTaskBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//处理生成图片任务的请求结果
class DiyAiGeneratePicViewModelRequestGenerateAiPicInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: DiyAiGeneratePicViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                scope.launch {
                    ToastUtils2.showToast(response.responseMsg)
                }
            }
            // A LinkedTreeMap payload is turned into JSON and parsed as GenerateTaskBean. Any
            // other payload is cast directly.
            val data = when (response.responseData) {
                is LinkedTreeMap<*, *> -> {
                    val jsonString = (response.responseData as LinkedTreeMap<*, *>).toJson()
                    GsonUtils.fromJson(jsonString, GenerateTaskBean::class.java)
                }

                else -> {
                    response.responseData as GenerateTaskBean
                }
            }
            viewModel.taskIdLive.value = data.taskId

            // The cache is saved only after the task id is set, and the dialog is dismissed last.
            viewModel.saveCache()
            viewModel.loadingChange.dismissDialog.value = true


        } else {
            // A non-success response is not caught here. The AppException propagates out of invoke
            // to the caller.
            throw  AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}
