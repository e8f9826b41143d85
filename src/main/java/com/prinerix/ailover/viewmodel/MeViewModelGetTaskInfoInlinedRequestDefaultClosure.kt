/*
 * Runs the task-list request as a suspend block. It shows an optional loading dialog, fetches
 * "/v1/user/taskList" with an empty parameter map, dismisses the dialog, and passes the response
 * to handleRes. A failure while fetching or while handling the response is logged, converted to
 * AppException and passed to ErrorHandler with the optional errorDispose. In both failure cases
 * awardInfo is set to null.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class MeViewModelGetTaskInfoInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val meViewModel: MeViewModel,
    owner: MeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response: BaseResponse<*> = try {
            if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
            NetworkApiService.getWithBuilder<Any>("/v1/user/taskList", MeViewModelGetTaskInfoClosure1x1)
        } catch (error: Throwable) {
            // The dialog must be dismissed here as well, because the dismiss after the try block
            // is skipped on failure.
            viewModel.loadingChange.dismissDialog.postValue(false)
            error.message?.let { it.logError(viewModel.javaClass.simpleName, true) }
            error.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(error, isToast), errorDispose)
            meViewModel.awardInfo.value = null
            // Returning here means handleRes never runs after a failed fetch.
            return
        }
        // dismissLoadingExt
        viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for the toast coroutine that handleRes may launch, so failures
            // from it also reach the catch below.
            coroutineScope {
                handleRes(response, isToastSucceed, meViewModel)
            }
        } catch (error: Throwable) {
            error.message?.let { it.logError() }
            error.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(error, isToast), errorDispose)
            meViewModel.awardInfo.value = null
        }
    }
}
