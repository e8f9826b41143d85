/*
 * Fetches a user's medal list page by page and publishes it through LiveData. Each successful
 * response sets page to one past the page just loaded, so refresh requests the following page.
 * Page 1 replaces the list, and later pages append to it.
 */
package com.prinerix.ailover.set.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.model.MedalListBean
import app.config.DiyConfigHolder

class MedalWallViewModel : BaseViewModel() {
    val medalList = MutableLiveData<MedalListBean?>()
    val noMoreData = BooleanLiveData(false)
    var page = 1

    // Falls back to the logged-in user's id when no id is given
    var userId: Long? = 0L
        set(value) {
            field = if (value == null || value == 0L) {
                DiyConfigHolder.userInfo.user?.uid
            } else {
                value
            }
        }

    fun getMedalWallList(page: Int = 1,) {
        request<MedalListBean>({
            val params = arrayMapOf("uid" to "${userId}", "page" to "${page}")
            NetworkApiService.requestGetMap<MedalListBean>("/v1/user/medal",params)
        }, {
            this@MedalWallViewModel.page = page + 1
            if (page == 1){
                medalList.value = it
            }else{
                // Appends in place, then reassigns the same object so observers are notified.
                medalList.value?.list?.addAll(it.list)
                medalList.value = medalList.value
            }
            // An empty or null page marks the end of the data.
            noMoreData.value = it.list.isNullOrEmpty()
        }, {
            // On failure, re-posts the unchanged value so observers still get a callback.
            medalList.value = medalList.value
        }, loadingMessage = getString(R.string.in_network_requesting))
    }

    fun refresh() {
        getMedalWallList(page)
    }
}
