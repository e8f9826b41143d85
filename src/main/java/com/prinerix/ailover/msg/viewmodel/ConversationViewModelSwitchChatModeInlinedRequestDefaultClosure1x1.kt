package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.ChatStrategyBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.voice.getInstance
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

        if (!response.isSuccess()) {
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
        if (isToastSucceed) {
            scope.launch {
                ToastUtils2.showToast(response.responseMsg)
            }
        }
        with(response.responseData) {
            if(this is LinkedTreeMap<*, *>){
                val json = JsonConverter.toJson(response.responseData)
                val strategyBean = GsonUtils.fromJson(json, ChatStrategyBean::class.java)

                TimDelegate.setCurrentConversation(viewModel.getCurrentSessionId())
                viewModel.getUnreadCount().set(0)

                viewModel.getIsChatMode().let { it.value = !it.value }
                viewModel.getAiInfo()?.chatMode = mode
                viewModel.getMsgManagerOf().reset()
                getInstance().stop()

                viewModel.loadMsgList(true)
                if(!viewModel.getIsChatMode().value){
                    viewModel.getIsInputEnabled().value = false
                    viewModel.setStrategyStatus(-1)
                    viewModel.applySweet(viewModel.getAiInfo()?.sweetInfo)
                    TimDelegate.addConversationsToGroup2(listOf(viewModel.getAiInfo()?.strategyIMId?.toString()), "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(listOf(viewModel.getAiInfo()?.mid?.toString()), "攻略模式")
                }else{
                    viewModel.getIsInputEnabled().value = true
                    viewModel.applySweet(null)
                    viewModel.setFirstLoad(true)
                    viewModel.setStrategyStatus(strategyBean.strategyStatus)
                    TimDelegate.addConversationsToGroup2(listOf(viewModel.getAiInfo()?.mid?.toString()), "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(listOf(viewModel.getAiInfo()?.strategyIMId?.toString()), "攻略模式")
                }
            }else{
                val strategyBean = this as ChatStrategyBean

                TimDelegate.setCurrentConversation(viewModel.getCurrentSessionId())
                viewModel.getUnreadCount().set(0)

                viewModel.getIsChatMode().let { it.value = !it.value }
                viewModel.getAiInfo()?.chatMode = mode
                viewModel.getMsgManagerOf().reset()
                getInstance().stop()

                viewModel.loadMsgList(true)
                if(!viewModel.getIsChatMode().value){
                    viewModel.getIsInputEnabled().value = false
                    viewModel.setStrategyStatus(-1)
                    viewModel.applySweet(viewModel.getAiInfo()?.sweetInfo)
                    TimDelegate.addConversationsToGroup2(listOf(viewModel.getAiInfo()?.strategyIMId?.toString()), "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(listOf(viewModel.getAiInfo()?.mid?.toString()), "攻略模式")
                }else{
                    viewModel.getIsInputEnabled().value = true
                    viewModel.applySweet(null)
                    viewModel.setFirstLoad(true)
                    viewModel.setStrategyStatus(strategyBean.strategyStatus)
                    TimDelegate.addConversationsToGroup2(listOf(viewModel.getAiInfo()?.mid?.toString()), "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(listOf(viewModel.getAiInfo()?.strategyIMId?.toString()), "攻略模式")
                }
            }
        }
    }
}
