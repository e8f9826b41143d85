/*
 * Sends a request to reset the chat context for the current conversation and hands the server
 * response to a separate handler closure. A loading dialog is shown first if requested. The dialog
 * is dismissed on both the success and the failure path. Two nested runCatching blocks keep
 * request failures apart from failures inside the response handler. Both kinds of failure are
 * logged, converted with ExceptionHandle.toAppException using isToast, and passed to ErrorHandler
 * together with the optional errorDispose callback.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Requests a reset of the chat context and handles the response.
 */
class ConversationViewModelResetChatContextInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ConversationViewModel,
    private val outerViewModel: ConversationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception thrown while building the query map or during the GET request ends up in
        // the outer onFailure below.
        runCatching {
            // 显示请求dialog
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val map = HashMap<String, Any?>()
            // The mid key is always written, even when mid is null, in which case its value is
            // null.
            map["mid"] = viewModel.mid?.toLong()
            // The cardId key is only sent in story mode; otherwise the request carries only mid.
            if (viewModel.isStoryMode.get()) {
                map["cardId"] = viewModel.cardId
            }
            NetworkApiService
                .doGet<Any>("/v1/im/resetChat", map)
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope suspends until the handler and any coroutines it launches have
                // finished, so their exceptions reach the inner onFailure rather than escaping.
                coroutineScope(
                    ConversationViewModelResetChatContextInlinedRequestDefaultClosure1x1(
                        response,
                        isToastSucceed,
                        viewModel,
                    ),
                )
            }.onFailure { e ->
                e.message?.logError()
                e.printStackTrace()
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(e, isToast),
                    errorDispose,
                )
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                // Unlike the inner failure path, this call passes the view model's class name and
                // a true flag to logError.
                it.logError(
                    model.javaClass.simpleName,
                    true,
                )
            }
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(e, isToast),
                errorDispose,
            )
        }
    }
}
