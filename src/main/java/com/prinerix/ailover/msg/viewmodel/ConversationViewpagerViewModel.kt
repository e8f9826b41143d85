/*
 * Keeps the list of conversation items a pager pages through, and grows it from one of two
 * sources. When listScene is 0 (the default scene), it pages chat conversations from TimDelegate.
 * Otherwise it pages AI home list results. restoreArguments seeds the scene, paging cursors and
 * starting items from a Bundle, and loadMore then picks the source from the scene. New items are
 * appended to conversationItems, and listCountData tells observers how many arrived in each batch.
 * The loading flag stops getAiList from starting a second request while one is in flight.
 */
package com.prinerix.ailover.msg.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.torletor.chatbot.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.msg.beans.ConversationItemBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.util.MsgUtils
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.launch

class ConversationViewpagerViewModel:BaseViewModel() {
    private var listScene = 0
    internal var page = 1
    internal var tab = 0
    internal var gender = 0
    internal var round = 0
    /**
     * Position within conversationItems, read and written through getIndex and setIndex.
     */
    private var index = 0
    /**
     * Paging cursor for the conversation source; getNextTimList resets it to 0 when isRefresh is
     * set.
     */
    internal var nextSeq = 0L
    internal var loading = false
    internal var isRefresh = false

    var listCountData = IntLiveData()

    internal fun getAiList(){
        // The flag is set before the launch, so a second call made during the request is dropped;
        // the response handler clears it.
        if(loading){
            return
        }
        loading = true
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = { requestAiListFrom(false, this@ConversationViewpagerViewModel, loadingMessage, false, true, {}) }
        )
    }
    internal fun getConversationInfo(infoList: List<V2TIMConversation>) {
        // Only conversations without cached AI info need a lookup, and non-numeric user ids are
        // dropped, so ids "12" and "abc" give [12].
        val filterList = infoList.filter { ConversationListViewModel.findAiInfo(it.userID) == null }
        val idList = filterList.mapNotNull { it.userID.toLongOrNull() }
        if (idList.isEmpty()) {
            // With nothing to look up, the count published is the full infoList size, even though
            // appendConversations skips system ids.
            appendConversations(infoList,false)

            listCountData.value = infoList.size
            return
        }

        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewpagerViewModelGetConversationInfoInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, idList, this, infoList, this, infoList
            )
        )
    }

    fun getIndex():Int = index

    fun loadMore() {
        // With three or fewer items, loadMore does nothing.
        if(conversationItems.size <= 3){
            return
        }
        if(isDefaultScene()){
            getNextTimList()
        }else{
            getAiList()
        }
    }
    internal fun getNextTimList() {
        if (isRefresh) {
            nextSeq = 0
        }

        viewModelScope.launch {
            ConversationViewpagerViewModelGetNextTimListInvokeSuspendInlinedFilterClosure1x1(TimDelegate.loginFlow())
                .flatMapMerge(transform = ConversationViewpagerViewModelGetNextTimListClosure1x2(this@ConversationViewpagerViewModel))
                .collect(ConversationViewpagerViewModelGetNextTimListCollector(this@ConversationViewpagerViewModel))
        }
    }

    fun restoreArguments(bundle:Bundle?){
        // A null bundle leaves every field unchanged, missing keys read as 0, and restored items
        // are appended after any existing ones.
        bundle?.apply {
            listScene = getInt("listScene")
            page = getInt("page")
            tab = getInt("tab")
            index = getInt("index")
            nextSeq = getLong("nextSeq")
            gender = getInt("gender")
            round = getInt("round")
            getParcelableArrayList<ConversationItemBean>("idList")?.let {
                conversationItems.addAll(it)
            }
        }
    }

    fun isDefaultScene() = listScene == 0

    fun setIndex(m: Int) {
        index = m
    }

    val conversationItems = ArrayList<ConversationItemBean>()

    fun addHomeItems(list: List<HomeListBean>,isRefresh:Boolean = false){
        if(isRefresh){
            conversationItems.clear()
        }

        // Each home entry becomes an item keyed by its mid as a string.
        conversationItems.addAll(list.map { ConversationItemBean(it.mid.toString(),it.aiType) })
    }

    internal fun appendConversations(list: List<V2TIMConversation>,isRefresh:Boolean = false){
        if(isRefresh){
            conversationItems.clear()
        }
        // System ids are skipped; every other conversation becomes an item with its AI type.
        conversationItems.addAll(list.filter { !MsgUtils.isSystemId(it.userID) }.map { ConversationItemBean(it.userID,ConversationListViewModel.getAiType(it.userID)) })
    }
}
