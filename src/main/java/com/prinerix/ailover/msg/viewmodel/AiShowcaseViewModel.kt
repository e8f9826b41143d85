/*
 * Keeps a paged list of cards and a list-state value, and sends delete, fetch and set-cover
 * requests to the network service. reset sets page back to 1, clears cards with notification and
 * sets listState to -1. getData and setCover each launch a coroutine in viewModelScope with a
 * prebuilt block that receives the loading message, this view model and the caller's arguments.
 */
package com.prinerix.ailover.msg.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.info.model.CardListBean
import com.prinerix.ailover.net.NetworkApiService
import kotlinx.coroutines.launch

class AiShowcaseViewModel : BaseViewModel() {
    /**
     * Page that getData uses when the caller passes none. Within this class, only reset changes
     * it.
     */
    var page: Int = 1
    val cards = ListLiveData<CardListBean>()
    val listState = IntLiveData()

    fun reset() {
        page = 1
        cards.clear(notify = true)
        listState.setValue(-1)
    }

    fun deleteCard(
        bean: GalleryItem,
        block: () -> Unit
    ) {
        // Returns without sending a request when the item has no id, so block is never called.
        val id = bean.id ?: return
        request<Any>(
            {
                val map = hashMapOf<String, Any>()
                map["id"] = id
                NetworkApiService.postMap<Any>("/v1/ai/deleteCard", map)
            },
            {
                // block runs only in the success callback, after this toast.
                ToastUtils2.show(getString(R.string.delete_successful))
                block.invoke()
            },
            isShowDialog = false,
            loadingMessage = getString(R.string.in_network_requesting),
            isToastSucceed = false,
            isToast = true
        )
    }

    fun getData(
        mid: String,
        size: Int,
        page: Int = this.page,
    ) {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AiShowcaseViewModelGetDataInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, mid, size, page, this, page
            )
        )
    }

    fun setCover(bean: CardListBean, success: () -> Unit) {
        val id = bean.id ?: return
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AiShowcaseViewModelSetCoverInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, id, bean, bean, this, success
            )
        )
    }
}
