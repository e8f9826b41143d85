/*
 * Applies a successful AI-info response: it optionally toasts the server message, turns the
 * payload into a SimpleAiInfoList, and hands its list to ConversationListViewModel.updateAiInfos.
 * It then appends filterList to the model and publishes the count. A failed response becomes a
 * thrown AppException for the caller.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.tencent.imsdk.v2.V2TIMConversation
import com.prinerix.ailover.msg.beans.SimpleAiInfoList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.conversationInfoSuccess(
    it: BaseResponse<*>,
    isToastSucceed: Boolean,
    model: ConversationViewpagerViewModel,
    filterList: List<V2TIMConversation>,
) {
    if (it.isSuccess()) {
        if (isToastSucceed) {
            launch { ToastUtils2.showToast(it.responseMsg) }

        }

        // Untyped Gson output arrives as a LinkedTreeMap, so it is sent back through JSON into the
        // typed class. Any other value is cast directly and throws if it is not a
        // SimpleAiInfoList.
        val dataClass = it.responseData.let {
            when (it) {
                is LinkedTreeMap<*, *> -> GsonUtils.fromJson(
                    JsonConverter.toJson(it),
                    SimpleAiInfoList::class.java
                )

                else -> it
            }
        } as SimpleAiInfoList

        ConversationListViewModel.cacheAiInfoList(dataClass.list)

        model.appendConversations(filterList, false)
        // The published count is the size of filterList alone, not the model's total.
        model.listCountData.value = filterList.size
    } else {
        throw AppException(
            it.responseCode,
            it.responseMsg,
            it.responseMsg
        )
    }
}
