/*
 * Runs the request for the AI list as a suspend function object. It optionally posts a loading
 * message, requests "/v1/ai/list", and dismisses the dialog whether the request fails or succeeds.
 * On success it passes the response, together with viewModel, to a follow-up block that runs
 * inside coroutineScope.
 */
package com.prinerix.ailover.friend

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as loge
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class FriendViewModelAiListInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToast: Boolean,
    val viewModel: FriendViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Posting the dialog is inside runCatching too, so a failure there is reported the same
        // way as a failed request.
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.request<Any>("/v1/ai/list")
        }.onFailure {
            model.loadingChange.dismissDialog.postValue(false)
            it.message?.loge(model::class.java.simpleName, true)
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast))
        }.onSuccess {
            model.loadingChange.dismissDialog.postValue(false)
            // A separate runCatching reports errors from handling the response apart from request
            // errors. Both kinds go to ErrorHandler with isToast, but this path logs without the
            // model's class name as a tag.
            runCatching {
                // hand the response over to the view model's success handler
                coroutineScope(FriendViewModelAiListInlinedRequestDefaultClosure1x1(it, viewModel))
            }.onFailure {
                it.message?.loge()
                it.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast))
            }
        }
    }
}
