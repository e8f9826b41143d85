/*
 * Runs one query to the clothing-generation endpoint as a suspend function over a coroutine scope,
 * optionally showing a loading dialog first. The network call and the handling of its response sit
 * in separate runCatching blocks. A successful response goes to
 * ClothesCreateViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1 inside a new
 * coroutineScope. A failure in either stage is logged, turned into an AppException and passed to
 * ErrorHandler with errorDispose; on code 1444 it also resets the view model's generation state.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ClothesCreateViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val thisRequest: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ClothesCreateViewModel,
    capturedViewModel: ClothesCreateViewModel,
    enclosingViewModel: ClothesCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) thisRequest.loadingChange.showDialog.postValue(loadingMessage)

            NetworkApiService.getWithBuilder<Any>("/v1/ai/queryGenerateClothing") { it.run {
                // The taskId parameter is the current value of pendingTaskCount, converted to
                // text.
                put("taskId", viewModel.pendingTaskCount.value.toString())
            } }
        }
            .onSuccess { response ->
                thisRequest.loadingChange.dismissDialog.postValue(false)
                runCatching {
                    // coroutineScope returns only after the response handler and any children it
                    // starts have finished, so their exceptions reach the onFailure below.
                    coroutineScope(
                        ClothesCreateViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure1x1(
                            response,
                            isToastSucceed,
                            viewModel
                        )
                    )
                }.onFailure {
                    it.message?.let { message -> message.logError() }
                    it.printStackTrace()
                    // Only errCode 1444 gets the extra toast and reset; every other code is left
                    // to ErrorHandler alone.
                    val ex = ExceptionHandle.toAppException(it, isToast).also { ErrorHandler.handle(it, errorDispose) }
                    // 1444: reset the generation state
                    if (ex.errCode == 1444) {
                        ToastUtils2.showMessage(ex.errorMsg)
                        viewModel.resetGenerateResult()
                        viewModel.busy.value = true
                    }
                }
            }
            .onFailure {
                // The dialog is dismissed on this path too, so a failed request does not leave it
                // showing.
                thisRequest.loadingChange.dismissDialog.postValue(false)
                it.message?.let { message ->
                    message.logError(thisRequest.javaClass.simpleName, true)
                }
                it.printStackTrace()
                val ex = ExceptionHandle.toAppException(it, isToast).also { ErrorHandler.handle(it, errorDispose) }
                // 1444: reset the generation state
                if (ex.errCode == 1444) {
                    ToastUtils2.showMessage(ex.errorMsg)
                    viewModel.resetGenerateResult()
                    viewModel.busy.value = true
                }
            }
    }
}
