/*
 * Runs the mobile-login request as a suspend closure over a coroutine scope. The request is posted
 * with parameters filled by RequestVerifyPostParams from the view model, then the response goes to
 * a nested coroutineScope block together with isToastSucceed. A failure in either the request or
 * that block is logged, printed and converted to an AppException for ErrorHandler with
 * errorDispose.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logTagged
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Requests the mobile login with the entered verification code and handles the response
 * inside a nested scope; failures are logged and passed on to [errorDispose].
 */
class EnterVerifyViewModelRequestVerifyInlinedRequestDefaultClosure2(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: EnterVerifyViewModel,
    ownerViewModel: EnterVerifyViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wraps both the optional dialog post and the request, so an exception from either lands
        // in the else branch.
        val apiResponse = kotlin.runCatching {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            NetworkApiService.postWithBuilder<Any>(
                "/v1/login/mobile",
                RequestVerifyPostParams(viewModel)
            )
        }
        if (apiResponse.isSuccess) {
            // Dismissed before the response is handled, so a failure in the nested block leaves no
            // dialog open; it is posted even when no dialog was shown.
            model.loadingChange.dismissDialog.postValue(false)
            val result = kotlin.runCatching {
                // Exceptions from the nested block are caught here, apart from the request's own
                // failures.
                coroutineScope(
                    EnterVerifyViewModelRequestVerifyInlinedRequestDefaultClosure2x1(
                        apiResponse.getOrThrow(),
                        isToastSucceed,
                        viewModel
                    )
                )
            }
            if (result.isFailure) {
                result.exceptionOrNull()?.run {
                    // Logged without a tag, unlike the request-failure branch below.
                    message?.let { it.logMessage() }
                    printStackTrace()
                    ErrorHandler.handle(ExceptionHandle.toAppException(this, isToast), errorDispose)
                }
            }
        } else {
            apiResponse.exceptionOrNull()?.run {
                model.loadingChange.dismissDialog.postValue(false)
                // Tagged with the class name of the model's runtime type.
                message?.let { it.logTagged(model.javaClass.simpleName, true) }
                printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(this, isToast), errorDispose)
            }
        }
    }
}
