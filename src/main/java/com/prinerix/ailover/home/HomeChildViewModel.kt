/*
 * Holds the state behind one home list page: a mixed list of items and feed ads, the paging and
 * refresh counters, and a list type derived from the user's gender. Cached pages are appended to
 * dataList straight from local storage, while network list loading and like requests are handed to
 * separate closure classes launched in viewModelScope. Ads are requested only when canShowAd
 * allows it, and that check runs again when the ad callback returns.
 */
package com.prinerix.ailover.home

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.config.AppConfigManager
import app.config.ConfigProvider
import app.config.DiyConfigHolder
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.torletor.chatbot.R
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.msg.beans.ConversationItemBean
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.ad.AdFeedUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class HomeChildViewModel : BaseViewModel() {
    /**
     * 列表刷新次数
     */

    var refreshCount = 0
    val dataList = ArrayList<Any>()
    /**
     * Entries may be null; destroyAds skips them.
     */
    val adList = ArrayList<TTFeedAd?>()
    var showAdLiveData = BooleanLiveData()
    var itemCountLiveData = IntLiveData()
    var adPage = 1

    val conversationItems = ArrayList<ConversationItemBean>()

    var listPage = 1

    /**
     * Male users get type 2 and others type 1. The value is part of the cache key, so a male
     * user's page 3 is stored under "v2_ai_list_3_2".
     */
    var listType = if (DiyConfigHolder.isUserMale) 2 else 1

    /**
     * Appends to dataList without clearing it first, so loading the same page twice duplicates its
     * items.
     */
    fun loadCachedList(page: Int) {
        // 缓存不存在时直接返回
        val cacheJson = MmkvUtils.getString("v2_ai_list_${page}_$listType") ?: return

        // If the cached list is null or empty, dataList is left unchanged.
        val cacheResponse = GsonUtils.fromJson(cacheJson, HomeBean::class.java)
        val list = cacheResponse.list
        if (!list.isNullOrEmpty()) {
            dataList.addAll(list)
        }
    }

    /**
     * Returns false whenever the check has passed, and true for guests. A logged-in user sees ads
     * only if their base config is missing or allows ads, the global all-ads switch is on, and
     * they are not VIP.
     */
    internal fun canShowAd(): Boolean {
        return if (AppConfigManager.instance.isCheckPassed) {
            false
        } else {
            if (AppSettings.loggedIn) {
                val config = ConfigProvider.getUserBaseConfig()
                (config == null || config.isShowAD) && AppConfigManager.instance.isShowAllAd && !DiyConfigHolder.isSelfVIP

            } else true

        }
    }



    fun destroyAds() {
        adList.forEach {
            it?.destroy()
        }
    }

    // 加载信息流广告，回调时再次确认是否可以展示
    internal suspend fun loadFeedAds(activity: Activity)= suspendCoroutine<List<TTFeedAd?>?>{ continuation ->
        if (canShowAd()) {
            // canShowAd is checked again in the callback because login or VIP state can change
            // while ads load. In either case the result is null.
            AdFeedUtil.loadFeedAd(activity) { ads ->
                if (canShowAd()) {
                    continuation.resume(ads)
                }else{
                    continuation.resume(null)

                }
            }
        }else{
            continuation.resume(null)

        }

    }

    /**
     * Resets refreshCount but not listPage, so call loadAiList with isRefresh to start again from
     * page 1.
     */
    fun resetListType(type: Int) {
        listType = type
        refreshCount = 0
    }

    /**
     * 网络请求
     */
    internal suspend fun requestAiList() = suspendCoroutine<ArrayList<HomeListBean>?> { continuation ->
        val noNetWorkTip = getString(R.string.in_network_requesting)
        // The coroutine stays suspended until the launched closure resumes the continuation it was
        // given.
        viewModelScope.launch(
            block = HomeChildViewModelRequestAiListLambdaInlinedRequestDefaultClosure5x1(
                false, this@HomeChildViewModel, noNetWorkTip, false, true, null,
                this@HomeChildViewModel, this@HomeChildViewModel, continuation, continuation
            )
        )
    }

    /**
     * A refresh returns to page 1 and counts itself; a load-more keeps the current listPage.
     */
    fun loadAiList(activity: Activity, isRefresh: Boolean = true){
        if (isRefresh) {
            listPage = 1
            refreshCount++
        }

        viewModelScope.launch(block = HomeChildViewModelGetAiListClosure(isRefresh, this@HomeChildViewModel, activity))
    }

    fun removeNonListBeans() {

        // Nothing is filtered until at least one ad has been loaded.
        if (adList.isNullOrEmpty()) return

        // Keeps only HomeListBean entries in their original order, which drops ads and any other
        // inserted items.
        val filteredList: List<HomeListBean> = dataList.filterIsInstance<HomeListBean>()
        dataList.clear()
        dataList.addAll(filteredList)

        itemCountLiveData.value = 0
    }


    fun aiLike(bean: HomeListBean) {

        val noNetWorkTip = getString(R.string.in_network_requesting)

        viewModelScope.launch(
            block = HomeChildViewModelAiLikeInlinedRequestDefaultClosure(
                false, this@HomeChildViewModel, noNetWorkTip, false, true, null, bean, bean
            )
        )
    }



}
