/*
 * The conversation pager's next page of IM conversations: once IM is signed in (the login flow
 * filtered to true), the page from the view model's nextSeq is read; the collector keeps the new
 * nextSeq and hands the conversations to getConversationInfo, which appends them to the pager.
 */
package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.msg.tim.TimDelegate
import com.tencent.imsdk.v2.V2TIMConversationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class ConversationViewpagerViewModelGetNextTimListInvokeSuspendInlinedFilterClosure1x1(
    loginFlow: Flow<Boolean>,
) : Flow<Boolean> by loginFlow.filter({ it })

internal class ConversationViewpagerViewModelGetNextTimListClosure1x2(
    val viewModel: ConversationViewpagerViewModel,
) : suspend (Boolean) -> Flow<V2TIMConversationResult?> {

    override suspend fun invoke(signedIn: Boolean): Flow<V2TIMConversationResult?> = flow {
        emit(suspendCancellableCoroutine<V2TIMConversationResult?> { cont ->
            TimDelegate.loadConversationList(viewModel.nextSeq) { cont.resume(it) }
        })
    }
}

internal class ConversationViewpagerViewModelGetNextTimListCollector(
    val viewModel: ConversationViewpagerViewModel,
) : FlowCollector<V2TIMConversationResult?> {

    override suspend fun emit(value: V2TIMConversationResult?) {
        value ?: return
        viewModel.nextSeq = value.nextSeq
        viewModel.isRefresh = false
        viewModel.getConversationInfo(value.conversationList)
    }
}
