/*
 * Reads the page of conversations from the view model's nextSeq once IM is signed in; null when it
 * could not be read. Whether a further page may exist goes to conversationLoading (load more on/off).
 */
package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.msg.tim.TimDelegate
import com.tencent.imsdk.v2.V2TIMConversationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class ConversationListViewModelGetTimListClosure1x2(
    val viewModel: ConversationListViewModel,
) : suspend (Boolean) -> Flow<V2TIMConversationResult?> {

    override suspend fun invoke(signedIn: Boolean): Flow<V2TIMConversationResult?> = flow {
        val result = suspendCancellableCoroutine<V2TIMConversationResult?> { cont ->
            TimDelegate.loadConversationList(viewModel.nextSeq) { cont.resume(it) }
        }
        viewModel.conversationLoading.postValue(
            (result?.conversationList?.size ?: 0) >= TimDelegate.getPageSize()
        )
        emit(result)
    }
}
