/*
 * Sends a chat-mode switch to the server and, when the response reports success, flips the
 * conversation's smart mode locally and inserts a notice message. The request runs inside an outer
 * runCatching. Its success branch wraps the response handling in a second runCatching, because an
 * exception thrown inside onSuccess would not reach the outer onFailure. Both failure branches
 * convert the error with ExceptionHandle and pass it to ErrorHandler. For error code 1444 they
 * also delete the conversation and close the screen.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// 切换聊天模式的请求：成功后翻转智能模式并插入提示消息
class ConversationViewModelChatModelInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: ConversationViewModel,
    viewModel2: ConversationViewModel,
    viewModel3: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog)
                model.loadingChange.showDialog.postValue(loadingMessage)
            // The body sends the mode the user is switching to: with smartModeOn true it sends
            // model 0, and after success the flag becomes false and aiInfo.chatModel is set to 0.
            NetworkApiService.post<Any>("/v1/im/chatModel") {
                it.put("mid", viewModel.mid?.toLong())
                it.put("model", if (viewModel.smartModeOn.value) 0 else 1)
            }
        }.onSuccess {
            // Posted even when isShowDialog is false and no dialog was shown.
            model.loadingChange.dismissDialog.postValue(false)
            kotlin.runCatching {
                // coroutineScope waits for the launched toast child before returning, so a failure
                // there also lands in the onFailure below.
                coroutineScope {
                    //  通过校验码判断请求是否成功
                    if (it.isSuccess) {
                        if (isToastSucceed) {
                            launch {
                                ToastUtils2.showToast(it.responseMsg)
                            }
                        }
                        //解析数据
                        val data = it.responseData
                        if (data is LinkedTreeMap<*, *>) {
                            val json = toJson(data)
                            GsonUtils.fromJson(json, Any::class.java)
                        }
                        // The local flag is toggled only here, after the server confirms, so a
                        // failed request leaves the mode unchanged.
                        viewModel.smartModeOn.value = !viewModel.smartModeOn.value
                        viewModel.aiInfo?.chatModel = if (viewModel.smartModeOn.value) 1 else 0
                        val notice = NoticeMsgItem(
                            if (viewModel.smartModeOn.value) ToastUtils2.getString(
                                R.string.smart_mode_on
                            ) else ToastUtils2.getString(R.string.smart_mode_off)
                        )
                        viewModel.insertNoticeMsg(arrayListOf(notice))
                    } else throw AppException(
                        it.responseCode,
                        it.responseMsg,
                        it.responseMsg
                    )
                }
            }.onFailure { it ->
                it.message?.run { this.logError() }
                it.printStackTrace()
                val errorMsg = ExceptionHandle.toAppException(it, isToast)
                ErrorHandler.handle(errorMsg, errorDispose)
                // Code 1444 removes the conversation from TIM, reports the removed mid to the
                // app-wide view model, and signals the screen to finish.
                if (errorMsg.errCode == 1444) {
                    TimDelegate.deleteConversation(viewModel.chatId())
                    appViewModel.chatRemovedEvent.value = viewModel.mid!!
                    viewModel.finishEvent.value = true
                }
            }
        }.onFailure {
            // Reached only when showing the dialog or the request itself throws; unlike the branch
            // above, the log is tagged with the view model's class name.
            model.loadingChange.dismissDialog.postValue(false)
            it.message?.run { this.logWithTag(model.javaClass.simpleName, true) }
            it.printStackTrace()
            val errorMsg = ExceptionHandle.toAppException(it, isToast)
            ErrorHandler.handle(errorMsg, errorDispose)
            if (errorMsg.errCode == 1444) {
                TimDelegate.deleteConversation(viewModel.chatId())
                appViewModel.chatRemovedEvent.value = viewModel.mid!!
                viewModel.finishEvent.value = true
            }
        }
    }
}
