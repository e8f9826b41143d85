/*
 * Fetches the user's cards one page at a time and publishes them through list and count LiveData.
 * Each success advances page, so calling getData() with no argument loads the next page.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.info.model.CardListBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.model.QueryMyCardBean

class IllustratedHandbookViewModel : BaseViewModel(){

    val cardList = ListLiveData<CardListBean>()
    val cardCount = IntLiveData()

    /**
     * The next page to request. It changes only on success.
     */
    var page = 1

    /**
     * 网络请求：我的卡片
     */
    fun getData(page: Int = this.page) {
        request({
            val map: MutableMap<String, String> = HashMap()
            map["page"] = page.toString()
            NetworkApiService.postMap<Any>("/v1/user/queryMyCard",map)                                       //请求体
        }, { bean: QueryMyCardBean ->
            this@IllustratedHandbookViewModel.page = page + 1

            // 第一页时替换列表，否则追加
            cardList.setData(bean.list, page == 1)
            // A first page posts -1. Later pages post the number of cards appended.
            cardCount.setValue(if (page == 1) -1 else bean.list.size)
        }, {
            // Failure posts -2 and leaves page unchanged, so a retry requests the same page.
            cardCount.setValue(-2)
        }, loadingMessage = getString(R.string.in_network_requesting))
    }

}
