/*
 * Fetches chat info for the current mid and reports progress and failures through the base view
 * model's loading events. Logged-in users query one endpoint and other users query the visitor
 * endpoint. A failure of the GET and a failure while handling its response both take the same
 * path. The dialog is dismissed, the error is logged, converted to an AppException and passed to
 * ErrorHandler with the optional errorDispose. Error code 1444 deletes the conversation, posts the
 * removed mid and finishes the screen, while 10026 calls sendStrategyMode.
 */
package com.prinerix.ailover.msg.viewmodel

import androidx.collection.arrayMapOf
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ConversationViewModelGetAiInfoInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ConversationViewModel,
    successReceiver: ConversationViewModel,
    private val isFirst: Boolean,
    errorReceiver: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            // The dialog is shown only when isShowDialog is set, yet both outcomes post a dismiss.
            if (isShowDialog) model.loadingChange.showDialog
                .postValue(loadingMessage)
            // Logged-out users query the visitor endpoint
            val url =
                if (!AppSettings.loggedIn) "/v2/ai/visitor/chatInfo" else "/v2/ai/chatInfo"
            // A null mid puts a null value into the query map rather than leaving the key out.
            NetworkApiService.doGet<Any>(
                url, arrayMapOf(
                    "mid" to (viewModel.mid?.toLong())
                )
            )
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog
                .postValue(false)
            e.message?.let { it.logError(model::class.java.simpleName, true) }
            e.printStackTrace()
            val appException = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(appException, errorDispose)
            if (appException.errCode == 1444) {
                TimDelegate.deleteConversation(viewModel.chatId())
                appViewModel.chatRemovedEvent.value = viewModel.mid!!
                viewModel.finishEvent.value = true
            } else if (appException.errCode == 10026) {
                viewModel.sendStrategyMode()
            }
            // Returning here skips the dismiss and the response handler below, so that handler
            // runs only after a GET that did not throw.
            return
        }
        // The dismiss is posted before the response is processed, so a slow handler does not hold
        // the dialog open.
        model.loadingChange.dismissDialog
            .postValue(false)

        // The response is handled inside a nested coroutineScope, so anything it throws is caught
        // below and gets the same error handling as a failed request.
        try {
            coroutineScope(
                ConversationViewModelGetAiInfoInlinedRequestDefaultClosure1x1(
                    result, isToastSucceed, viewModel, isFirst
                )
            )
        } catch (e: Throwable) {
            e.message?.logError()
            e.printStackTrace()
            val appException = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(appException, errorDispose)
            if (appException.errCode == 1444) {
                TimDelegate.deleteConversation(viewModel.chatId())
                appViewModel.chatRemovedEvent.value = viewModel.mid!!
                viewModel.finishEvent.value = true
            } else if (appException.errCode == 10026) {
                viewModel.sendStrategyMode()
            }
        }
    }
}
