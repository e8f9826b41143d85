/*
 * The chat view model's IM steps: the message list read once IM is signed in (the newest page on a
 * refresh, else the page before the first message shown), a message that has just arrived (added
 * to the list and passed to the handlers for AI replies, sweetness and simulation results), the
 * unread count of the paired strategy conversation, and the draft left in the input box.
 */
package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class ConversationViewModelGetMsgListClosure1x1(
    val viewModel: ConversationViewModel,
    val isRefresh: Boolean,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) return
        val id = viewModel.chatId() ?: return
        val before = if (isRefresh) null else viewModel.firstMsg()?.imMsg
        TimDelegate.loadHistory(id, before) { messages ->
            val beans = messages.map { ChatMsgBean(it) }
            if (isRefresh) {
                viewModel.conversationMsgManager.setData(beans)
            } else {
                viewModel.conversationMsgManager.prependMessages(beans)
            }
            viewModel.refreshState.postValue(false)
            viewModel.msgListChanged.postValue(true)
        }
    }
}

internal class ConversationViewModelInsertNewTimMsgClosure(
    val msg: ChatMsgBean,
    val viewModel: ConversationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.conversationMsgManager.addMessage(msg)
        viewModel.handleNewMsg(msg)
        viewModel.handleAiMsg(msg)
        viewModel.handlerSimulateMsg(msg)
        viewModel.msgListChanged.value = true
    }
}

internal class UnreadCountCollector(val viewModel: ConversationViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.unreadCount.set(value)
    }
}

internal class ConversationViewModelGetDraftTextInvokeSuspendInlinedFilterClosure1x1(
    loginFlow: Flow<Boolean>,
) : Flow<Boolean> by loginFlow.filter({ it })

internal class ConversationViewModelGetDraftTextClosure1x2(
    val viewModel: ConversationViewModel,
) : suspend (Boolean) -> Flow<String?> {

    override suspend fun invoke(signedIn: Boolean): Flow<String?> = flow {
        emit(suspendCancellableCoroutine<String?> { cont ->
            V2TIMManager.getConversationManager().getConversation("c2c_${viewModel.chatId()}",
                object : V2TIMValueCallback<V2TIMConversation> {
                    override fun onSuccess(conversation: V2TIMConversation?) = cont.resume(conversation?.draftText)

                    override fun onError(code: Int, desc: String?) = cont.resume(null)
                })
        })
    }
}

internal class ConversationViewModelGetDraftTextInvokeSuspendInlinedFilterClosure1x2(
    draftFlow: Flow<String?>,
) : Flow<String?> by draftFlow.filter({ !it.isNullOrEmpty() })

internal class DraftTextCollector(val viewModel: ConversationViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        viewModel.inputText.set(value)
    }
}
