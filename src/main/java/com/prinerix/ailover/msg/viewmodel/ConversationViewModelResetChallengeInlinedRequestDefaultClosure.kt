/*
 * Sends the strategy-reset POST for the view model's mid, and can post a loading dialog first,
 * then passes the response to ConversationViewModelResetChatContextInlinedRequestDefaultClosure1x1
 * to check it and show toasts. A failure in either the request or that check takes the same path:
 * it is logged, turned into an AppException, handed to ErrorHandler with errorDispose, and may
 * trigger sendStrategyMode. The dialog is dismissed on both paths, before any error handling or
 * response check runs.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ConversationViewModelResetChallengeInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val requestViewModel: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            if (isShowDialog) {
                requestViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.post<Any>("/v1/ai/strategyReset") {
                // The mid is sent as a Long, and a null mid puts null under the key.
                it.put("mid", viewModel.mid?.toLong())
            }
        } catch (e: Throwable) {
            // Dismissal is posted even when isShowDialog is false, so it never depends on the
            // dialog having been shown.
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logError(requestViewModel.javaClass.simpleName, true) }
            e.printStackTrace()
            // error code 10026 is answered by sending the strategy mode again
            val error = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(error, errorDispose)
            if (error.errCode == 10026) {
                viewModel.sendStrategyMode()
            }
            // Returning here skips the response check, because no response exists to check.
            return
        }

        requestViewModel.loadingChange.dismissDialog.postValue(false)

        try {
            // An unsuccessful response is thrown as an AppException inside this scope, so it
            // reaches the catch below like any other failure.
            coroutineScope(
                ConversationViewModelResetChallengeInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel)
            )
        } catch (e: Throwable) {
            // Unlike a request failure, this is logged without the view model's class name as tag.
            e.message?.let { it.logError() }
            e.printStackTrace()
            val error = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(error, errorDispose)
            if (error.errCode == 10026) {
                viewModel.sendStrategyMode()
            }
        }
    }
}
