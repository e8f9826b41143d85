/*
 * Loads a paged ranking list from the server and keeps the accumulated rows along with result
 * signals for the screen. getData posts the page, rankType and subType. On success it replaces the
 * rows for page 1 or appends them otherwise, then advances page and publishes emptiness and a load
 * code. A failure publishes -2 and leaves the rows and page unchanged.
 */
package com.prinerix.ailover.home

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.home.model.HomeRankBean
import com.prinerix.ailover.home.model.RankBean
import com.prinerix.ailover.net.NetworkApiService

class HomeRankingsViewModel : BaseViewModel() {

    /**
     * 排行榜数据
     */
    val rankings = arrayListOf<Any>()

    /**
     * 本次加载的数据是否为空
     */
    var emptyState: BooleanLiveData = BooleanLiveData()

    /**
     * 加载结果
     * -1 刷新
     * -2 失败
     * 其他加载更多数量
     */
    var loadResult: IntLiveData = IntLiveData()
    /**
     * Set only for page 1: true when that page came back empty, or, on failure, when no rows are
     * held.
     */
    var emptyFlag: BooleanObservableField = BooleanObservableField()

    /**
     * 页数
     */
    var page = 1

    /**
     * 排行类型
     */
    var rankType = 1

    /**
     * 子类型
     */
    var subType = 1

    /**
     * The default continues from the next unfetched page, and passing 1 refreshes from the start.
     */
    fun getData(page: Int = this.page) {
        request(
            {
                val hashMap = hashMapOf<String, String>()
                hashMap["page"] = page.toString()
                hashMap["type"] = rankType.toString()
                hashMap["subType"] = subType.toString()
                NetworkApiService.postMap<Any>("/v2/ai/rank", hashMap)
            },
            { bean: HomeRankBean ->
                if (page == 1) {
                    emptyFlag.set(bean.ranks.isEmpty())
                    rankings.clear()
                    rankings.addAll(bean.ranks)
                } else {
                    rankings.addAll(bean.ranks)
                }

                // Stores the requested page plus one, so loading page 1 leaves page at 2 for the
                // next default call.
                this@HomeRankingsViewModel.page = page + 1

                emptyState.value = bean.ranks.isEmpty()

                // For a later page the count of rows added is published, so 0 means that page had
                // no ranks.
                loadResult.value = if (page == 1) -1 else bean.ranks.size
            },
            {
                if (page == 1) emptyFlag.set(rankings.isEmpty())
                loadResult.value = -2
            },
            isShowDialog = false,
            loadingMessage = getString(R.string.in_network_requesting),
            isToastSucceed = false,
            isToast = true
        )
    }

    /**
     * Removes the entry from the bean's own list, so the bean no longer holds it afterwards, and
     * returns null when the list is empty.
     */
    fun takeFirstRank(it: HomeRankBean): RankBean? =
        if (it.ranks.size > 0) it.ranks.removeAt(0) else null
}
