/*
 * Holds the editing state of a user-built AI character for data-bound views: its info, tags,
 * gallery and observable request and status values. Editing actions open dialogs for category,
 * voice and public or private state, then pass the chosen value to diyModify, which launches a
 * request with the current aiInfo and a callback block. setCategory reads the shared
 * DiyConfigHolder, so getDiyConfig must have filled it first. Gallery edits upload new items in
 * parallel on IO threads, then save the whole list with the cover's id through requestSaveGallery.
 */
package com.prinerix.ailover.diy.viewmodel

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.DebouncingUtils
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.dialog.SelectAIVoiceDialog
import com.prinerix.ailover.dialog.TagBottomDialog
import com.prinerix.ailover.diy.beans.AiInfoBean
import com.prinerix.ailover.diy.beans.GalleryItem
import app.config.DiyConfigHolder
import app.diy.ItemInfoBean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditDiyInfoViewModel : BaseViewModel() {


    /**
     * Current character data; diyModify sends nothing while it is empty.
     */
    val aiInfo: ObservableField<AiInfoBean> = ObservableField()
    val aiTags: ArrayList<ItemInfoBean> = arrayListOf()
    val galleryItems: ArrayList<GalleryItem> = arrayListOf()
    val uploadStatus: IntLiveData = IntLiveData()

    val dialogState: IntLiveData = IntLiveData()
    val selectedIds: ListLiveData<Int> = ListLiveData()
    /**
     * Handed to the voice dialog as the current selection.
     */
    var selectedVoiceIndex: Int = 0
    val requestStatus: IntLiveData = IntLiveData()
    val successEvent: EventLiveData<Boolean> = EventLiveData()

    val publicState: BooleanLiveData = BooleanLiveData()

    var chatMode: IntLiveData = IntLiveData()
    val galleryEvent: EventLiveData<List<GalleryItem>> = EventLiveData()
    val saveEvent: EventLiveData<Boolean> = EventLiveData()
    var loading: BooleanObservableField = BooleanObservableField()

    var aiMid: String? = null

    // Cover first, followed by at most three other items
    val previewItems: List<GalleryItem>
        get() {
            // Example with items A, B, C, Cover, D: A, B and C are added, Cover goes in at index 0
            // giving four items, D is skipped, and the trim below leaves Cover, A, B.
            val list = mutableListOf<GalleryItem>()
            galleryItems.forEach {
                if (it.isCover) {
                    list.add(0, it)
                } else if (list.size < 3) {
                    list.add(it)
                }
            }
            // Only a cover arriving after three other items pushes the list past three, so one
            // removal drops the newest non-cover item.
            if (list.size > 3) {
                list.removeLast()
            }
            return list
        }

    fun previewHeadPic(view: View) {
        val head = aiInfo.get()?.headPic?.let { ImageLoaderUtil.getFullUrl(it) } ?: ""
        // The view is cast to ImageView as the animation origin, so a click on any other view type
        // throws ClassCastException.
        OpenImage.with(view.context).setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
            .setClickImageView(view as ImageView)
            .setAutoScrollScanPosition(false)
            .setImageUrlList(arrayListOf(head), MediaType.IMAGE)
            .show()
    }

    

    fun getDiyConfig() {
        // Once the config is cached, later calls send no request.
        if (DiyConfigHolder.diyConfig != null) {
            return
        }
        val loadingMsg = getString(R.string.in_network_requesting)
        // The request body is a closure object that receives this view model and the loading
        // message.
        viewModelScope.launch(
            block = EditDiyInfoViewModelGetDiyConfigInlinedRequestDefaultClosure(
                false, this, loadingMsg, false, true, null, this
            )
        )
    }

    fun getAiInfo(mid: String) {
        val loadingMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = EditDiyInfoViewModelGetAiInfoInlinedRequestDefaultClosure(
                false, this, loadingMsg, false, true, null, mid, this, mid, mid, this
            )
        )
    }

    fun setCategory(v: View) {
        // Nothing happens while the config or its category list is null, so the config must
        // already be loaded.
        DiyConfigHolder.diyConfig?.categoryList?.let { categories ->
            val selection = listOf(aiInfo.get()?.category ?: 0)
            TagBottomDialog(v.context, selection, getString(R.string.change_classification), DiyConfigHolder.diyConfig!!.categoryList) { newSelectList ->
                if (newSelectList.isNotEmpty()) {
                    // Only the first selected tag is used.
                    val id = newSelectList[0].id
                    diyModify(category = id, block = EditDiyInfoViewModelSetCategoryClosure1x1x1(this, id))
                }
            }.show()
        }
    }

    fun toSetVoice(v: View) {
        // Repeated taps on the same view within the debounce window are ignored.
        if (!DebouncingUtils.isValid(v)) return
        // A missing voiceId is passed as 0.
        SelectAIVoiceDialog(v.context,getString(R.string.change_voice),(aiInfo.get()?.voiceId ?: 0),selectedVoiceIndex) { index ->
            diyModify(voiceIndex = index, block = EditDiyInfoViewModelToSetVoiceClosure1x1(this@EditDiyInfoViewModel, this, index))
        }.show()
    }

    fun chooseAIChatMode(mode: Int) {
        // An unchanged mode sends no request. A null chatMode never equals an Int, so the first
        // choice always goes through.
        if (mode == chatMode.value) return
        val loadingMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = EditDiyInfoViewModelChooseAIChatModeInlinedRequestDefaultClosure(
                false, this, loadingMsg, false, true, null, this, mode, this, mode, this
            )
        )
    }

    fun clickStateType(isPublic: Boolean) {
        // The same rule holds here: a null state lets either choice proceed.
        if (isPublic == publicState.value) return
        // With no foreground activity there is nowhere to show the dialog, so the click is
        // dropped.
        val activity = AiApp.currentActivity() ?: return
        val msg = getString(if (isPublic) R.string.public_title else R.string.private_owned_title)
        NormalDialog.NormalDialogBuilder(activity)
            .setMessage(ToastUtils2.formatString(R.string.diy_edit_ai_once_a_day_tips, aiInfo.get()?.nickname ?: "", msg))
            .setPositiveTextRes(R.string.change)
            .setPositiveListener {
                // Public is sent as stateType 2 and private as 1.
                diyModify(
                    stateType = if (isPublic) 2 else 1,
                    block = EditDiyInfoViewModelClickStateTypeClosure1x1x1(this, isPublic, msg)
                )
            }
            .setNegativeListener {
                // Re-post the current value so observers are notified again
                publicState.value = publicState.value
            }
            .build()
            .show()
    }

    fun diyModify(
        nickname: String? = null,
        stateType: Int? = null,
        category: Int? = null,
        prompt: String? = null,
        profile: String? = null,
        speakingStyle: String? = null,
        scene: String? = null,
        profession: String? = null,
        voiceIndex: Int? = null,
        block: () -> Unit
    ) {
        // Without loaded info the request is skipped and block is never handed on.
        val ai = aiInfo.get() ?: return
        val loadingMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = EditDiyInfoViewModelDiyModifyInlinedRequestDefaultClosure(
                false, this, loadingMsg, false, true, null, this, ai,
                nickname,
                stateType,
                category,
                prompt,
                profile,
                speakingStyle,
                scene,
                profession,
                voiceIndex,
                block, stateType, this
            )
        )
    }

    /**
     * Adds the key only for a non-null value, so a null argument leaves the map unchanged. For
     * example, key "category" with value null adds nothing, while value 3 stores 3.
     */
    internal fun putOptionalEntryCallback(map: HashMap<String, Any>, key: String, value: Any?) {
        value?.let { map[key] = it }
    }

    internal fun requestSaveGallery(list: List<GalleryItem>,cover: Int? = null){
        val loadingMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = EditDiyInfoViewModelRequestSaveGalleryInlinedRequestDefaultClosure(
                false, this, loadingMsg, false, true, null, this, cover, list, this
            )
        )
    }

    fun galleryModify(galleryNativeList: List<GalleryItem>) {
        viewModelScope.launch {
            try {
                loadingChange.showDialog.postValue(ToastUtils2.getString(R.string.pic_uploading))
                var unPassUrlList = arrayListOf<String>()
                // Upload jobs run concurrently on IO threads and may write the error message at
                // the same time, so it is kept in an AtomicReference.
                val errorMsg = AtomicReference<String?>()
                var coverItem: GalleryItem? = null
                val uploadJobs = mutableListOf<Deferred<Unit?>>()
                // Items without an id are treated as new and each gets its own IO upload job. The
                // job receives the shared rejection list, the error holder, the gallery list and
                // its index in that list.
                galleryNativeList.forEachIndexed { index, item ->
                    if (item.isCover) coverItem = item
                    if (item.id == null){
                        val job = async(
                            Dispatchers.IO,
                            block = EditDiyInfoViewModelGalleryModifyClosure1x1x1(
                                item, unPassUrlList, errorMsg, galleryNativeList, index
                            )
                        )
                        uploadJobs.add(job)
                    }
                }
                // All uploads finish before any check below. An exception thrown inside a job is
                // rethrown by await and reaches the catch block.
                uploadJobs.forEach { it.await() }
                // The missing-cover check runs only after the uploads, so uploads still happen
                // when no cover is set.
                if (coverItem == null) {
                    ToastUtils2.showToast(R.string.set_cover_please)
                    loadingChange.dismissDialog.postValue(false)
                    return@launch
                }

                // Rejected uploads cancel the save. Items whose nativeUrl is not in the rejected
                // list are published through galleryEvent, and the stored error is shown.
                if (unPassUrlList.isNotEmpty()) {
                    val removeFileList =
                        galleryNativeList.filter { unPassUrlList.contains(it.nativeUrl).not() }
                    galleryEvent.value = removeFileList
                    ToastUtils2.showToast(errorMsg.get())
                    loadingChange.dismissDialog.postValue(false)
                    return@launch
                }

                // The cover's id is read after all uploads have finished.
                requestSaveGallery(galleryNativeList,coverItem?.id)
                // requestSaveGallery launches its own coroutine, so the upload dialog closes
                // without waiting for the save.
                loadingChange.dismissDialog.postValue(false)
            } catch (e: Exception) {
                // Any failure during uploading or checking ends in a retry toast and a closed
                // dialog.
                ToastUtils2.showToast(R.string.pic_save_failed_retry)
                loadingChange.dismissDialog.postValue(false)
            }
        }
    }
}
