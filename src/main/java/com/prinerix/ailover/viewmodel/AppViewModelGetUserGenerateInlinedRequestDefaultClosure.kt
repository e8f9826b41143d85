/*
 * Runs the user-generate GET request with the same dialog and error pattern as the plot-chat-info
 * request, but hands the response to AppViewModel.handleUserGenerateResponse instead of a
 * callback. The dialog is dismissed exactly once on each path.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.LogUtils
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope

// Request body launched for AppViewModel.getUserGenerate; a successful response updates the view model.
class AppViewModelGetUserGenerateInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val appViewModel: AppViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response: BaseResponse<*>

        try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }

            // No parameters are sent, and any throw here, including one from postValue, skips the
            // handling step.
            response = NetworkApiService.getWithBuilder<Any>("/v1/user/generate")

        } catch (e: Throwable) {
            handleUserGenerateError(model, e, isToast, errorDispose)
            return
        }

        model.loadingChange.dismissDialog.postValue(false)

        try {
            // This call throws AppException when the server reports failure. The catch below then
            // sends a server error to errorDispose just like a transport error, but logs it
            // without the class-name tag.
            appViewModel.handleUserGenerateResponse(response, isToastSucceed)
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
 * Same steps as the plot-chat-info send-failure path, kept private to this file.
 */
private fun handleUserGenerateError(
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
