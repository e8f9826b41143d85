/*
 * Runs the diy check request as a suspend body: it may show a loading dialog, builds form fields
 * by mode, posts them, dismisses the dialog and passes the response to
 * DiyAiLoverViewModelRequestCheckInlinedRequestDefaultClosure1x1 inside a child coroutineScope.
 * The request and the response handling each have their own catch block. Each block logs the
 * error, prints the stack trace and passes an AppException built with isToast, along with
 * errorDispose, to ErrorHandler. A failed request returns early, so the response handler does not
 * run in that case.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.HashMap

/**
 * Request body of DiyAiLoverViewModel.requestCheck: posts the edited fields to the check
 * endpoint and hands a successful response to the result closure.
 */
class DiyAiLoverViewModelRequestCheckInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val mode: Int,
    val viewModel: DiyAiLoverViewModel,
    val titleEqual: Boolean,
    val plotEqual: Boolean,
    val scoreNameEqual: Boolean,
    resultViewModel: DiyAiLoverViewModel,
    val resultType: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The try is an expression, so httpResponse is the postForm result, and any throw, even
        // while building params, goes to the catch below.
        val httpResponse: BaseResponse<*> = try {
            if (isShowDialog) model.loadingChange.showDialog
                .postValue(loadingMessage)
            val params = HashMap<String, Any?>()
            // Mode 0 sends all four profile fields. Mode 1 sends only the strategy fields whose
            // flag is false. Any other mode posts an empty map. For example, mode 1 with
            // titleEqual true, plotEqual false and scoreNameEqual true sends only "plot".
            when (mode) {
                0 -> {
                    params["nickName"] = viewModel.nickname.get()
                    params["prompt"] = viewModel.prompt
                    params["speakingStyle"] = viewModel.speakingStyle
                    params["profile"] = viewModel.profile
                }
                1 -> {
                    if (!titleEqual) params["title"] = viewModel.strategyTitle.get()
                    if (!plotEqual) params["plot"] = viewModel.strategyPlot.get()
                    if (!scoreNameEqual) params["scoreName"] = viewModel.strategyScoreName.get()
                }
            }
            NetworkApiService.postForm<Any>("/v1/ai/diyCheck", params)
        } catch (e: Throwable) {
            // The dialog is dismissed here because the early return skips the dismiss on the
            // success path.
            model.loadingChange.dismissDialog
                .postValue(false)
            e.message?.apply {
                this.logError(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(
                    e,
                    isToast
                ), errorDispose
            )
            return
        }
        // The dialog is dismissed before the response is handled, so a throw in the handler cannot
        // leave it showing.
        model.loadingChange.dismissDialog
            .postValue(false)
        try {
            // coroutineScope suspends until the handler and any coroutines it launches finish, and
            // their exceptions reach the catch below.
            coroutineScope(
                DiyAiLoverViewModelRequestCheckInlinedRequestDefaultClosure1x1(
                    httpResponse,
                    isToastSucceed,
                    viewModel,
                    resultType
                )
            )
        } catch (e: Throwable) {
            e.message?.apply { this.logError() }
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
