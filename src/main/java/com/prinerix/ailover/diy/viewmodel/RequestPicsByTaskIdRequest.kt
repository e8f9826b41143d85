/*
 * Queries the status of an image-generation task by posting the task id, then reads the response
 * into a GenerateResult. Statuses 2 and 3 end the loop: they update the view model's result,
 * loading flags and remaining-count state. Other statuses change nothing. Errors from the request
 * and from handling the response go through separate failure branches. Both dismiss the dialog and
 * pass the error to ErrorHandler.
 */
package com.prinerix.ailover.diy.viewmodel

import app.config.DiyConfigHolder
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logDebug as logD
import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GenerateResult
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun DiyPicGenerateFreeViewModel.requestPicsByTaskIdRequest(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String,
    isToastSucceed: Boolean,
    isToast: Boolean,
    errorDispose: ((AppException) -> Unit)? = null,
) {
    // This outer runCatching only covers posting the dialog and the network call, so a failed
    // request goes to the final onFailure.
    runCatching {
        if (isShowDialog) {
            model.loadingChange.showDialog.postValue(loadingMessage)
        }
        val params = HashMap<String, Any?>().apply {
            // The taskId sent is taken from picCount.value.
            put("taskId", picCount.value)
        }
        NetworkApiService.postForm<Any>("/v1/ai/queryGenerateImage", params)
    }.onSuccess { response ->
        model.loadingChange.dismissDialog.postValue(false)
        runCatching {
            // coroutineScope waits for the launched toast child to finish before returning.
            coroutineScope {
                // A non-success response is thrown as an AppException, so it reaches the same
                // failure branch as parse errors.
                if (!response.isSuccess) {
                    throw AppException(
                        response.responseCode,
                        response.responseMsg,
                        response.responseMsg
                    )
                }
                if (isToastSucceed) {
                    launch {
                        ToastUtils2.showToast(response.responseMsg)
                    }
                }
                // Data that arrives as a generic LinkedTreeMap is turned back into JSON and read
                // as GenerateResult. Any other type is cast directly, and a wrong type fails into
                // the inner onFailure.
                val ty: Any? = response.responseData
                // 解析data
                val r = if (ty is LinkedTreeMap<*, *>) {
                    val json = JsonConverter.toJson(ty)
                    val readV = GsonUtils.fromJson(json, GenerateResult::class.java)
                    readV
                } else {
                    ty as GenerateResult
                }

                // Only statuses 2 and 3 update state.
                if (r.status in 2..3) {
                    if (r.status == 3) {
                        // 图片为空时补4个占位图
                        val images = r.images
                        if (images.isNullOrEmpty()) {
                            val list = ArrayList<GenerateResultImage>()
                            // For example, status 3 with null images gives four default
                            // GenerateResultImage entries.
                            repeat(4) {
                                list.add(GenerateResultImage())
                            }
                            r.images = list
                        }
                    }
                    generateResult.value = r
                    loadingEvent.value = true // loading色块结束
                    loopFinished = true
                    ToastUtils2.showToast(r.result)
                    // This is true only for status 2 with at least one image whose reviewStatus is
                    // below 2. For example, reviewStatuses [2,1] give true, and status 3 always
                    // gives false.
                    resultVisible.set(r.status == 2 && (r.images?.any { item -> item.reviewStatus < 2 } ?: false))

                    //更新剩余涂鸦次数
                    DiyConfigHolder.userInfo.diyGILeft = r.diyGILeft

                    if (!firstStep) {
                        MmkvUtils.putString(getSaveKey(), "")
                    }
                }
            }
        }.onFailure { e ->
            e.message?.logD()
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }.onFailure { e ->
        model.loadingChange.dismissDialog.postValue(false)
        e.message?.let { message ->
            message.logE(model.javaClass.simpleName, true)
        }
        e.printStackTrace()
        ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
    }
}
