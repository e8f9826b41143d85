/*
 * Backs a screen where the user picks a photo, has it uploaded if needed, requests AI-generated
 * pictures from it, and then chooses which results to keep. A chosen photo fills galleryItem,
 * previewUrl and picRatio, and generateEnabled is recomputed whenever modelId or the preview
 * changes. clickGenerateAiPic leads to generateOrUpload, which either requests generation or
 * uploads the photo first. startLoopResult then fills generateResult with a placeholder and polls
 * requestPicsByTaskId until finishLoop is called, after which collectSelectedItems turns the
 * results into GalleryItems. saveCache and restoreCache keep modelId, prompt and galleryItem in
 * MMKV under a key built from sex and the user's uid.
 */
package com.prinerix.ailover.diy.viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigProvider
import app.config.DiyConfigHolder
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.showToast
import com.zenlenix.lib.util.showToastById as showToastRes
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.diy.beans.DiyGeneratePicCache
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.beans.GenerateResult
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.ext.getFinalPath
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.util.GlideEngine
import com.prinerix.ailover.util.PermissionHelp
import com.prinerix.ailover.util.PictureSelectorStyles
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiyPicGenerateFreeViewModel : BaseViewModel() {

    val sexTip = StringObservableField()
    val previewUrl = StringLiveData()
    var galleryItem : GalleryItem = GalleryItem()
    val tipText = StringLiveData()
    /**
     * The setter recomputes generateEnabled on every assignment, so code that only sets modelId
     * still refreshes the button state.
     */
    var modelId : Int = -1
        set(value) {
            field = value
            updateGenerateEnabled()
        }
    var prompt : String = ""
    val generateEnabled = BooleanLiveData()
    var picCount = IntLiveData()

    val loadingEvent = EventLiveData<Boolean>()

    val resultVisible = BooleanObservableField()

    val buttonText = StringObservableField()

    /**
     * The setter is the only place buttonText is set, so buttonText stays unset until firstStep is
     * assigned at least once.
     */
    var firstStep : Boolean = true
        set(value) {
            field = value

            buttonText.set(getString(if(field) R.string.next else R.string.complete))
        }

    /**
     * The initializer bypasses the setter, so sexTip stays empty until sex is assigned. The tip is
     * only refreshed while firstStep is true, and any value other than 2 shows the male title.
     */
    var sex : Int = if(DiyConfigHolder.isUserMale) 2 else 1 //1是男 2是 女
        set(value) {
            field = value
            if(firstStep){
                sexTip.set(getString(R.string.the_sex_of_your_ai, value.let {
                    getString(if(it==2)R.string.female_title else R.string.male_title)
                }))
            }


        }

    val picRatio = StringLiveData()

    val selectedItems = EventLiveData<ArrayList<GalleryItem>>()

    /**
     * imageUrl is sent as "" when galleryItem has no uploaded url. mid is added only when
     * non-empty: "12" is sent as 12, and a non-numeric value such as "abc" is sent as 0.
     */
    fun buildParams() : HashMap<String,Any> {
        val params = HashMap<String,Any>()
        params["modelId"] = modelId
        params["prompt"] = prompt
        params["imageUrl"] = galleryItem.url ?: ""
        if(!mid.isNullOrEmpty()){
            params["mid"] = mid?.toIntOrNull() ?: 0
        }
        return params

    }

    /**
     * With no result this returns false. For status 2, it is done only when images is non-null and
     * every image has reviewStatus above 1; an empty list counts as done, while a null list does
     * not. Any other status is done only when it is above 2, so statuses 0 and 1 are still
     * pending.
     */
    fun isGenerationDone(): Boolean {
        val result = generateResult.value ?: return false
        return when (result.status) {
            2 -> {
                val images = result.images
                images?.all { it.reviewStatus > 1 } == true
            }
            else -> {
                result.status > 2
            }
        }
    }

    fun updateGenerateEnabled(){
        // For example, modelId 5 with an empty preview gives false, and modelId 0 with a preview
        // also gives false.
        generateEnabled.value = modelId > 0 && previewUrl.value.isNotEmpty()
    }

    /**
     * Keeps only images with reviewStatus below 2 and a positive galleryId. Each selected image is
     * inserted at index 0, so the cover comes first; if several are selected, the last one
     * processed ends up first. On the first step, a missing cover shows a toast and emits nothing.
     * On later steps the list is emitted even without a cover, and it may be empty.
     */
    fun collectSelectedItems(){
        val selectedList = arrayListOf<GalleryItem>()
        var selectCover = false

        val images = generateResult.value?.images?.filter {
            it.reviewStatus < 2 && (it.galleryId ?: 0) > 0
        } ?: emptyList()

        images.forEach { image ->
            val galleryItem = GalleryItem().also {
                it.id = image.galleryId
                it.url = image.url
                it.isGenerateImg = true
                it.status = 2
            }
            if (image.isSelected) {
                selectedList.add(0, galleryItem)
                selectCover = true
            } else {
                selectedList.add(galleryItem)
            }
        }
        if (!selectCover && firstStep) {
            showToast(getString(R.string.please_set_a_cover))
        } else {
            selectedItems.value = selectedList
        }
    }

    /**
     * Previews the local file only (nativeUrl) with a fixed JPEG mime type, and does nothing when
     * there is no current activity.
     */
    fun previewImage(){
        val selectedList = ArrayList<LocalMedia>()
        LocalMedia().apply {
            path = galleryItem.nativeUrl
            realPath = galleryItem.nativeUrl
            mimeType = "image/jpeg"
            selectedList.add(this)
        }
        AiApp.currentActivity()?.let {
            PictureSelector.create(it)
                .openPreview()
                .setSelectorUIStyle(PictureSelectorStyles.createBasicStyle(it))
                .setImageEngine(GlideEngine.createGlideEngine())
                .isAutoVideoPlay(false)
                .startActivityPreview( 0, false, selectedList)
        }
    }

    internal fun requestGenerateAiPic(){
            val loadingMessage = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = DiyPicGenerateFreeViewModelRequestGenerateAiPicInlinedRequestDefaultClosure(
                    false, this, loadingMessage, false, true, null, this, this
                )
            )
        }

    /**
     * Polling is skipped entirely when picCount is zero or negative.
     */
    internal fun requestPicsByTaskId(){
            if(picCount.value <=0){
                return
            }
            val loadingMessage = getString(R.string.in_network_requesting)
            viewModelScope.launch {
                requestPicsByTaskIdRequest(false, this@DiyPicGenerateFreeViewModel, loadingMessage, false, false, null)
            }
        }

    fun uploadPic(){
            val loadingMessage = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = DiyPicGenerateFreeViewModelUploadPicInlinedRequestDefaultClosure(
                    true, this, loadingMessage, false, true, null, this, this
                )
            )
        }

    var mid : String? = null

    /**
     * The key is computed at save time, so changing sex afterwards makes restoreCache read from a
     * different slot.
     */
    fun saveCache(){
        val key = getSaveKey()
        val value = GsonUtils.toJson(DiyGeneratePicCache(modelId, prompt, galleryItem))
        MmkvUtils.put(key, value)
    }

    fun clearCache(){
        MmkvUtils.put(getSaveKey(), "")
    }

    internal fun getSaveKey() : String{
        // For example, sex 2 and uid "u1" give "diy_generate_pic_save_2_u1"; a null uid is
        // formatted as "null".
        return String.format("diy_generate_pic_save_%s_%s", sex.toString(), DiyConfigHolder.userInfo.user?.uid)
    }

    fun clearGenerateResult(){
        generateResult.value = null
    }

    /**
     * Opens a single-image picker that includes the camera and returns right after one image is
     * picked.
     */
    fun changeAvatar(activity: Activity){
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(true)
            .setSelectorUIStyle(PictureSelectorStyles.createThemeStyle(activity))
            .setMaxSelectNum(1)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                fun getPermissionList(): ArrayList<String> {
                    return arrayListOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                    )
                }

                // The requested array is only checked for null. The answer comes from a fixed list
                // of three permissions, so storage access alone reports false until the camera
                // permission is also granted.
                override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
                    if (permissionArray == null) {
                        return false
                    }
                    val context = fragment?.context ?: return false
                    return PermissionHelp.hasPermissions(context, *getPermissionList().toTypedArray())
                }

                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<String>?,
                    listener: OnRequestPermissionListener?
                ) {
                    if (permissionArray == null) {
                        return
                    }
                    val context = fragment?.context ?: return
                    // Storage or media requests are answered with an images-plus-write-storage
                    // request, and camera requests separately. Any other array falls through, and
                    // the listener is never called.
                    if (permissionArray.contains("android.permission.READ_EXTERNAL_STORAGE")
                        || permissionArray.contains("android.permission.WRITE_EXTERNAL_STORAGE")
                        || permissionArray.contains("android.permission.READ_MEDIA_IMAGES")
                        || permissionArray.contains("android.permission.READ_MEDIA_VIDEO")
                    ) {
                        PermissionHelp.requestPermission(
                            context,
                            arrayListOf(
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            ),
                            getString(R.string.storage),
                            getString(R.string.permission_album),
                            DiyPicGenerateFreeViewModelChangeAvatarRequestPermissionClosure1x1(listener)
                        )
                    } else if (permissionArray.contains("android.permission.CAMERA")) {
                        PermissionHelp.requestPermission(
                            context,
                            arrayListOf("android.permission.CAMERA"),
                            getString(R.string.camera),
                            getString(R.string.permission_camera),
                            DiyPicGenerateFreeViewModelChangeAvatarRequestPermissionClosure1x2(listener)
                        )
                    }
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Indexing result[0] relies on the picker returning at least one item, which
                    // setMaxSelectNum(1) with direct return is expected to give.
                    val media = result[0]
                    // the picked picture must be at least 500x500
                    if (media.width >= 500 && media.height >= 500) {
                        // For example, 640x480 is rejected because its height is below 500, while
                        // 800x600 gives the ratio "800:600".
                        picRatio.value = "${media.width}:${media.height}"
                        // A fresh GalleryItem drops any earlier uploaded url, so the next
                        // generateOrUpload uploads this photo again.
                        galleryItem = GalleryItem()
                        galleryItem.nativeUrl = result[0].getFinalPath()
                        galleryItem.mimeType = result[0].mimeType
                        galleryItem.nativePicRatio = picRatio.value
                        previewUrl.value = result[0].getFinalPath()
                        updateGenerateEnabled()
                        return
                    }
                    showToastRes(R.string.pic_too_small_tips)
                }

                override fun onCancel() {}
            })
    }

    fun pickPicture(){
        AiApp.currentActivity()?.let {
            changeAvatar(it)
        }
    }

    fun clickGenerateAiPic(){
        // The notice is shown once per uid. The flag is stored before the dialog opens, and VIP
        // users get vipTips instead of tips.
        if(!MmkvUtils.getBoolean("isShowGenerateAiPicDialog_${DiyConfigHolder.uid}",false)){
            MmkvUtils.put("isShowGenerateAiPicDialog_${DiyConfigHolder.uid}",true)
            DialogFactory.showAiGenerateNotice(AiApp.currentActivity(), if(DiyConfigHolder.userInfo.vip?.isVip == true) ConfigProvider.getUserBaseConfig()?.generateImageTips?.vipTips else  ConfigProvider.getUserBaseConfig()?.generateImageTips?.tips){
                generateOrUpload()
            }
        }else{
            generateOrUpload()
        }
    }

    // an already uploaded picture is generated directly, otherwise it is uploaded first
    internal fun generateOrUpload(){
        if(galleryItem.url?.isNotEmpty() == true){
            requestGenerateAiPic()
        }else{
            uploadPic()
        }
    }

    /**
     * Only the preview is cleared; galleryItem keeps its earlier paths and url.
     */
    fun clearPreview(){
        previewUrl.value = ""
        updateGenerateEnabled()
    }

    /**
     * 生成图片请求
     */
    val generateResult = MutableLiveData<GenerateResult?>()

    /**
     * Read on each tick of startLoopResult. finishLoop sets it to true, and no shown code sets it
     * back to false.
     */
    var loopFinished : Boolean = false
    
    val progress = EventLiveData<Int>()

    fun startLoopResult(){

        viewModelScope.launch {

            var currentProgress = 0
            // The placeholder always holds four empty images, whatever requestCount is.
            val requestCount = picCount.value
            val images = arrayListOf<GenerateResultImage>()
            repeat(4) {
                images.add(GenerateResultImage())
            }
            generateResult.value = GenerateResult(1, requestCount, 1, -1, "", "", null, "", 0, images)

            // Each tick lasts one second. Progress is emitted for values 0 through 90 and then
            // stops changing, and a poll fires on ticks 5, 10, 15 and so on.
            while (!loopFinished) {
                if (currentProgress <= 90) {
                    progress.value = currentProgress
                }
                delay(1000)
                currentProgress++
                // 每5秒请求一次
                if (!loopFinished && currentProgress % 5 == 0) {
                    requestPicsByTaskId()
                }

            }
        }
    }

    /**
     * The loop notices this only after its current one-second delay ends. The loopFinished check
     * before polling prevents one last request after finishing.
     */
    fun finishLoop(){
        loopFinished = true
    }

    val cacheEvent = EventLiveData<DiyGeneratePicCache>()

    fun restoreCache(){
        // Observers of cacheEvent receive the cache before the fields below are applied.
        val cache = GsonUtils.fromJson(MmkvUtils.getString(getSaveKey()),DiyGeneratePicCache::class.java) ?: return
        cacheEvent.value = cache
        cache.galleryItem?.let {
            galleryItem = it
            // An uploaded url takes precedence over the local path for the preview.
            previewUrl.value = it.url ?: it.nativeUrl ?: ""
            picRatio.value = it.nativePicRatio ?: ""
        }
        // This assignment already runs updateGenerateEnabled through the setter, and the next line
        // runs it again.
        modelId = cache.modelId
        updateGenerateEnabled()
    }
}
