/*
 * Backs a list of user-made AI entries. On creation it sets the tips text from the user base
 * config, falling back to a string resource, then starts loading the list. A delete first posts
 * the entry's mid to the server. Only on success does it update the local page, the two empty
 * flags, a toast and the chat history for that mid.
 */
package com.prinerix.ailover.diy.viewmodel

import androidx.lifecycle.viewModelScope
import app.config.ConfigProvider
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.net.NetworkApiService
import app.diy.DiyBean
import app.diy.DiyListBean
import kotlinx.coroutines.launch

class DiyListViewModel : BaseViewModel() {
    val diyTips = StringObservableField()
    val listEmpty = BooleanLiveData()
    val emptyHint = BooleanLiveData()
    var loadingMore = false
    /**
     * Shared page state that deleteDiyAi edits in place. It starts with zero counts and an empty
     * list until a load fills it.
     */
    val page = DiyBean(0,0, arrayListOf())
    var pageIndex = 1

    init {
        (ConfigProvider.getUserBaseConfig()?.diyTips ?: getString(R.string.diy_ai_content_tips)).also {
            diyTips.set(it)
        }
        // Runs at construction, so each new instance requests the list once, using pageIndex 1.
        loadDiyAiList()
    }

    fun deleteDiyAi(bean: DiyListBean) {
        request<Any>({
            val hashMap = HashMap<String, Any>()
            hashMap["mid"] = bean.mid
            NetworkApiService.postMap<Any>("/v1/ai/diyDelete", hashMap)
        }, {
            page.list.remove(bean)
            // The count is lowered by one per successful delete, separately from the list removal
            // above.
            page.num-=1
            listEmpty.value = page.list.isEmpty()
            // Both flags get the same value here, so either one can drive the empty view.
            emptyHint.value = page.list.isEmpty()
            ToastUtils2.showToast(R.string.del_diy_ai_success)
            // History is keyed by the mid as a string and is only cleared after the server
            // confirms the delete.
            TimDelegate.clearHistory(bean.mid.toString())
        },
            loadingMessage = getString(R.string.in_network_requesting)
        )
    }


    /**
     * The default reads pageIndex at call time, so a bare call loads whichever page is current.
     */
    fun loadDiyAiList(index: Int = pageIndex) {
        viewModelScope.launch(
            block = DiyListViewModelGetDiyAiListInlinedRequestDefaultClosure(
                false, this@DiyListViewModel,
                getString(R.string.in_network_requesting), false, true,
                null,
                index, this@DiyListViewModel, index, this@DiyListViewModel
            )
        )
    }
}
