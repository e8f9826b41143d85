/*
 * Applies a response from the AI info request. It checks for success, optionally shows a toast and
 * turns the payload into a SimpleAiInfoBean. It then refreshes and caches view model state, sets
 * whether input is enabled, and picks the story or strategy state depending on whether the AI type
 * is 4. On first load it also fetches the unread count and the message list.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.tim.TimDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Applies a successful AI info response to [viewModel] and updates the strategy state.
 */
class ConversationViewModelGetAiInfoInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ConversationViewModel,
    private val isFirst: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed response throws, so the caller's catch handles it and none of the updates below
        // run.
        if (!response.isSuccess()) throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        if (isToastSucceed) scope.launch { ToastUtils2.show(response.getResponseMsg()) }
        val data = response.getResponseData()
        // A payload Gson left untyped arrives as a LinkedTreeMap and is round-tripped through JSON
        // into the bean. Anything else is cast directly, and a null or other type makes the cast
        // throw.
        val r = when (data) {
            is LinkedTreeMap<*, *> -> {
                val json = JsonConverter.toJson(data)
                GsonUtils.fromJson(json, SimpleAiInfoBean::class.java)
            }

            else -> data as SimpleAiInfoBean
        }
        viewModel.updateSendNumState()
        viewModel.checkSweetUpgrade()
        ConversationListViewModel.cacheAiInfo(r)
        viewModel.updateAiInfo(r)
        viewModel.getThemeList()

        // Input is enabled if any one of these four conditions holds.
        viewModel.isInputEnabled.value = viewModel.isStoryMode.get() || viewModel.isSimulateMode.get() ||
            viewModel.getAiType() == 4 || viewModel.isStrategyMode.value

        if (viewModel.getAiType() == 4) {
            // Branch order matters. storyStatus 3 on the last chapter takes the first branch
            // whatever the chatMode. storyStatus 4 with chatMode 2 and strategyResultStatus 1
            // gives strategyStatus 3, while any other nonzero result gives 4.
            if (r.storyStatus == 3 && r.isLastChapter) {
                viewModel.isNormalAi.value = true
            } else if (r.storyStatus == 2 && r.chatMode == 2) {
                viewModel.firstLoad = true
                viewModel.strategyStatus.value = 1
            } else if ((r.storyStatus == 3 || r.storyStatus == 4) && r.chatMode == 2 && r.strategyResultStatus != 0) {
                viewModel.firstLoad = true
                viewModel.strategyStatus.value = if (r.strategyResultStatus == 1) 3 else 4
            } else {
                viewModel.msgListLoaded = true
                // A null storyStatus is published as 0.
                viewModel.storyStatusLive.value = r.storyStatus ?: 0
            }
        } else {
            if (viewModel.isStrategyMode.value) {
                viewModel.firstLoad = true
                viewModel.strategyStatus.value = r.strategyStatus
            }
            // With chatMode 1, strategyIMId is added to the "攻略模式" group and mid is removed from
            // it. Any other chatMode does the reverse. Ids are read from viewModel.aiInfo, not
            // from r, and a missing id becomes a null list entry.
            TimDelegate.addConversationsToGroup2(
                if (r.chatMode == 1) listOf(viewModel.aiInfo?.strategyIMId?.toString()) else listOf(viewModel.aiInfo?.mid?.toString()),
                "攻略模式"
            )
            TimDelegate.deleteConversationsFromGroup2(
                if (r.chatMode == 1) listOf(viewModel.aiInfo?.mid?.toString()) else listOf(viewModel.aiInfo?.strategyIMId?.toString()),
                "攻略模式"
            )
        }
        viewModel.insertLocalPrologue(r)
        if (isFirst) viewModel.getTimOtherUnReadCount()
        // a plain chat's first load (getAiInfo(true)) shows its history once its chat mode (the IM conversation) is known
        if (isFirst) viewModel.getMsgList()
    }
}
