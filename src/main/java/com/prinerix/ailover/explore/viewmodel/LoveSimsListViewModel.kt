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

    var simulateList: ListLiveData<SimulateListItem> = ListLiveData()

    /**
     * 进入或重启恋爱模拟
     */
    fun enterOrRestartSimulate(aiInfo: SimpleAiInfoBean, simsId: Long, callback: () -> Unit) {
        request<SimulateIM>(
            {
                NetworkApiService.postMap<SimulateIM>("/v1/ai/simulate/enter") {
                    put("mid", aiInfo.mid)
                    put("simulateId", simsId)
                }
            },
            isShowDialog = false,
            loadingMessage = getString(R.string.in_network_requesting),
            isToastSucceed = false,
            isToast = true,
            errorDispose = null
        ) { im ->
            if (im.simulateIMId > 0L) {
                ConversationListViewModel.getCachedAiInfo(aiInfo.mid.toString())?.simulateIMId = im.simulateIMId
                aiInfo.simulateIMId = im.simulateIMId
            }
            ConversationListViewModel.getCachedAiInfo(aiInfo.mid.toString())?.simulateId = simsId
            callback()
        }
    }

    /**
     * 获取Ai信息，有缓存时直接返回缓存
     */
    fun getAiInfo(mid: Long, simId: Long, block: (SimpleAiInfoBean) -> Unit) {
        val cached = ConversationListViewModel.getCachedAiInfo(mid.toString())
        if (cached != null) {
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
    fun getList(page: Int, refresh: Boolean) {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = LoveSimsListViewModelGetListInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, refresh, page, this
            )
        )
    }
}
