/*
 * Asks for the images of the view model's current task (picCount holds the task id) and hands the
 * response to the 1x1 closure. A request failure and a failure while handling the response are
 * each logged and sent to ErrorHandler with the caller's errorDispose.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class DiyPicGenerateFreeViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: DiyPicGenerateFreeViewModel,
    outerViewModel: DiyPicGenerateFreeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            val hashMap = HashMap<String, Any?>()
            hashMap["taskId"] = viewModel.picCount.value
            NetworkApiService.postForm<Any>("/v1/ai/queryGenerateImage", hashMap)
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logInfo(model.javaClass.simpleName, true) }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            coroutineScope(DiyPicGenerateFreeViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel))
        } catch (e: Throwable) {
            e.message?.let { it.logError() }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
