/*
 * Loads one page of the conversation list. It optionally shows a loading dialog, then requests
 * "/v1/ai/chatList" with the view model's current page and a scene code. It hides the dialog and
 * passes the response to a result handler, which runs in a nested coroutineScope. A failure of the
 * request and a failure of the handling are caught separately. Both log the error, send it through
 * ErrorHandler with the isToast flag and the errorDispose callback, and write defaultList back to
 * itself.
 */
package com.prinerix.ailover.home

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 请求会话列表
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 * @param isToastSucceed 是否Toast成功
 * @param isToast 是否Toast失败
 * */
class HomeSearchViewModelGetConversationListInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val thisRequest: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: HomeSearchViewModel,
    val type: String,
    outerViewModel: HomeSearchViewModel,
    ownerViewModel: HomeSearchViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                // postValue is used, so the dialog can be requested from a non-main thread before
                // the network call starts.
                thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            }

            //请求
            NetworkApiService.getWithBuilder<Any>("/v1/ai/chatList") {
                // The page is sent as a decimal string; for example, page 3 becomes "3".
                it.put("page", viewModel.page.toString())
                // Only the exact type "loveSims" sends scene "1"; any other value, including an
                // empty string, sends "2".
                it.put("scene", if (type == "loveSims") "1" else "2")
            }
        }.onSuccess { response ->
            //隐藏弹窗
            thisRequest.loadingChange.dismissDialog.postValue(false)

            //处理请求结果
            runCatching {
                // coroutineScope waits for the handler and anything it launches, so their
                // exceptions are caught by this runCatching.
                coroutineScope(
                    HomeSearchViewModelGetConversationListInlinedRequestDefaultClosure1x1(
                        response, isToastSucceed, viewModel
                    )
                )
            }.onFailure {
                it.message?.logError()
                it.printStackTrace()
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(it, isToast), errorDispose
                )

                // The current list is assigned to itself, so its setter runs even though the
                // contents do not change.
                viewModel.defaultList.value = viewModel.defaultList.value
            }
        }.onFailure {
            // The dismissal in onSuccess is never reached when the request throws, so the dialog
            // is hidden here too.
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // This log is tagged with the view model's simple class name.
            it.message?.logWithTag(thisRequest.javaClass.simpleName, true)
            it.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(it, isToast), errorDispose
            )

            viewModel.defaultList.value = viewModel.defaultList.value
        }
    }
}
