/*
 * Runs as a suspend block in a coroutine scope and saves a clothing creation. It optionally shows
 * a loading dialog, then posts the mid, the task id, the image ids, an optional cover id and the
 * publish ids to the save endpoint. A successful response sets saveSuccess and refreshes the AI
 * info for the config key. A network failure, a failed isSuccess check or any exception while
 * handling the response is logged and passed to ErrorHandler together with errorDispose. The task
 * id is read from pendingTaskCount, which the create-request block fills in.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ClothesCreateViewModelNextOverResultInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ClothesCreateViewModel,
    val imageIds: ArrayList<Int>,
    val coverId: AtomicReference<Int?>,
    val publicIds: ArrayList<Int>,
    ownerViewModel: ClothesCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = kotlin.runCatching {
            //显示进度框
            if (isShowDialog) model.loadingChange.showDialog
                .postValue(loadingMessage)
            NetworkApiService.post<Any>("/v1/ai/clothingSave") { it.run {
                // A null configKey, or one that is not a whole number, is sent as mid 0.
                val id = viewModel.configKey?.toLongOrNull() ?: 0L
                this["mid"] = id
                this["taskId"] = viewModel.pendingTaskCount.value
                put("imageIds", imageIds)
                val coverImageId = coverId.get()
                // The cover is read once, when the request is built, and is sent only when it is
                // positive, so null or 0 leaves the key out.
                if (coverImageId != null && coverImageId > 0) {
                    this["coverImageId"] = coverImageId
                }
                this["publishIds"] = publicIds
            } }
        }
        // 隐藏进度框
        model.loadingChange.dismissDialog.postValue(false)
        result.onSuccess { response ->
            kotlin.runCatching {
                // coroutineScope waits for the launched toast child to finish. The AppException
                // thrown for a non-success response is caught by the inner runCatching, so it
                // takes the same error path as a network failure.
                coroutineScope {
                    if (!response.isSuccess()) throw AppException(
                        response.responseCode, response.responseMsg, response.responseMsg
                    )
                    if (isToastSucceed) launch(
                        block = ClothesCreateViewModelNextOverResultInlinedRequestDefaultClosure1x1x1(response)
                    )
                    // Gson delivers untyped data as a LinkedTreeMap, so it is converted once more
                    val responseData = response.responseData
                    if (responseData is LinkedTreeMap<*, *>) {
                        GsonUtils.fromJson(JsonConverter.toJson(responseData), Any::class.java)
                    }
                    // This is reached only after the isSuccess check passes, so observers see true
                    // only for a save the server accepted.
                    viewModel.saveSuccess.value = true
                    appViewModel.refreshAiInfo(viewModel.configKey)
                }
            }.onFailure {
                //打印错误消息
                it.message?.logError()
                //打印错误栈信息
                it.printStackTrace()
                //失败回调
                ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
            }

        }.onFailure {

            //打印错误消息
            it.message?.logError(model.javaClass.simpleName, true)
            //打印错误栈信息
            it.printStackTrace()
            //失败回调
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
