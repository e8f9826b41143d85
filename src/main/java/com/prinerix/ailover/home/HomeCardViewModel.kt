/*
 * Loads the home card deck page by page from /v2/ai/list, keyed by tab, page, sex and round, and
 * appends the results to cardList, which callers read, while loadedCount reports how many cards
 * each load added. A single loading flag allows only one request in flight, and every exit path
 * clears it. When a later page comes back empty, page resets to 1 and round advances before the
 * request runs again. A successful clearing request caches its page per tab in MMKV; on failure
 * the view model refills from that cache or re-appends the front of the current list.
 */
package com.prinerix.ailover.home

import androidx.lifecycle.viewModelScope
import app.config.DiyConfigHolder
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logMessageWithTag
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.msg.beans.ConversationItemBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 首页卡片列表：分页加载 AI 列表，请求失败时回退到本地缓存。
 */
class HomeCardViewModel : BaseViewModel() {
    /**
     * Shared by both load paths and the cache; it is only appended to, except when a clearing
     * request succeeds and replaces it.
     */
    val cardList: ArrayList<HomeListBean> = arrayListOf()
    /**
     * Holds the number of cards added by the last load, not the list total, except in
     * loadCachedList, which posts the full size after adding.
     */
    var loadedCount = IntLiveData()

    var page = 1
    /**
     * Defaults to 2 when the configured user is male and 1 otherwise; the value goes straight into
     * the request map as "sex".
     */
    var sex = if (DiyConfigHolder.isUserMale) 2 else 1
        set(value) {
            field = value
            // 切换性别后从第一轮重新开始
            round = 1
        }
    private var loading = false
    val isLoading get() = loading
    var round = 1

    /**
     * Reads the JSON saved by a successful clearing request for the same tab and appends its list;
     * nothing happens when no entry is stored, and an empty cached list still posts the current
     * size.
     */
    fun loadCachedList(tab: Int) {
        MmkvUtils.decodeString2("v2_ai_list_$tab")?.let { capture ->
            val json = GsonUtils.fromJson(capture, HomeBean::class.java)
            json.list?.let {
                if (it.isNotEmpty()) {
                    cardList.addAll(json.list)
                }
            }
            loadedCount.value = cardList.size
        }
    }

    /**
     * Maps each card, in order, to a ConversationItemBean built from its mid as a string and its
     * aiType; the result is a new list, so later changes to cardList don't reach it.
     */
    fun toConversationItems(): ArrayList<ConversationItemBean> {
        return arrayListOf<ConversationItemBean>().apply {
            cardList.forEach { item ->
                add(
                    ConversationItemBean(
                        item.mid.toString(),
                        item.aiType
                    )
                )
            }
        }
    }

    fun loadData(tab: Int, isClear: Boolean = false) {
        // Drops the call while a request is running; the flag is set before launching, so a second
        // call made before the coroutine finishes is ignored.
        if (loading) return
        loading = true
        if (isClear) page = 1
        val networkRequestingText = getString(R.string.in_network_requesting)
        viewModelScope.launch {
            runCatching {
                if (false) {
                    loadingChange.showDialog.postValue(networkRequestingText)
                }
                val map: HashMap<String, String> = hashMapOf<String, String>().apply {
                    put("tab", tab.toString())
                    put("page", page.toString())
                    put("sex", sex.toString())
                    put("round", round.toString())
                }
                NetworkApiService.postMap<Any?>("/v2/ai/list", map)
            }.onSuccess { response ->
                loadingChange.dismissDialog.postValue(false)
                runCatching {
                    coroutineScope {
                        if (!response.isSuccess()) {
                            throw AppException(
                                response.responseCode,
                                response.responseMsg,
                                response.responseMsg
                            )
                        }
                        if (false) {
                            launch {
                                ToastUtils2.showToast(response.responseMsg)
                            }
                        }
                        val responseData = response.responseData
                        // The response data may arrive as a raw LinkedTreeMap instead of a
                        // HomeBean; it is then serialised back to JSON and parsed, and otherwise
                        // it is cast directly.
                        val data = if (responseData is LinkedTreeMap<*, *>) {
                            GsonUtils.fromJson(responseData.toJson(), HomeBean::class.java)
                        } else {
                            responseData as HomeBean
                        }
                        // An empty later page ends the round: for example, an empty page 4 in
                        // round 2 becomes a new request for page 1 in round 3. loading is cleared
                        // first so the recursive call passes the guard, and isClear stays false,
                        // so the list is kept.
                        if (page != 1 && data.list.isEmpty()) {
                            page = 1
                            round++
                            loading = false
                            loadData(tab, false)
                            return@coroutineScope
                        }
                        // page now names the next page to fetch.
                        page++
                        if (isClear) {
                            // Only a clearing request replaces the list and rewrites the per-tab
                            // cache that loadCachedList reads.
                            cardList.clear()
                            MmkvUtils.encodeValue(
                                "v2_ai_list_$tab",
                                data.toJson()
                            )
                            cardList.addAll(data.list)
                            loadedCount.value = data.list.size
                            loading = false
                        } else {
                            cardList.addAll(data.list)
                            loadedCount.value = data.list.size
                            loading = false
                        }
                    }
                }.onFailure {
                    // This inner failure path catches a non-success response code and any parse or
                    // cast error after the call returned.
                    it.message?.logMessage()
                    it.printStackTrace()
                    ErrorHandler.handle(
                        appException = ExceptionHandle.toAppException(
                            it,
                            flag = true
                        ),
                        errorDispose = null
                    )
                    loading = false
                    // With nothing loaded, a clearing request falls back to the cache, while a
                    // paging request leaves the list empty.
                    if (cardList.isEmpty()) {
                        if (isClear) {
                            loadCachedList(tab)
                        }
                    } else {
                        // Otherwise up to the first 20 cards are appended again: with 35 cards,
                        // cards 1–20 are added, the list grows to 55, and 20 is posted.
                        val appendList: MutableList<HomeListBean> = mutableListOf()
                        if (cardList.size < 20) {
                            appendList.addAll(cardList)
                        } else {
                            appendList.addAll(cardList.subList(0, 20))
                        }
                        cardList.addAll(appendList)
                        loadedCount.value = appendList.size
                    }
                }
            }.onFailure {
                // This outer failure path catches errors thrown by the network call itself, and
                // its handling mirrors the inner failure path.
                loadingChange.dismissDialog.postValue(false)
                it.message?.logMessageWithTag(this@HomeCardViewModel.javaClass.simpleName, true)
                it.printStackTrace()
                ErrorHandler.handle(
                    appException = ExceptionHandle.toAppException(
                        it,
                        flag = true
                    ),
                    errorDispose = null
                )
                loading = false
                if (cardList.isEmpty()) {
                    if (isClear) {
                        loadCachedList(tab)
                    }
                } else {
                    val appendList: MutableList<HomeListBean> = mutableListOf()
                    if (cardList.size < 20) {
                        appendList.addAll(cardList)
                    } else {
                        appendList.addAll(cardList.subList(0, 20))
                    }
                    cardList.addAll(appendList)
                    loadedCount.value = appendList.size
                }
            }
        }
    }

    /**
     * Advances round and reloads as a clearing request, which resets page to 1, so on success
     * cardList is replaced and the tab cache is rewritten.
     */
    fun refresh(tab: Int) {
        round++
        loadData(tab, true)
    }
}
