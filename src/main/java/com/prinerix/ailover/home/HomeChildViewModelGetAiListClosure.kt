/*
 * Loads one page of AI items and feed ads at the same time, then merges them into the view model's
 * lists. A refresh first clears the old items and destroys the old ads. New items are deduplicated
 * by mid, and an ad is inserted after every fifth new item. itemCountLiveData reports 0 after a
 * refresh, the number of rows added on a load-more, or -1 when a load-more adds nothing. A null
 * response on refresh calls loadCachedList. A successful refresh stores the response as JSON in
 * MMKV under a key built from adPage and listType.
 */
package com.prinerix.ailover.home

import android.app.Activity
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.util.MmkvUtils
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.msg.beans.ConversationItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 获取AI列表
 *
 * @param isRefresh 是否刷新
 * @param model HomeChildViewModel
 * @param activity Activity
 */
internal class HomeChildViewModelGetAiListClosure(
    val isRefresh: Boolean,
    val model: HomeChildViewModel,
    val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestAiListDeferred = scope.async {
            model.requestAiList()
        }
        val loadAdsDeferred = scope.async {
            model.loadFeedAds(activity)
        }

        // Both requests are started before either is awaited, so the ads load in parallel with the
        // list.
        val response = requestAiListDeferred.await()
        val loadAds = loadAdsDeferred.await()

        if (isRefresh) {
            model.conversationItems.clear()
            model.dataList.clear()
            // Old ads are destroyed as well as removed, and null entries are skipped.
            model.adList.forEach { ad ->
                ad?.destroy()
            }
            model.adList.clear()
        }

        if (loadAds != null) {
            model.adList.addAll(loadAds)
        }

        if (response == null) {
            if (isRefresh){
                model.loadCachedList(model.adPage)
                model.itemCountLiveData.value = 0
            }else{
                model.itemCountLiveData.value = -1
            }
        } else {
            if (response.isNotEmpty()) {
                // 处理正常AI列表数据
                var validDataAddedCount = 0
                var totalAddedCount = 0

                // An item whose mid is already in conversationItems is skipped and does not count
                // toward ad spacing.
                response.forEachIndexed { _, hl ->
                    if (!model.conversationItems.any { it.mid == hl.mid.toString() }) {
                        model.conversationItems.add(
                            ConversationItemBean(
                                mid = hl.mid.toString(),
                                aiType = hl.aiType,
                            )
                        )
                        model.dataList.add(hl)
                        validDataAddedCount++
                        totalAddedCount++

                        //添加广告
                        if (loadAds?.isNotEmpty() == true) {
                            // Worked example: with 3 ads, the 5th, 10th and 15th new items are
                            // followed by ads 0, 1 and 2. The 20th gets no ad because batch 4 is
                            // more than the ad count.
                            if (validDataAddedCount % 5 == 0) {
                                // 计算需要取出的广告索引（仅当广告列表有元素时）
                                val currentBatch = validDataAddedCount / 5

                                if (currentBatch > 0 && currentBatch <= loadAds.size) {
                                    model.dataList.add(loadAds[currentBatch - 1]!!)
                                    totalAddedCount++
                                }
                            }
                        }
                    }
                }

                if (isRefresh) {
                    val value = HomeBean(response)
                    MmkvUtils.put("v2_ai_list_${model.adPage}_${model.listType}", value.toJson())
                    model.itemCountLiveData.value = 0
                } else {
                    model.itemCountLiveData.value = totalAddedCount
                }
            } else {
                // An empty page sets showAdLiveData on both refresh and load-more.
                model.showAdLiveData.value = true
                if (isRefresh) {
                    model.itemCountLiveData.value = 0
                } else {
                    model.itemCountLiveData.value = -1
                }
            }
        }
    }
}
