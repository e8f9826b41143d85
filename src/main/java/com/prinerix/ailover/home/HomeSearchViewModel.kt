/*
 * Backs a home search screen: it holds the typed keyword, the latest search result, a default list
 * and paging fields, and starts requests that enter a simulation, load AI info, load conversation
 * lists or run a search. AI info lookups check the shared ConversationListViewModel cache first
 * and launch a coroutine only on a miss. requestSearch reads searchKeyword, so the keyword must be
 * set before it is called.
 */
package com.prinerix.ailover.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.home.model.HomeSearchBean
import com.prinerix.ailover.home.model.SearchDefaultBean
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.beans.SimulateIM
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.net.NetworkApiService

import kotlinx.coroutines.launch

class HomeSearchViewModel : BaseViewModel() {

    val searchKeyword: StringLiveData = StringLiveData()

    val searchResult: MutableLiveData<HomeSearchBean> = MutableLiveData()

    var page = 1

    val defaultList = ListLiveData<SearchDefaultBean>()
    var hasMore = true
    /**
     * Setting the keyword to empty makes any later requestSearch return before requesting.
     */
    fun clear(){
        this.searchKeyword.value = ""
    }

    fun enterOrRestartSimulate(
        aiInfo: SimpleAiInfoBean,
        simsId: Long,
        callback: () -> Unit,
    ) {
        // The loading message is supplied while isShowDialog is false.
        request<SimulateIM>(
            {
                NetworkApiService.post<Any>("/v1/ai/simulate/enter") {
                    it.put("mid", aiInfo.mid)
                    it.put("simulateId", simsId)
                }
            },
            {
                // Keep the cached AI info in sync with the simulation that was entered
                if (it.simulateIMId > 0) {
                    ConversationListViewModel.findAiInfo(aiInfo.mid.toString())?.simulateIMId =
                        it.simulateIMId
                    aiInfo.simulateIMId = it.simulateIMId
                }
                // simulateId is written to the cached entry whatever the returned id was, and
                // callback runs only after these updates.
                ConversationListViewModel.findAiInfo(aiInfo.mid.toString())?.simulateId = simsId
                callback()
            },
            loadingMessage = getString(R.string.in_network_requesting),
            isShowDialog = false
        )
    }


    fun getAiInfo(mid: Long, extraId: Long, block: (SimpleAiInfoBean) -> Unit) {
        // On a cache hit, block runs at once on the caller's thread and nothing is launched.
        ConversationListViewModel.findAiInfo(mid.toString())?.let {
            block(it)
            return
        }
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = HomeSearchViewModelGetAiInfoInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, mid, block
            )
        )
    }

    fun getConversationList(type: String) {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = HomeSearchViewModelGetConversationListInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, this, type, this, this
            )
        )

    }

    fun requestSearch(type: String) {
        val keyword = searchKeyword.value
        // A null or empty keyword returns with no dialog and no request.
        if (keyword.isNullOrEmpty()) return
        // The searching dialog is posted before the coroutine is launched.
        loadingChange.showDialog.postValue(getString(R.string.searching_msg))
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = HomeSearchViewModelRequestSearchInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, keyword, type, this, keyword, this
            )
        )
    }
}
