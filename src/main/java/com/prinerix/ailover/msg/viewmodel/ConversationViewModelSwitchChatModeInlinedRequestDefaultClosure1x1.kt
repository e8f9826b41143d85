/*
 * Applies the result of a chat-mode switch to the conversation view model. A failed response is
 * thrown as an AppException. On success the server message may be shown as a toast. The data
 * becomes a ChatStrategyBean, either by a JSON round trip or by a direct cast. The view model then
 * flips isStrategyMode, clears messages and voice state, reloads the list, and swaps which IM
 * conversation sits in the named group.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.ChatStrategyBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.voice.mVoiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 处理切换聊天模式的请求结果
 */
class ConversationViewModelSwitchChatModeInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<Any>,
    val isToastSucceed: Boolean, //是否提示请求成功的信息 例如（收藏成功）
    val viewModel: ConversationViewModel,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Throwing here skips every state change below, so a failed switch leaves the mode and
        // messages untouched.
        if (!response.isSuccess()) {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
        if (isToastSucceed) {
            // The toast is launched as a child of scope rather than awaited inline, so the state
            // updates below do not wait on it.
            scope.launch {
                ToastUtils2.showToast(response.responseMsg)
            }
        }
        with(response.responseData) {
            // Gson parses an untyped JSON object into a LinkedTreeMap, so it is serialized back
            // and parsed as ChatStrategyBean. The else branch casts directly, which throws on null
            // or any other type.
            if(this is LinkedTreeMap<*, *>){
                val json = JsonConverter.toJson(response.responseData)
                val strategyBean = GsonUtils.fromJson(json, ChatStrategyBean::class.java)

                TimDelegate.setCurrentConversation(viewModel.chatId())
                viewModel.unreadCount.set(0)

                // The flag is toggled, not derived from mode, so its new value picks the branch
                // below. For example, false before the call becomes true and runs the else branch.
                viewModel.isStrategyMode.let { it.value = !it.value }
                viewModel.aiInfo?.chatMode = mode
                viewModel.conversationMsgManager.clearMessages()
                mVoiceManager.reset()

                viewModel.getMsgList(true)
                if(!viewModel.isStrategyMode.value){
                    viewModel.isInputEnabled.value = false
                    viewModel.strategyStatus.value = -1
                    viewModel.updateSweetInfo(viewModel.aiInfo?.sweetInfo)
                    // Each branch mirrors the other. If aiInfo is null, each list holds one null
                    // id.
                    TimDelegate.addConversationsToGroup2(listOf(viewModel.aiInfo?.strategyIMId?.toString()), "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(listOf(viewModel.aiInfo?.mid?.toString()), "攻略模式")
                }else{
                    viewModel.isInputEnabled.value = true
                    viewModel.updateSweetInfo(null)
                    viewModel.firstLoad = true
                    viewModel.strategyStatus.value = strategyBean.strategyStatus
                    TimDelegate.addConversationsToGroup2(listOf(viewModel.aiInfo?.mid?.toString()), "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(listOf(viewModel.aiInfo?.strategyIMId?.toString()), "攻略模式")
                }
            }else{
                // These are the same steps as the map branch, so a change must be made in both.
                val strategyBean = this as ChatStrategyBean

                TimDelegate.setCurrentConversation(viewModel.chatId())
                viewModel.unreadCount.set(0)

                viewModel.isStrategyMode.let { it.value = !it.value }
                viewModel.aiInfo?.chatMode = mode
                viewModel.conversationMsgManager.clearMessages()
                mVoiceManager.reset()

                viewModel.getMsgList(true)
                if(!viewModel.isStrategyMode.value){
                    viewModel.isInputEnabled.value = false
                    viewModel.strategyStatus.value = -1
                    viewModel.updateSweetInfo(viewModel.aiInfo?.sweetInfo)
                    TimDelegate.addConversationsToGroup2(listOf(viewModel.aiInfo?.strategyIMId?.toString()), "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(listOf(viewModel.aiInfo?.mid?.toString()), "攻略模式")
                }else{
                    viewModel.isInputEnabled.value = true
                    viewModel.updateSweetInfo(null)
                    viewModel.firstLoad = true
                    viewModel.strategyStatus.value = strategyBean.strategyStatus
                    TimDelegate.addConversationsToGroup2(listOf(viewModel.aiInfo?.mid?.toString()), "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(listOf(viewModel.aiInfo?.strategyIMId?.toString()), "攻略模式")
                }
            }
        }
    }
}
