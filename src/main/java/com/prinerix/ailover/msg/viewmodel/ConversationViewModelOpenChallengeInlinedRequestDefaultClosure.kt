/*
 * Runs the open-challenge request as a suspend function that a base view model can invoke with a
 * coroutine scope. It optionally shows a loading dialog, posts the conversation's mid to the
 * strategy-open endpoint, and dismisses the dialog whether the call succeeds or throws. A failed
 * request is logged, converted to an AppException and passed to ErrorHandler with errorDispose,
 * and processing ends there. A successful response is handed to
 * ConversationViewModelOpenChallengeInlinedRequestDefaultClosure1x1, and any failure from that
 * step goes to the same error path.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 开启挑战请求
 */
class ConversationViewModelOpenChallengeInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ConversationViewModel,
    // Receives the same instance as viewModel; it is not stored.
    @Suppress("UNUSED_PARAMETER") sameViewModel: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            NetworkApiService.post<Any>("/v1/ai/strategyOpen") {
                // The mid is converted to a Long, and when mid is null the value put is null.
                it.put("mid" , viewModel.mid?.toLong())
            }
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            val message = e.message
            if (message != null) message.logErrorWithTag(
                model.javaClass.simpleName,
                true
            )
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(
                    e,
                    isToast
                ), errorDispose
            )
            // Returning here keeps the success step from running when there is no response.
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for all work launched by the closure, so failures in that work
            // reach the catch below.
            coroutineScope(
                ConversationViewModelOpenChallengeInlinedRequestDefaultClosure1x1(
                    response,
                    isToastSucceed,
                    viewModel
                )
            )
        } catch (e: Throwable) {
            val message = e.message
            if (message != null) message.logError()
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(
                    e,
                    isToast
                ), errorDispose
            )
        }
    }
}
