/*
 * Handles the reply to an AI info request. On success it may toast the server message, turns the
 * payload into a SimpleAiInfoList and caches it, moves conversations into or out of the "攻略模式"
 * group, and then raises the app refresh event. On failure it throws an AppException. It is a
 * suspend lambda, so the caller can run it through coroutineScope and catch whatever it throws.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.SimpleAiInfoList
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppViewModelGetAiInfoByConversationListInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            //发送成功后，toast 服务器返回信息
            if (isToastSucceed) {
                // The toast runs in a child coroutine of the given scope, so the group updates
                // below do not wait for it.
                scope.launch {
                    ToastUtils2.show(response.responseMsg)
                }
            }
            // Both branches do the same work and differ only in how the payload becomes a
            // SimpleAiInfoList.
            when (val responseData = response.responseData) {
                is LinkedTreeMap<*, *> -> {
                    // Gson leaves an untyped payload as a LinkedTreeMap, so it is written back to
                    // JSON and read again with the concrete SimpleAiInfoList type.
                    var result = JsonConverter.toJson(responseData)
                    val data = GsonUtils.fromJson(
                        result, SimpleAiInfoList::class.java
                    )
                    // The whole list is cached, including entries with aiType 4 that the group
                    // step below skips.
                    ConversationListViewModel.cacheAiInfoList(data.list)

                    val addIds = arrayListOf<String>()
                    val removeIds = arrayListOf<String>()
                    // For each entry whose aiType is not 4, one of its two IDs goes into the group
                    // and the other comes out. chatMode 1 adds strategyIMId and removes mid, and
                    // chatMode 2 does the opposite. Any other chatMode leaves both lists
                    // unchanged. Example: mid 10, strategyIMId 20 and chatMode 1 give addIds
                    // ["20"] and removeIds ["10"].
                    data.list.filter { it.aiType != 4 }.forEach {
                        if (it.chatMode == 1) {
                            addIds.add(it.strategyIMId.toString())
                            removeIds.add(it.mid.toString())
                        } else if (it.chatMode == 2) {
                            addIds.add(it.mid.toString())
                            removeIds.add(it.strategyIMId.toString())
                        }
                    }

                    // Both calls use the same group name, so in each processed pair one
                    // conversation ends up inside the group and the other outside.
                    TimDelegate.addConversationsToGroup2(addIds, "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(removeIds, "攻略模式")

                    // Set only after both group calls return, so observers reload after the group
                    // has changed.
                    appViewModel.refreshEvent.value = true

                }
                else -> {
                    // Any payload that is not a map is cast directly to SimpleAiInfoList.
                    val data = responseData as SimpleAiInfoList
                    ConversationListViewModel.cacheAiInfoList(data.list)
                    val addIds = arrayListOf<String>()
                    val removeIds = arrayListOf<String>()
                    data.list.filter { it.aiType != 4 }.forEach {
                        if (it.chatMode == 1) {
                            addIds.add(it.strategyIMId.toString())
                            removeIds.add(it.mid.toString())
                        } else if (it.chatMode == 2) {
                            addIds.add(it.mid.toString())
                            removeIds.add(it.strategyIMId.toString())
                        }
                    }

                    TimDelegate.addConversationsToGroup2(addIds, "攻略模式")
                    TimDelegate.deleteConversationsFromGroup2(removeIds, "攻略模式")
                    appViewModel.refreshEvent.value = true
                }
            }

        } else {
            // The server message is passed twice. The caller catches this exception and hands it
            // to ErrorHandler.
            throw AppException(
                response.responseCode, response.responseMsg, response.responseMsg
            )
        }
    }
}
