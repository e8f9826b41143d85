/*
 * Runs the enter-simulate request as a suspend function object. It shows an optional loading
 * dialog, then posts mid and simulateId to /v1/ai/simulate/enter. The response goes to
 * ConversationViewModelEnterOrRestartSimulateInlinedRequestDefaultClosure1x1 inside a new
 * coroutineScope. The request and the result handling each sit in their own runCatching, so a
 * failure in either is logged and then passed to ErrorHandler.handle with errorDispose. The dialog
 * is dismissed once on each path: before result handling on success, or on request failure.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as printLog
import com.zenlenix.lib.ext.util.logError as printLogWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 请求 /v1/ai/simulate/enter，成功后在新的作用域中处理返回结果
 */
class ConversationViewModelEnterOrRestartSimulateInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val thisRequest: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ConversationViewModel,
    private val simulateId: Long,
    resultViewModel: ConversationViewModel,
    private val resultSimulateId: Long,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            //显示进度条
            if (isShowDialog) {
                thisRequest.loadingChange.showDialog.postValue(
                    loadingMessage
                )
            }
            NetworkApiService.post<Any>("/v1/ai/simulate/enter") {
                val mid = viewModel.mid
                // When mid is null, null is put under the key rather than the key being left out.
                it.put("mid", mid?.toLong())
                it.put("simulateId", simulateId)
            }
        }.onSuccess { response ->
            //隐藏进度条
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // Failures thrown while handling the result, such as an unsuccessful response code,
            // land here rather than in the outer onFailure, so the dialog is not dismissed a
            // second time.
            runCatching {
                coroutineScope(
                    ConversationViewModelEnterOrRestartSimulateInlinedRequestDefaultClosure1x1(
                        response,
                        isToastSucceed,
                        viewModel,
                        resultSimulateId,
                        callback
                    )
                )
            }.onFailure { e ->
                e.message?.printLog()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // The log is tagged with the simple class name of the request's view model.
            e.message?.printLogWithTag(thisRequest.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
