/*
 * Fetches the DIY config with an optional loading dialog, then passes the response to a follow-up
 * closure run inside coroutineScope. Both paths dismiss the dialog, and a failure in either the
 * request or the follow-up is logged and converted to AppException for ErrorHandler with
 * errorDispose.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 加载DIY配置的请求任务
 */
class DiyAiLoverViewModelGetDiyConfigInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Covers the dialog post and the request; a failure here skips the follow-up.
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.requestGetMap<Any>("/v1/ai/diyConf", null)
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope waits for the follow-up and anything it launches, so their
                // exceptions land in this inner onFailure rather than the outer one.
                coroutineScope(DiyAiLoverViewModelGetDiyConfigInlinedRequestDefaultClosure1x1(response, isToastSucceed))
            }.onFailure { e ->
                e.message?.logMessage()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            // logMessage and logWithTag both alias logError; this call tags the log with the
            // model's runtime class name.
            e.message?.logWithTag(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
