/*
 * Holds the state behind an AI info screen: the loaded AiInfoData, a like flag, a card list,
 * paging fields and a ranked collect list. Most actions build a "requesting" message from
 * resources and launch a coroutine in viewModelScope with a request closure. Each closure gets the
 * view model or the current item, plus the caller's callback. loadCollectRank uses the request
 * extension instead. mid, chapterIndex and hasMore are public mutable fields shared with callers,
 * so mid must be set before loadCollectRank runs.
 */
package com.prinerix.ailover.info

import app.bean.AiInfoCollectBean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.info.model.AiInfoCollectListBean
import com.prinerix.ailover.info.model.AiInfoData
import com.prinerix.ailover.info.model.Gallery
import com.prinerix.ailover.info.model.InfoVideo
import com.prinerix.ailover.net.NetworkApiService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

class AiInfoViewModel : BaseViewModel() {

    val aiInfoLiveData = MutableLiveData<AiInfoData>()
    val likeStatus = MutableLiveData<Boolean>()
    val cards = ArrayList<Any>()

    var hasMore = true
    var chapterIndex = 0
    /**
     * Starts empty, and loadCollectRank sends whatever value it holds at call time as the "mid"
     * parameter.
     */
    var mid = ""

    val aiList = ListLiveData<AiInfoCollectBean>()

    /**
     * Takes no arguments, so the closure gets everything it needs from this view model, which is
     * passed in twice.
     */
    fun reloadAfterNotify() {
        val msg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AiInfoViewModelGetAiInfoInlinedRequestDefaultClosure(
                false, this, msg, false, true, null, this, this
            )
        )
    }

    fun loadCollectRank() {
        // Sends mid as the only query parameter. On success aiList is filled with bean.list. On
        // failure setData() is called with no arguments.
        request({
            NetworkApiService.requestGetMap<Any>("/v1/ai/aiCardRank",
                HashMap<String, String>().apply { put("mid", mid) }
            )
        }, { bean: AiInfoCollectListBean ->
            aiList.setData(bean.list, true)
        }, {
            aiList.setData()
        })
    }

    fun toggleLike(block: (AiInfoData) -> Unit) {
        // Returns without a request when no AI info has been loaded yet. The same item is handed
        // to the closure twice.
        val item = aiInfoLiveData.value ?: return
        val msg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AiInfoViewModelAiLikeInlinedRequestDefaultClosure(
                false, this, msg, false, true, null, item, item, block
            )
        )
    }

    fun selectChapter(chapter: Int, block: () -> Unit) {
        val msg = getString(R.string.in_network_requesting)
        // Forwards the chosen chapter along with this view model; chapterIndex is not updated
        // here.
        viewModelScope.launch(
            block = AiInfoViewModelChapterSelectInlinedRequestDefaultClosure(
                false, this, msg, false, true, null, this, chapter, block
            )
        )
    }

    fun deleteCard(cardItem: GalleryItem, block: () -> Unit) {
        // Cards without an id cannot be deleted
        val id = cardItem.id ?: return
        val msg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AiInfoViewModelDeleteCardInlinedRequestDefaultClosure(
                false, this, msg, false, true, null, id, this, block
            )
        )
    }

    fun deleteDiyAi() {
        val msg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AiInfoViewModelDeleteDiyAiInlinedRequestDefaultClosure(
                false, this, msg, false, true, null, this
            )
        )
    }

    fun likeGallery(gallery: Gallery, position: Int, defaultMid: Long? = null, block: () -> Unit) {
        // Prefers the mid of the loaded AI info, falls back to the given one
        val aiMid = AtomicReference<Long?>(aiInfoLiveData.value?.mid ?: defaultMid)
        val msg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AiInfoViewModelLikeInlinedRequestDefaultClosure(
                false, this, msg, false, true, null, gallery, position, aiMid, gallery, block
            )
        )
    }

    fun likeVideo(info: InfoVideo, defaultMid: Long? = null, block: () -> Unit) {
        // Prefers the mid of the loaded AI info, falls back to the given one
        val aiMid = AtomicReference<Long?>(aiInfoLiveData.value?.mid ?: defaultMid)
        val msg = getString(R.string.in_network_requesting)
        viewModelScope.launch {
            // Unlike likeGallery, the mid is read out of the AtomicReference before the call. When
            // no info is loaded and no default is given, null is passed on.
            likeVideoRequest(false, this@AiInfoViewModel, msg, false, true, null, info, aiMid.get(), info, block)
        }
    }
}
