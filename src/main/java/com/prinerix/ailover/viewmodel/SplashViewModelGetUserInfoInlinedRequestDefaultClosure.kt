/*
 * Loads the current user's info for the splash screen as a suspend block that runs on a coroutine
 * scope. It can post a loading dialog, calls the user info endpoint, dismisses the dialog, and
 * passes the response to a second closure that does the success work. A failed request and a
 * failed success step are each logged and passed to ErrorHandler with errorDispose. Both then set
 * viewModel.userInfoLiveData to false, so observers see false for either failure.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as printMessage
import com.zenlenix.lib.ext.util.logError as printMessageWithTag
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 获取用户信息
 */
class SplashViewModelGetUserInfoInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val requestViewModel: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((Throwable) -> Unit)?,
    val viewModel: SplashViewModel,
    outerViewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                requestViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.request<Any>("/v1/user/getMyInfo")
        }.onSuccess { response ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            // failures of the success handler are reported separately from request failures
            runCatching {
                // coroutineScope waits for every child the success closure launches, so a failure
                // in any of them also reaches the onFailure below.
                coroutineScope(
                    SplashViewModelGetUserInfoInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel)
                )
            }.onFailure { e ->
                e.message?.printMessage()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
                viewModel.userInfoLiveData.value = false
            }
        }.onFailure { e ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            e.message?.printMessageWithTag(requestViewModel.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            // LiveData.value is set here, not posted, so this block has to run on the main thread.
            viewModel.userInfoLiveData.value = false
        }
    }
}
