/*
 * Holds the state of an AI image-generation screen: the chosen style, prompt, negative prompt,
 * seed, size and an optional reference image, exposed as observable fields and LiveData. Inputs
 * are stored in MMKV as JSON under a key built from mode and user uid by saveCache, and
 * loadByCache restores them and reselects the matching style. Generation runs from
 * clickGenerateAiPic, through a one-time notice dialog, into uploadReferImg and then
 * requestGenerateAiPic. The upload step is skipped when the reference image already has a url.
 * startLoopResult shows four placeholder images, advances progress once per second and polls
 * requestPicsByTaskId every fifth second until finished turns true.
 */
package com.prinerix.ailover.diy.viewmodel

import android.widget.FrameLayout
import android.widget.ImageView
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.DiyConfigHolder
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.flyjingfish.openimagelib.enums.MoreViewShowType
import com.flyjingfish.openimagelib.ImageViewConfig
import com.flyjingfish.openimagelib.OpenImage
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.diy.beans.GenerateConfig
import com.prinerix.ailover.diy.beans.GenerateResult
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.diy.beans.GenerateStyle
import com.prinerix.ailover.dialog.DescPopup
import com.prinerix.ailover.ext.openGallery
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.model.OpenLocalMedia
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.util.PicSaveUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiyAiGeneratePicViewModel : BaseViewModel() {

    var style: GenerateStyle? = null
    var hdRestore = false
    var config: GenerateConfig? = null
    /**
     * Mode is 2 for a male user and 1 otherwise; it is part of the cache key, so each mode keeps
     * its own saved inputs.
     */
    var mode = if (DiyConfigHolder.isUserMale) {
        2
    } else {
        1
    }

    var inputDesc = StringObservableField()

    val styles = MutableLiveData<List<GenerateStyle>>()

    val prompt = StringObservableField()
    val promptLive = StringLiveData()
    /**
     * Starts at -1, so the first nextPrompt call shows preset prompt 0.
     */
    internal var promptIndex = -1

    val negativePrompt = StringObservableField()
    val negativePromptLive = StringLiveData()

    /**
     * Defaults to "-1"; buildParams also sends -1 whenever this text is not an integer.
     */
    val seed = StringObservableField("-1")
    var size = 3

    val generating = BooleanLiveData()

    /**
     * Receives the whole decoded cache map each time loadByCache finds saved inputs.
     */
    val cacheLive: MutableLiveData<HashMap<String, Any>> = MutableLiveData()

    /**
     * requestPicsByTaskId does nothing while this value is 0 or below.
     */
    var taskIdLive = IntLiveData()

    /**
     * startLoopResult keeps ticking and polling until this becomes true.
     */
    val finished = BooleanLiveData()

    val resultLive = MutableLiveData<GenerateResult>()

    val progressLive = EventLiveData<Int>()

    val localMediaLive: MutableLiveData<OpenLocalMedia?> = MutableLiveData()

    fun openModelSetting() {
        SettingActivity.openUserInfo(AiApp.currentActivity(), "0")
    }

    /**
     * Builds the request map that saveCache also persists. modelId is -1 without a style, seed
     * "42" becomes 42 and "abc" becomes -1, and imageUrl stays null until the reference image has
     * an uploaded url.
     */
    fun buildParams(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["modelId"] = style?.id ?: -1
        hashMap["prompt"] = prompt.get()
        hashMap["size"] = size
        hashMap["seed"] = seed.get()?.toIntOrNull() ?: -1
        hashMap["hdRestore"] = hdRestore
        hashMap["negativePrompt"] = negativePrompt.get()
        hashMap["imageUrl"] = localMediaLive.value?.url
        return hashMap
    }

    fun updateGenerating() {
        // Generation is allowed only with a style plus a non-empty prompt or a reference image;
        // for example, a chosen style with an empty prompt and no image gives false.
        generating.value = style != null && (prompt.get().isNotEmpty() || localMediaLive.value != null)
    }

    fun getCacheKey(): String {
        // With no user the uid formats as "null", so those inputs share one key per mode.
        return String.format("generateCache_%s_%s", mode.toString(), DiyConfigHolder.userInfo.user?.uid)
    }

    internal fun loadByCache() {
        val generateCache = MmkvUtils.getString(getCacheKey())
        if (!generateCache.isNullOrEmpty()) {
            // Gson reads untyped JSON numbers as Double, which is why modelId and seed are cast to
            // Double below.
            val hashMap = GsonUtils.fromJson(generateCache, HashMap::class.java) as HashMap<String, Any>
            cacheLive.value = hashMap
            if (hashMap["modelId"] != null) {
                val id = (hashMap["modelId"] as Double).toInt()
                // Needs styles to be loaded first, or no style is reselected; other styles keep
                // their current isSelected flag.
                styles.value?.forEach {
                    if (it.id == id) {
                        it.isSelected = true
                        style = it
                    }
                }
                // Reassigning the same list notifies observers of the changed isSelected flags.
                styles.value = styles.value
            }
            if (hashMap["prompt"] != null) {
                promptLive.value = hashMap["prompt"].toString()
            }

            if (hashMap["seed"] != null) {
                val value = (hashMap["seed"] as Double).toInt()
                seed.set(value.toString())
            }

            // An empty cached negative prompt is not posted.
            if (!hashMap["negativePrompt"]?.toString().isNullOrEmpty()) {
                negativePromptLive.value = hashMap["negativePrompt"].toString()
            }
            // localPath is the file path written by saveCache. Restoring imageUrl as well lets
            // uploadReferImg skip uploading the image again.
            if (hashMap["localPath"] != null) {
                val generateLocalMedia = LocalMedia.generateLocalMedia(BaseApp.instance, hashMap["localPath"].toString())

                val openLocalMedia = OpenLocalMedia(generateLocalMedia)

                if (hashMap["imageUrl"] != null) {
                    openLocalMedia.url = hashMap["imageUrl"].toString()
                }
                localMediaLive.value = openLocalMedia
            }

            // updateGenerating reads prompt, which this method never sets directly, so the check
            // runs after a 500 ms delay instead of right away.
            viewModelScope.launch {
                delay(500)
                updateGenerating()
            }
        }
    }

    fun nextPrompt() {
        config?.let {
            // Wraps around the preset list: with three prompts the index goes -1, 0, 1, 2, then
            // back to 0.
            if (promptIndex >= it.prompt.size - 1) {
                promptIndex = 0
            } else {
                promptIndex += 1
            }
            promptLive.value = it.prompt[promptIndex]
        }
    }

    fun clearCache() {
        MmkvUtils.remove(
            getCacheKey()
        )
    }

    fun clickGenerateAiPic() {
        // The notice is shown once per uid. The flag is saved before the dialog opens, so it will
        // not open again however it is closed.
        val key = "isShowGenerateDialog_" + DiyConfigHolder.uid
        val hasKey = MmkvUtils.getBoolean(key, false)
        if (!hasKey) {
            MmkvUtils.put(key, true)
            val activity = AiApp.currentActivity()
            val isVip = DiyConfigHolder.userInfo.vip?.isVip ?: false
            // VIP users see vipTips and others see tips; on this first pass uploadReferImg is
            // passed as the dialog's callback rather than called directly.
            val list = if (isVip) {
                config?.vipTips
            } else {
                config?.tips
            }
            DialogFactory.showAiGenerateNotice(activity, list) {
                uploadReferImg()
            }
        } else {
            uploadReferImg()
        }
    }

    internal fun requestGenerateAiPic() {
        val loadingTxt = getString(R.string.in_network_requesting)
        // Launches the generate request in viewModelScope with the network loading text.
        viewModelScope.launch(
            block = DiyAiGeneratePicViewModelRequestGenerateAiPicInlinedRequestDefaultClosure(
                false, this, loadingTxt, false, true, null, this, this, this
            )
        )
    }

    fun pickReferImage(view: View) {
        val openLocalMedia = localMediaLive.value
        // With no reference image this opens the gallery for a single image; otherwise it previews
        // the current one full screen.
        if (openLocalMedia == null) {
            view.context.openGallery(
                SelectMimeType.ofImage(), false, false,
                0, 0, 0, false, null,
                true,
                0f, 0f,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            it[0]?.let {
                                // Rejects images under 500 px on either side; an 800x400 image
                                // shows a toast and nothing is stored.
                                if (it.width < 500 || it.height < 500) {
                                    ToastUtils2.showToast(R.string.pic_too_small_tips)
                                } else {
                                    localMediaLive.value = OpenLocalMedia(it)
                                    updateGenerating()
                                }
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                },
            )
        } else {
            val imagePreviewUiSettings = ImageViewConfig()
            imagePreviewUiSettings.setBackIconRes(R.drawable.btn_back_white)
            imagePreviewUiSettings.setBackShowType(MoreViewShowType.BOTH)
            // Places a 25x20 dp back button 11 dp below the status bar and 10 dp from the left
            // edge.
            val layoutParams = FrameLayout.LayoutParams(25.dp, 20.dp)
            layoutParams.topMargin = BarUtils.getStatusBarHeight() + 11.dp
            layoutParams.leftMargin = 10.dp
            imagePreviewUiSettings.setBackLayoutParams(layoutParams)
            OpenImage.with(view.context)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageViewConfig(imagePreviewUiSettings)
                .setNoneClickView()
                .setAutoScrollScanPosition(false)
                .setImageUrl(openLocalMedia)
                .show()
        }
    }

    internal fun requestPicsByTaskId() {
        if (taskIdLive.value <= 0) {
            return
        }
        val loadingTxt = getString(R.string.in_network_requesting)
        viewModelScope.launch {
            requestPicsByTaskIdRequest(this@DiyAiGeneratePicViewModel, false, loadingTxt, false, false, null)
        }
    }

    fun startLoopResult() {
        viewModelScope.launch {
            val taskId = taskIdLive.value
            val images = ArrayList<GenerateResultImage>()
            // Four empty placeholders let the result grid show before any image arrives.
            for (index in 0 until 4) {
                images.add(GenerateResultImage())
            }
            resultLive.value = GenerateResult(1, taskId, 1, -1, "", "", null, "", 0, images)
            var position = 0
            while (finished.value.not()) {
                // Only positions 0 to 90 are posted, so the bar stays at 90 while polling goes on.
                if (position <= 90 && finished.value.not()) {
                    progressLive.value = position
                }
                delay(1000)
                position += 1
                // poll the task result every 5 seconds
                if (finished.value.not() && position % 5 == 0) {
                    requestPicsByTaskId()
                }
            }
        }
    }

    fun saveCache() {
        var hashMap = buildParams()
        // Prefers the compressed path over the real path; loadByCache rebuilds the reference image
        // from this localPath.
        var path = localMediaLive.value?.localMedia?.compressPath ?: localMediaLive.value?.localMedia?.realPath
        hashMap["localPath"] = path
        MmkvUtils.put(getCacheKey(), GsonUtils.toJson(hashMap))
    }

    fun hasSelectedImage(): Boolean {
        // Returns false when there is no result or it has no images.
        return resultLive.value?.images?.any { it.isSelected } ?: false
    }

    fun save() {
        val selectedImages = ArrayList<String>()
        resultLive.value?.images?.forEach { generateResultImage ->
            if (generateResultImage.isSelected && generateResultImage.url != null) {
                selectedImages.add(generateResultImage.url!!.toImageUrl())
            }
        }
        viewModelScope.launch(block = DiyAiGeneratePicViewModelSaveClosure2(selectedImages))
    }

    fun saveInAlbum() {
        // save runs only inside the storage-permission request.
        PicSaveUtils.requestStorageAndRun {
            save()
        }
    }

    fun clearReferImage() {
        // Clearing the image can turn generating off when the prompt is empty.
        localMediaLive.value = null
        updateGenerating()
    }

    fun showSeedDialog(view: View) {
        DescPopup(view.context, getString(R.string.input_seed_tips)).showAbove(view)
    }

    fun showDescDialog(view: View) {
        DescPopup(view.context, getString(R.string.input_desc_tips)).showAbove(view)
    }

    fun getGenerateConfig() {
        val loadingTxt = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = DiyAiGeneratePicViewModelGetGenerateConfigInlinedRequestDefaultClosure(
                false, this, loadingTxt, false, true, null, this, this
            )
        )
    }

    internal fun uploadReferImg() {
        val openLocalMedia = localMediaLive.value
        if (openLocalMedia != null) {
            // Uploads only when the image has no url yet and shows the uploading dialog first; the
            // return stops the direct call to requestGenerateAiPic below. With no image, or one
            // already uploaded, the request is sent at once.
            if (openLocalMedia.url.isNullOrEmpty()) {
                loadingChange.showDialog.value = getString(R.string.pic_uploading)
                val loadingTxt = getString(R.string.in_network_requesting)
                viewModelScope.launch(
                    block = DiyAiGeneratePicViewModelUploadReferImgInlinedRequestDefaultClosure(
                        false, this, loadingTxt, false, true, null, openLocalMedia, openLocalMedia, this, this
                    )
                )
                return
            }
        }
        requestGenerateAiPic()
    }
}
