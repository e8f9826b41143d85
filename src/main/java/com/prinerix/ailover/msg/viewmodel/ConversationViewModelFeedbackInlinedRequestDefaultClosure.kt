/*
 * Sends the user's assessment of a message as a suspend closure. It can post a loading message
 * first, then sends msgId and assess as a map to the feedback endpoint and hides the dialog. The
 * result is handed to a follow-up closure. A failure in the request or in that closure is logged,
 * converted to an AppException and passed to ErrorHandler with errorDispose.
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

/**
 * Posts the user's assessment of a message, showing the loading dialog if requested
 * and routing request or handling failures to [errorDispose].
 */
class ConversationViewModelFeedbackInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val msgId: Int,
    private val assess: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val map = HashMap<String, Any>()
            map["msgId"] = msgId
            map["assess"] = assess
            NetworkApiService.postMap<Any>("/v1/im/feedback", map)
        } catch (e: Throwable) {
            // The dialog is hidden on failure as well, and the return skips result handling.
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logError(model.javaClass.simpleName, true) }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        // The dialog is hidden before the result is processed, so it is already gone even if
        // processing throws.
        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope runs the follow-up closure with the result and waits for it and any
            // child coroutines, so their exceptions reach the catch below.
            coroutineScope(ConversationViewModelFeedbackInlinedRequestDefaultClosure1x1(result, isToastSucceed))
        } catch (e: Throwable) {
            e.message?.let { it.logError() }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
