/*
 * Runs the chat-mode switch as a suspend function of a coroutine scope: it may post a loading
 * message, posts to "/v1/ai/chatMode" with a body filled by SwitchChatModeBuilder, and dismisses
 * the dialog whether the request succeeds or fails. A successful response is handed to
 * ConversationViewModelSwitchChatModeInlinedRequestDefaultClosure1x1, with isToastSucceed and
 * resultMode, inside a new coroutineScope. Any failure, from the request or from that handler, is
 * logged under the model's class name and passed to ErrorHandler as an AppException together with
 * errorDispose.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.showToast as showLong
import com.zenlenix.lib.ext.util.showToast as showShort
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The model receives the loading-dialog events, while viewModel and mode build the request body.
 */
class ConversationViewModelSwitchChatModeInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ConversationViewModel,
    val mode: Int,
    @Suppress("UNUSED_PARAMETER") ownerViewModel: ConversationViewModel,
    val resultMode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            //如果需要弹窗 通知主界面弹出
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            //请求
            NetworkApiService.post<Any>("/v1/ai/chatMode", SwitchChatModeBuilder(viewModel, mode))
        }.onSuccess {
            //网络请求成功 关闭弹窗
            model.loadingChange.dismissDialog.postValue(false)
            // This inner catch is needed because onSuccess does not catch: without it, an
            // exception from the handler would escape invoke instead of reaching ErrorHandler.
            runCatching {
                // Hand the response over to the result handler
                coroutineScope(
                    ConversationViewModelSwitchChatModeInlinedRequestDefaultClosure1x1(
                        it, isToastSucceed, viewModel, resultMode
                    )
                )
            }.onFailure { e ->
                //打印错误消息
                e.message?.logError(model.javaClass.simpleName, true)
                e.printStackTrace()
                //失败回调
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            //网络请求异常 关闭弹窗
            model.loadingChange.dismissDialog.postValue(false)
            //打印错误消息
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            //失败回调
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
