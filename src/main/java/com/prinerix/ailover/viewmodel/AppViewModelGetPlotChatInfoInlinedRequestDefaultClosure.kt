/*
 * Runs one plot-chat-info request as a suspend block: it optionally shows a loading dialog, posts
 * the form, then hides the dialog and passes the response to a nested closure. Send failures and
 * handling failures take separate paths, and both end in ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.viewmodel

import androidx.collection.arrayMapOf
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.LogUtils
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Request body launched for AppViewModel.getPlotChatInfo; a successful response is handed to the callback.
class AppViewModelGetPlotChatInfoInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val mid: String,
    private val cardId: String,
    private val type: String,
    private val callback: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response: BaseResponse<*>

        try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }

            // The ids are parsed inside the try, so a non-numeric mid, cardId or type throws
            // NumberFormatException into handleRequestError. For example, mid "12" becomes 12L.
            val params = arrayMapOf<String, Any>(
                "mid" to mid.toLong(),
                "id" to cardId.toInt(),
                "type" to type.toInt()
            )

            response = NetworkApiService.postForm<Any>("/v1/ai/plotChatInfo", params)

        } catch (e: Throwable) {
            handleRequestError(model, e, isToast, errorDispose)
            return
        }

        // This is reached only after a sent request, so a slow or failing handler cannot leave the
        // dialog shown.
        model.loadingChange.dismissDialog.postValue(false)

        try {
            coroutineScope(
                AppViewModelGetPlotChatInfoInlinedRequestDefaultClosure1x1(response, isToastSucceed, callback)
            )
        } catch (e: Throwable) {
            e.message?.let {
                LogUtils.logError(it)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}

/**
 * Shared send-failure path: it closes the dialog, logs the message tagged with the view model's
 * class name, and routes an AppException built with isToast to ErrorHandler.
 */
private fun handleRequestError(
    model: BaseViewModel,
    error: Throwable,
    isToast: Boolean,
    errorDispose: ((AppException) -> Unit)?
) {
    model.loadingChange.dismissDialog.postValue(false)
    error.message?.let {
        LogUtils.logError(it, model.javaClass.simpleName, true)
    }
    error.printStackTrace()
    ErrorHandler.handle(ExceptionHandle.toAppException(error, isToast), errorDispose)
}
