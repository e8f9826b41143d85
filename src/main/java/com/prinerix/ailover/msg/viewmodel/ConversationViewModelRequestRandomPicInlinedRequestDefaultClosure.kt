/*
 * Runs the random-picture request as a suspend block: it may show a loading dialog, calls the
 * show-picture endpoint, then passes the response to a follow-up handler that runs inside
 * coroutineScope. A failure in the network call and a failure in that handler take the same path.
 * That path dismisses the dialog, logs the error, converts it to an AppException, passes it to
 * ErrorHandler with errorDispose, and reports it through onSendFailed with randomPic set to true.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as printMsg
import com.zenlenix.lib.ext.util.logError as printMsgWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Requests a random picture; any failure is reported through [ConversationViewModel.handleSendFail].
 * [inlinedViewModel] is captured by the inlined request but not used.
 */
class ConversationViewModelRequestRandomPicInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ConversationViewModel,
    inlinedViewModel: ConversationViewModel,
    private val msg: ChatMsgBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The try is an expression whose value becomes response, and the catch returns early, so
        // the code after it runs only when the request succeeded.
        val response: BaseResponse<*> = try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.request<Any>("/v1/im/showPic", null)
        } catch (e: Throwable) {
            // The dialog is dismissed here and again on the success path, so a shown dialog is
            // closed however the request ends.
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.printMsgWithTag(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            // isToast decides whether the converted exception is meant to be toasted.
            val baseResponse = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(
                baseResponse,
                errorDispose
            )
            viewModel.onSendFailed(msg, baseResponse, randomPic = true)
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        // Anything the response handler throws gets the same handling as a network failure, except
        // that the log line below carries no tag.
        try {
            coroutineScope(
                ConversationViewModelRequestRandomPicInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel)
            )
        } catch (e: Throwable) {
            e.message?.let { it.printMsg() }
            e.printStackTrace()
            val baseResponse = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(
                baseResponse,
                errorDispose
            )
            // No return follows, but this is the last statement, so the method ends here anyway.
            viewModel.onSendFailed(msg, baseResponse, randomPic = true)
        }

    }
}
