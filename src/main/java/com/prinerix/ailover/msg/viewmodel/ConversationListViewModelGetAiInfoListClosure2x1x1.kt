/*
 * Caches a fetched AI info list, then moves conversations in or out of the "攻略模式" group. chatMode
 * 1 adds the strategyIMId conversation and removes the mid one, chatMode 2 does the reverse, and
 * other modes change nothing.
 */
package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.msg.beans.SimpleAiInfoList
import com.prinerix.ailover.msg.tim.TimDelegate
import kotlinx.coroutines.CoroutineScope

/**
 * 缓存AI信息，并按聊天模式调整会话所在的分组
 */
internal class ConversationListViewModelGetAiInfoListClosure2x1x1(
    val aiList: SimpleAiInfoList
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        ConversationListViewModel.cacheAiInfoList(aiList.list)


        val addIds = mutableListOf<String>()
        val removeIds = mutableListOf<String>()

        // 语音AI（aiType == 4）不参与分组
        aiList.list.filter { it.aiType != 4 }.forEach { info ->
            if (info.chatMode == 1) {
                addIds.add(info.strategyIMId.toString())
                removeIds.add(info.mid.toString())
            } else if (info.chatMode == 2) {
                addIds.add(info.mid.toString())
                removeIds.add(info.strategyIMId.toString())
            }
        }

        // Additions run before removals, and both calls are made even when the lists are empty.
        TimDelegate.addConversationsToGroup2(addIds, "攻略模式")
        TimDelegate.deleteConversationsFromGroup2(removeIds, "攻略模式")


    }
}
