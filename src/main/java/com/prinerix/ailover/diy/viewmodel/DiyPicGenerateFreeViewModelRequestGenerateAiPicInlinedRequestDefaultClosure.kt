/*
 * Runs the free DIY image-generation request as a suspend block. It optionally shows a loading
 * dialog, posts the form that the view model builds, and then hands the response to
 * GenerateResultHandler in a child scope. Both network failures and handler failures dismiss the
 * dialog and end in the same error routine.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import com.prinerix.ailover.web.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class DiyPicGenerateFreeViewModelRequestGenerateAiPicInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String?,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: DiyPicGenerateFreeViewModel,
    outerViewModel: DiyPicGenerateFreeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the dialog post and the network call are guarded here. Handler errors are caught
        // separately, after the dialog has already been dismissed.
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.postForm<Any>(
                "/v1/ai/diyGenerateImage",
                viewModel.buildParams(),
            )
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            // coroutineScope waits for the handler and any toast it launches, so an AppException
            // thrown for an unsuccessful response reaches this onFailure.
            runCatching {
                coroutineScope(GenerateResultHandler(response, isToastSucceed, viewModel))
            }.onFailure { e ->
                handleError(e)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            openWebPageOnCode(e)
        }
    }

    private fun handleError(e: Throwable) {
        e.message?.logError()
        e.printStackTrace()
        openWebPageOnCode(e)
    }

    // Error code 1712 sends the user to the web page
    private fun openWebPageOnCode(e: Throwable) {
        // ErrorHandler receives every converted error, with isToast and errorDispose applied,
        // before the 1712 check decides whether the web page opens.
        val appError = ExceptionHandle.toAppException(e, isToast).also { ErrorHandler.handle(it, errorDispose) }
        if (appError.errCode == 1712) {
            val currentActivity = AiApp.currentActivity()!!
            WebViewActivity.Companion.launch(currentActivity, ApiPaths.pageUrl(5))
        }
    }
}
