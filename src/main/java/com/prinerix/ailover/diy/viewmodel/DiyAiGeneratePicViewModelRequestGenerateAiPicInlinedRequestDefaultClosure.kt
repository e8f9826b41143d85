/*
 * Runs the generate-image request as a suspend lambda: it optionally shows a loading message,
 * posts the view model's form parameters, then passes the response to a follow-up closure inside
 * coroutineScope. The request and the follow-up each sit in their own runCatching. Both failure
 * paths log the error, print the stack trace, route the converted AppException through
 * ErrorHandler with errorDispose, and set the view model's dismissDialog.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class DiyAiGeneratePicViewModelRequestGenerateAiPicInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val requestViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: DiyAiGeneratePicViewModel,
    capturedViewModel: DiyAiGeneratePicViewModel,
    inlinedViewModel: DiyAiGeneratePicViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wraps both the dialog post and the network call, so anything thrown here reaches the
        // onFailure branch below instead of leaving invoke.
        val requestResult = runCatching {
            if (isShowDialog) {
                requestViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }

            // 直接获取 BaseResponse
            NetworkApiService.postForm<Any>(
                "/v1/ai/generateImage",
                viewModel.buildParams()
            )
        }
        requestResult.onSuccess { response ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            // 后续逻辑使用 response 即可
            runCatching {
                // coroutineScope waits for every coroutine started inside it and rethrows a
                // child's failure, so errors from the follow-up closure land in the onFailure just
                // below.
                coroutineScope(
                    DiyAiGeneratePicViewModelRequestGenerateAiPicInlinedRequestDefaultClosure1x1(
                        response,
                        isToastSucceed,
                        viewModel
                    )
                )
            }.onFailure { e ->
                e.message?.let {
                    it.logError()
                }
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
                viewModel.loadingChange.dismissDialog.value = true
            }
        }
        // A Result holds either a success or a failure, so only one of these two branches runs.
        requestResult.onFailure { e ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.logError(
                    requestViewModel.javaClass.simpleName,
                    true
                )
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            viewModel.loadingChange.dismissDialog.value = true
        }
    }
}
