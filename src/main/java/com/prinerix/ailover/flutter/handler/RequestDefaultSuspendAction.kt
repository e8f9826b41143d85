/*
 * Runs the task-ad request as a suspend action: it optionally shows a loading dialog, fetches
 * /v1/user/taskAD with no parameters, dismisses the dialog and hands the response to
 * processTaskResponse. Failures in either stage are logged, converted by
 * ExceptionHandle.toAppException and passed with errorDispose to ErrorHandler.
 */
package com.prinerix.ailover.flutter.handler

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.ext.executeResponse
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope

class RequestDefaultSuspendAction(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: (AppException) -> Unit
) {
    suspend operator fun invoke() {
        var response: BaseResponse<*>
        try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            response = NetworkApiService.getWithBuilder<Any>("/v1/user/taskAD", AcceptEmptyMap)
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logError(model.javaClass.simpleName,true ) }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }

        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope gives processTaskResponse a scope and waits for its children, so
            // their failures reach the catch below.
            coroutineScope {
                processTaskResponse(response, isToastSucceed)
            }

        } catch (e: Throwable) {
            e.message?.let { it.logInfo() }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)

        }
    }
}
