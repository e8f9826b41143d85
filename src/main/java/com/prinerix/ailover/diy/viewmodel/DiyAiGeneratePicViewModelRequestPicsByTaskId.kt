/*
 * Fetches the generated images for the view model's current task and passes the list to
 * handleRequestPicsResponse. A request failure and a failure while handling the response are
 * caught separately, and both are logged and sent to ErrorHandler with the caller's errorDispose.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope

internal suspend fun DiyAiGeneratePicViewModel.requestPicsByTaskIdRequest(
    model: BaseViewModel,
    isShowDialog: Boolean,
    loadingMessage: String,
    isToastSucceed: Boolean,
    isToast: Boolean,
    errorDispose: ((AppException) -> Unit)?
) {
    val response = try {
        // The dialog is shown only when isShowDialog is true, but both paths below dismiss it.
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        val hashMap = HashMap<String, Any?>()
        // The task id is read from the live data at call time and may be null.
        hashMap["taskId"] = taskIdLive.value
        NetworkApiService.postForm<Any>("/v1/ai/queryGenerateImage", hashMap)
    } catch (e: Throwable) {
        // The request itself failed
        model.loadingChange.dismissDialog.postValue(false)
        e.message?.let { it.logInfo(model.javaClass.simpleName, true) }
        e.printStackTrace()
        ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        // Returning here means the response handler never runs after a failed request.
        return
    }
    // The dialog is dismissed before handling, so it closes even if the handler throws.
    model.loadingChange.dismissDialog.postValue(false)
    try {
        // coroutineScope waits for any children the handler launches, so their failures reach the
        // catch below.
        coroutineScope(DiyAiGeneratePicViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1(response, isToastSucceed, this))
    } catch (e: Throwable) {
        // Handling the response failed
        e.message?.let { it.logError() }
        e.printStackTrace()
        ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
    }
}
