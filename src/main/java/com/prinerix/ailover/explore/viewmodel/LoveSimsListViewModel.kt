/*
 * Backs a love-simulation list screen. It holds the loaded items, enters or restarts a simulation
 * by POST request, and resolves AI info. Entering writes the returned ids into the AI info cache
 * kept by ConversationListViewModel, and getAiInfo reads from that same cache.
 */
package com.prinerix.ailover.explore.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.torletor.chatbot.R
import com.prinerix.ailover.explore.beans.SimulateListItem
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.beans.SimulateIM
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.net.NetworkApiService
import kotlinx.coroutines.launch

class LoveSimsListViewModel : BaseViewModel() {

    /**
     * Holds the loaded simulation items for observers of the screen.
     */
    var simulateList: ListLiveData<SimulateListItem> = ListLiveData()

    /**
     * 进入或重启恋爱模拟
     */
    fun enterOrRestartSimulate(aiInfo: SimpleAiInfoBean, simsId: Long, callback: () -> Unit) {
        request<SimulateIM>(
            {
                NetworkApiService.postWithBuilder<SimulateIM>("/v1/ai/simulate/enter") {
                    // The request body carries the AI's mid and the chosen simulation id.
                    it.put("mid", aiInfo.mid)
                    it.put("simulateId", simsId)
                }
            },
            isShowDialog = false,
            loadingMessage = getString(R.string.in_network_requesting),
            isToastSucceed = false,
            isToast = true,
            success = { im ->
            if (im.simulateIMId > 0L) {
                // A returned simulateIMId is stored only when it is positive, so zero leaves the
                // old id in place. The cached entry and aiInfo may be separate objects, so both
                // are updated.
                ConversationListViewModel.findAiInfo(aiInfo.mid.toString())?.simulateIMId = im.simulateIMId
                aiInfo.simulateIMId = im.simulateIMId
            }
            ConversationListViewModel.findAiInfo(aiInfo.mid.toString())?.simulateId = simsId
            callback()
        })
    }

    /**
     * 获取Ai信息，有缓存时直接返回缓存
     */
    fun getAiInfo(mid: Long, simId: Long, block: (SimpleAiInfoBean) -> Unit) {
        // Entries are keyed by mid as a string, the same key used when entering a simulation.
        val cached = ConversationListViewModel.findAiInfo(mid.toString())
        if (cached != null) {
            // On a cache hit, block runs at once and nothing is launched. simId is not read on
            // either path.
            block(cached)
            return
        }
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = LoveSimsListViewModelGetAiInfoInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, mid, block
            )
        )
    }

    /**
     * 加载列表
     */
    fun getList(type: Int, isBoy: Boolean) {
        val loadingMessage = getString(R.string.in_network_requesting)
        // The loading text is resolved before launching and passed into the launched block, along
        // with type and isBoy.
        viewModelScope.launch(
            block = LoveSimsListViewModelGetListInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, isBoy, type, this
            )
        )
    }
}
