/*
 * Fetches one page of AI info by id. When errno is 0, it re-parses the data as SimpleAiInfoList
 * and applies it on the main thread.
 */
package com.prinerix.ailover.msg.viewmodel

import androidx.collection.arrayMapOf
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.model.ApiResponse
import com.blankj.utilcode.util.GsonUtils
import com.prinerix.ailover.msg.beans.SimpleAiInfoList
import com.prinerix.ailover.net.NetworkApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 请求单页 `/v2/ai/query`，成功后切到主线程处理结果。 */
internal suspend fun fetchAiInfoPage(midArray: LongArray) {
    // Any exception, including a bad cast or parse, is printed and swallowed, so callers awaiting
    // this never see it.
    try {
        val result = NetworkApiService.request<Any>("/v2/ai/query", arrayMapOf(
            "mid" to midArray
        )) as ApiResponse<SimpleAiInfoList>
        if (result.errno == 0) {
            val aiInfoBean =
                GsonUtils.fromJson(JsonConverter.toJson(result.data), SimpleAiInfoList::class.java)
            withContext(Dispatchers.Main, ConversationListViewModelGetAiInfoListClosure2x1x1(aiInfoBean))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
