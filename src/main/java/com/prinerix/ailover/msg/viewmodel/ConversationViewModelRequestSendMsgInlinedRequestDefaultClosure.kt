/*
 * Sends one chat message to the server as a suspending block. It may first post a loading message,
 * then picks one of four endpoints from the view model's mode and posts the fields that
 * SendMsgPostParams builds. When the request completes, the dialog is dismissed and the response
 * goes to a nested handler block. A failure in the request or in that handler goes to
 * handleSendException. That function turns the throwable into an AppException and, for code 1434,
 * replaces the failed message with a notice; for any other code it reports the failure to the view
 * model.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Suppress("DuplicatedCode")
class ConversationViewModelRequestSendMsgInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: ConversationViewModel,
    val msg: ChatMsgBean,
    val handlerMsg: ChatMsgBean,
    handlerViewModel: ConversationViewModel,
    val failedMsg: ChatMsgBean,
    failedViewModel: ConversationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Anything thrown while showing the dialog or posting is caught here and ends up in
        // onFailure below.
        runCatching {
            //设置页面加载框
            if (isShowDialog) model.loadingChange.showDialog
                .postValue(loadingMessage)
            // The branches are tried in order, so ai type 4 wins over simulate mode and simulate
            // mode wins over strategy mode. Only when none of them match is the plain sendMsg path
            // used.
            when {
                viewModel.getAiType() == 4 -> {
                    //故事模式
                    NetworkApiService.postWithBuilder<Any>(
                        "/v1/im/storyMsg",
                        SendMsgPostParams(
                            msg, viewModel
                        )
                    )
                }

                viewModel.isSimulateMode.get() -> {
                    //模拟模式
                    NetworkApiService.postWithBuilder<Any>(
                        "/v1/im/simulate/sendMsg",
                        SendMsgPostParams(
                            msg, viewModel
                        )
                    )
                }

                viewModel.isStrategyMode.value -> {
                    // Every branch sends the same SendMsgPostParams; only the path differs.
                    NetworkApiService.postWithBuilder<Any>(
                        "/v1/im/strategyMsg",
                        SendMsgPostParams(
                            msg, viewModel
                        )
                    )
                }

                else -> {
                    NetworkApiService.postWithBuilder<Any>(
                        "/v1/im/sendMsg",
                        SendMsgPostParams(
                            msg, viewModel
                        )
                    )
                }
            }

        }.onSuccess {
            // This dismiss is posted whether or not isShowDialog was set, and the failure path
            // does the same.
            model.loadingChange.dismissDialog.postValue(false)
            //单独处理响应解析中的异常
            runCatching {
                // coroutineScope waits for the handler block and any children it launches, so
                // their exceptions surface in this runCatching.
                coroutineScope(
                    ConversationViewModelRequestSendMsgInlinedRequestDefaultClosure1x1(
                        it, isToastSucceed,
                        handlerMsg, viewModel
                    )
                )
            }.onFailure {
                // Only a non-null message is logged; the stack trace is printed inside
                // handleSendException.
                it.message?.logError()
                handleSendException(it, isToast, errorDispose, viewModel, failedMsg)
            }
        }.onFailure {
            model.loadingChange.dismissDialog.postValue(false)
            // The tag is the runtime class name of the model.
            it.message?.let { message ->
                message.logWithTag(model::class.java.simpleName, true)
            }
            handleSendException(it, isToast, errorDispose, viewModel, failedMsg)
        }
    }
}

private fun handleSendException(
    it: Throwable,
    isToast: Boolean,
    errorDispose: ((AppException) -> Unit)?,
    viewModel: ConversationViewModel,
    failedMsg: ChatMsgBean,
) {
    //网络请求、数据解析等异常
    it.printStackTrace()
    val exception = ExceptionHandle.toAppException(it, isToast)
    // errorDispose reaches ErrorHandler before the code check, so it is passed along for code 1434
    // and for every other code.
    ErrorHandler.handle(exception, errorDispose)
    // In this branch the message is not handed to onSendFailed. It is removed from both the IM
    // side and the local manager, so it no longer shows as a failed send.
    if (exception.errCode == 1434) {
        //未通过审核
        //通过IM端删除消息
        TimDelegate.deleteMessage(failedMsg)
        //通过本地消息管理器删除
        viewModel.conversationMsgManager.removeMessage(failedMsg)

        //插入一条提示消息
        val msgs = ArrayList<NoticeMsgItem>()
        msgs.add(
            NoticeMsgItem(viewModel.getString(R.string.send_failed_content_illegal))
        )
        // insertNoticeMsg takes a list, which here holds exactly one item.
        viewModel.insertNoticeMsg(msgs)
    } else {
        //其余异常
        viewModel.onSendFailed(
            failedMsg, exception
        )
    }
}
