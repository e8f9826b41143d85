/*
 * Runs the simulate-chat-info request as a suspend lambda. It optionally shows a loading dialog,
 * then posts mid and simulateId to the endpoint, and on success passes the response to the 1x1
 * closure inside a nested coroutineScope. Request failures and result-handling failures each have
 * their own catch. Both convert the throwable to an AppException, hand it to ErrorHandler with
 * errorDispose, and on error code 1444 delete the local conversation, publish the mid and mark the
 * simulation finished.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 获取模拟聊天信息的请求协程体
 */
class ConversationViewModelGetSimulateChatInfoInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ConversationViewModel,
    // viewModel2、viewModel3 与 viewModel 为同一实例，未被使用
    viewModel2: ConversationViewModel,
    viewModel3: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            // postValue lets this run off the main thread; the dialog is dismissed in both the
            // failure branch and the success path below.
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            NetworkApiService.post<Any>(
                "/v1/ai/simulate/chatInfo"
            ) {
                // mid is converted to Long, so a null mid puts null rather than throwing here.
                it.put("mid", viewModel.mid?.toLong())
                it.put("simulateId", viewModel.simulateId)
            }
        } catch (throwable: Throwable) {
            // 1. 主动停止加载动画
            model.loadingChange.dismissDialog.postValue(false)
            // 2. 错误提示
            throwable.message?.logError(model.javaClass.simpleName, true)
            throwable.printStackTrace()
            // 处理请求异常
            val ex = ExceptionHandle.toAppException(throwable, isToast)
            ErrorHandler.handle(ex, errorDispose)
            // The 1444 branch runs after ErrorHandler, so the generic handling always happens
            // first.
            if (ex.errCode == 1444) {
                // 删除本地会话信息
                TimDelegate.deleteConversation(viewModel.chatId())
                // 发送MID更新事件
                appViewModel.midChangedEvent.value = viewModel.mid!!
                viewModel.simulateFinished.value = true
            }
            // Returning here skips the dismiss and result handling below, because the dialog was
            // already dismissed in this branch.
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for the closure and any child it launches, so their exceptions
            // reach the catch below.
            coroutineScope(
                ConversationViewModelGetSimulateChatInfoInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel)
            )
        } catch (e: Throwable) {
            // Logs without the view-model tag used in the request failure branch.
            e.message?.let { errMsg -> errMsg.logError() }
            e.printStackTrace()
            // 处理请求异常
            val ex = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(ex, errorDispose)
            if (ex.errCode == 1444) {
                TimDelegate.deleteConversation(viewModel.chatId())
                // 发送MID更新事件
                appViewModel.midChangedEvent.value = viewModel.mid!!
                viewModel.simulateFinished.value = true
            }
        }
    }
}
