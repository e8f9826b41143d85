/*
 * Runs the DIY config request as a suspend lambda over a coroutine scope. It may show a loading
 * dialog, calls the config endpoint, dismisses the dialog, then passes the response to
 * handleDiyConfigResponse. A failure in either stage goes through ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class AppViewModelGetDiyConfigInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            // The dialog is shown only when isShowDialog is set, but dismissDialog is posted on
            // both paths either way.
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            NetworkApiService.requestGetMap<Any>("/v1/ai/diyConf", null)
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            // Returning here stops a failed request from reaching response handling, so response
            // is always assigned below.
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        // Failures while handling the response are reported apart from request failures
        try {
            // coroutineScope waits for the toast launched inside the handler and rethrows a
            // failure from it into this catch.
            coroutineScope { handleDiyConfigResponse(response, isToastSucceed) }
        } catch (e: Throwable) {
            e.message?.logError()
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
