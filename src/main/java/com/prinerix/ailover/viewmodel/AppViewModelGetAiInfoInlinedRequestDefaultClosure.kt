/*
 * Requests AI chat info for one mid and routes the outcome. The GET runs inside runCatching. A
 * successful response goes to
 * AppViewModelGetAiInfoByConversationListInlinedRequestDefaultClosure1x1. A failure in either the
 * request or that processing is logged and passed to ErrorHandler together with errorDispose. The
 * loading dialog is dismissed on both paths.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.logError
import androidx.collection.arrayMapOf
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class AppViewModelGetAiInfoInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val mid: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //请求体
        kotlin.runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            // mid must be numeric. toLong throws for any other string, and that exception reaches
            // the outer onFailure before any request is sent.
            val map = arrayMapOf<String, Any>("mid" to mid.toLong())
            NetworkApiService.doGet<Any>("/v2/ai/chatInfo", map)
        }.onSuccess {
            // Dismissed before processing, so the dialog closes even if handling the response
            // throws.
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope waits for the closure and any toast it launches, and rethrows the
                // closure's AppException into the onFailure below.
                coroutineScope(AppViewModelGetAiInfoInlinedRequestDefaultClosure1x1(it, isToastSucceed))
            }.onFailure {
                it.message?.let { msg -> msg.logError() }
                it.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
            }
        }.onFailure {
            // Posted even when isShowDialog was false and no dialog was shown.
            model.loadingChange.dismissDialog.postValue(false)
            it.message?.let { msg ->
                msg.logError(model.javaClass.simpleName, true)
            }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
