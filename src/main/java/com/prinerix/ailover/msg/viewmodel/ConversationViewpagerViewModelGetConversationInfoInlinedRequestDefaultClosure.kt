/*
 * The conversation pager's AI-info request: asks "/v2/ai/query" for the characters (mids) of the
 * conversations whose info is not cached yet, then conversationInfoSuccess caches them, appends the
 * conversations to the pager and publishes the count. Failures go through ErrorHandler.
 */
package com.prinerix.ailover.msg.viewmodel

import androidx.collection.arrayMapOf
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import com.tencent.imsdk.v2.V2TIMConversation
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ConversationViewpagerViewModelGetConversationInfoInlinedRequestDefaultClosure(
    val isShowDialog: Boolean, val model: BaseViewModel, val loadingMessage: String,
    val isToastSucceed: Boolean, val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?, val idList: List<Long>,
    val viewModel: ConversationViewpagerViewModel, val infoList: List<V2TIMConversation>,
    @Suppress("unused") val viewModel2: ConversationViewpagerViewModel,
    @Suppress("unused") val infoList2: List<V2TIMConversation>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            NetworkApiService.request<Any>("/v2/ai/query", arrayMapOf("mid" to idList.toTypedArray()))
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                coroutineScope { conversationInfoSuccess(response, isToastSucceed, viewModel, infoList) }
            }.onFailure { e ->
                e.message?.logError()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
