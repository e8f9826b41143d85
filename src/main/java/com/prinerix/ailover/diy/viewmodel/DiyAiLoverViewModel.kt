/*
 * Backs a screen for creating a custom AI character, holding profile text, gallery pictures and an
 * optional strategy section as observable fields that the UI binds to. Text setters clear their
 * error flag and recompute submitEnabled, while config presence, type and category decide
 * generateEnabled. Pictures without an id are uploaded in parallel, and strategy input is
 * validated, checked and saved through request closures launched on viewModelScope. The request
 * map and the drafts both read these same fields. Drafts go to MMKV under a key built from mode,
 * sex and user id, so fastMode and sex must be set before restoreFromCache or saveDraft runs.
 */
package com.prinerix.ailover.diy.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.DiyConfigHolder
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.IntObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.beans.DiyAiBean
import com.prinerix.ailover.diy.beans.DiyAutoGenerateBean
import com.prinerix.ailover.diy.beans.DiyConfigItem
import com.prinerix.ailover.diy.beans.DiyFastProfileBean
import com.prinerix.ailover.diy.beans.DiyStrategyInfoLocalBean
import com.prinerix.ailover.diy.beans.GalleryItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

class DiyAiLoverViewModel : BaseViewModel() {


    /**
     * Choices for the visibility picker; setTypeFromSelection maps a selected position to an id
     * here, so position 0 gives type 2 and position 1 gives type 1.
     */
    val visibilityOptions: ArrayList<DiyConfigItem> = arrayListOf(
        DiyConfigItem(2, getString(R.string.public_title)),
        DiyConfigItem(1, getString(R.string.private_owned_title))
    )

    var type: Int? = null
    var category: Int? = null
    /**
     * Assigning through this setter keeps hasGallery in step: null and an empty list both give
     * false, any non-empty list gives true.
     */
    var gallery: List<GalleryItem>? = null
        set(w) {
            field = w
            hasGallery.set(!(w == null || w.isEmpty()))
        }

    var galleryIds: ArrayList<Int>? = null

    val generateSuccess = BooleanLiveData()
    val headerTitle = StringLiveData().apply { setValue(getString(R.string.generate_role_profile)) }
    val dataLoaded = BooleanLiveData()
    /**
     * Defaults to 2 when the user is male and 1 otherwise; the setter refreshes sexLabel, naming
     * the female title for 2 and the male title for any other value.
     */
    var sex: Int = if (DiyConfigHolder.isUserMale) 2 else 1
        set(g) {
            field = g
            sexLabel.set(
                ToastUtils2.formatString(
                    R.string.the_sex_of_your_ai,
                    ToastUtils2.getString(if (g == 2) R.string.female_title else R.string.male_title)
                )
            )
        }
    val nickname = StringObservableField()
    /**
     * updateSubmitEnabled does not require this text, only a clear error flag, so assigning it
     * clears that flag and recomputes submit state.
     */
    var introduction: String = ""
        set(value) {
            field = value
            if (introductionError.get()) introductionError.set(false)
            updateSubmitEnabled()
        }
    var prompt: String = ""
        set(value) {
            field = value
            if (promptError.get()) promptError.set(false)
            updateSubmitEnabled()
        }
    /**
     * Here submit state is recomputed only when an error flag was set and is now cleared;
     * assigning while no error is shown leaves submitEnabled untouched.
     */
    var speakingStyle: String = ""
        set(value) {
            field = value
            if (speakingStyleError.get()) {
                speakingStyleError.set(false)
                updateSubmitEnabled()
            }
        }
    var profile: String = ""
        set(value) {
            field = value
            if (profileError.get()) profileError.set(false)
            updateSubmitEnabled()
        }
    val submitEnabled = BooleanObservableField()
    val defaultEnabled = BooleanObservableField(true)
    val introductionError = BooleanObservableField()
    val promptError = BooleanObservableField()
    val speakingStyleError = BooleanObservableField()
    val profileError = BooleanObservableField()
    val generateEnabled = BooleanObservableField()
    var voiceId: IntObservableField = IntObservableField()
    val hasGallery = BooleanObservableField()
    val dismissEvent = EventLiveData<Boolean>()

    val sexLabel = StringObservableField()
    val timestamp = MutableLiveData<Long>()
    val autoGenerateEvent = EventLiveData<DiyAutoGenerateBean>()

    /**
     * A property initializer does not run the custom setter, so the label for the default sex is
     * built here the same way the setter does.
     */
    init {
        sexLabel.set(
            ToastUtils2.formatString(
                R.string.the_sex_of_your_ai,
                ToastUtils2.getString(if (sex == 2) R.string.female_title else R.string.male_title)
            )
        )
    }

    var fastMode: Boolean = false
    /**
     * Any assignment, null included, forces category to 7 and type to 1, overwriting earlier
     * picker choices; generateEnabled is not recomputed here.
     */
    var fastProfile: DiyFastProfileBean? = null
        set(bean) {
            field = bean
            category = 7
            type = 1
        }

    var sourceId: Long? = null
    /**
     * Two separate flags: strategyDisabled is recomputed by verifyParameters and gates
     * buildRequestMap and buildStrategyInfo, while strategyEnabled only decides whether
     * verification continues into saveStrategyConfig.
     */
    var strategyEnabled = false
    var strategyDisabled = true
    val strategyTitle = StringObservableField()
    val strategyPlot = StringObservableField()
    val strategyScoreName = StringObservableField()
    /**
     * Both defaults are 50, a gap of 0, so verifyParameters rejects a filled strategy until score
     * and target differ by at least 10.
     */
    val scoreValue = IntObservableField(50)
    val targetValue = IntObservableField(50)
    val roundsValue = IntObservableField(30)
    /**
     * Reference values that requestCheck and saveStrategyConfig compare the current fields against
     * to skip requests; while it is null every comparison is false.
     */
    var strategyInfo: DiyStrategyInfoLocalBean? = null
    val coverHint = StringObservableField(ToastUtils2.getString(R.string.please_upload_cover))

    val bgImage = StringObservableField()
    val strategyImage = MutableLiveData<GalleryItem?>()
    val titleValid = BooleanObservableField()
    val plotValid = BooleanObservableField()
    val scoreValid = BooleanObservableField()
    val verifyPassed = BooleanLiveData()
    /** 当前背景图是否已被审核通过 */
    val bgAudit = BooleanObservableField()
    val roundsValid = BooleanObservableField()

    fun clearNickname() {
        nickname.set("")
    }

    fun clearStrategyTitle() {
        strategyTitle.set("")
    }

    fun uploadPics() {
        // Each gallery item without an id gets its own upload closure on Dispatchers.IO, sharing
        // the success flag, rejected-URL list and error message; all are awaited before those
        // shared results are read.
        viewModelScope.launch {
            try {
                loadingChange.showDialog.postValue(ToastUtils2.getString(R.string.pic_uploading))
                val isAllSuccess = AtomicReference<Boolean?>(true)
                val unPassUrlList = arrayListOf<String?>()
                val errorMsg = AtomicReference<String?>()
                val deferreds = mutableListOf<Deferred<*>>()
                gallery?.forEachIndexed { index, artGalleryTemplateItem ->
                    if (artGalleryTemplateItem.id == null) {
                        deferreds += async(
                            Dispatchers.IO,
                            block = DiyAiLoverViewModelUploadPicsClosure1x1x1(
                                artGalleryTemplateItem,
                                isAllSuccess,
                                unPassUrlList,
                                errorMsg,
                                this@DiyAiLoverViewModel,
                                index
                            )
                        )
                    }
                }
                deferreds.forEach {
                    it.await()
                }
                // Comparing with true means a null flag counts as failure too.
                if (isAllSuccess.get() == true) {
                    // This local list shadows the galleryIds property, which stays unassigned; it
                    // only checks that at least one item ended up with an id.
                    val galleryIds = arrayListOf<Int>().apply {
                        gallery?.forEach { item ->
                            item.id?.let { add(it) }
                        }
                    }
                    if (galleryIds.isEmpty()) {
                        ToastUtils2.showToastText(getString(R.string.pic_upload_failed_retry))
                        loadingChange.dismissDialog.postValue(false)
                    } else {
                        dismissEvent.setValue(true)
                        loadingChange.dismissDialog.postValue(false)
                    }
                } else {
                    // Items whose nativeUrl is in the rejected list are dropped, the gallery
                    // setter refreshes hasGallery, and dataLoaded is raised before the error
                    // toast.
                    gallery = gallery?.filter { !unPassUrlList.contains(it.nativeUrl) }
                    dataLoaded.setValue(true)
                    ToastUtils2.showToastText(errorMsg.get())
                    loadingChange.dismissDialog.postValue(false)
                }
            } catch (e: Exception) {
                ToastUtils2.showToastText(getString(R.string.pic_save_failed_retry))
                loadingChange.dismissDialog.postValue(false)
            }
        }
    }

    fun verifyParameters() {
        val galleryItem = strategyImage.value
        // The cover counts as missing only when bgImage is empty and no strategyImage is picked
        // either.
        val noCover = bgImage.get().isEmpty() && galleryItem == null
        val noTitle = strategyTitle.get().isEmpty()
        val noPlot = strategyPlot.get().isEmpty()
        val noScore = strategyScoreName.get().isEmpty()

        // 未填入策略（封面/标题/人设/评分名都为空）：标记禁用
        if (noCover && noTitle && noPlot && noScore) {
            strategyDisabled = true
            if (strategyEnabled) {
                saveStrategyConfig()
            } else {
                verifyPassed.setValue(false)
            }
            return
        }
        // Checks run in a fixed order, cover, title, plot, score name, then the score gap, and the
        // first failure shows its toast and stops.
        if (noCover) {
            ToastUtils2.showToast(R.string.please_upload_cover)
            return
        }

        if (noTitle) {
            ToastUtils2.showToast(R.string.please_input_title)
            return
        }
        if (noPlot) {
            ToastUtils2.showToast(R.string.please_input_profile)
            return
        }
        if (noScore) {
            ToastUtils2.showToast(R.string.please_input_score_name)
            return
        }
        // Example: score 50 and target 55 differ by 5 and are rejected; 50 and 60 differ by 10 and
        // pass.
        if (abs(scoreValue.get() - targetValue.get()) < 10) {
            ToastUtils2.showToast(R.string.score_differ_10)
            return
        }
        // Cleared before any request so buildRequestMap and buildStrategyInfo include the strategy
        // from here on.
        strategyDisabled = false
        // 封面图还没上传过 → 先上传
        if (galleryItem != null && galleryItem.id == null) {
            loadingChange.showDialog.setValue(getString(R.string.pic_uploading))
            val strategyLabel = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = DiyAiLoverViewModelVerifyParametersInlinedRequestDefaultClosure(
                    false, this, strategyLabel, false, true, null, galleryItem, galleryItem, this, this
                )
            )
            // Returns so requestCheck(1) is not reached here while the cover upload is still
            // running.
            return
        }

        requestCheck(1)
    }

    fun updateHasGallery() {
        val w = gallery
        hasGallery.set(!(w == null || w.isEmpty()))
    }

    fun updateGenerateEnabled() {
        // Needs the config loaded plus both a type and a category; clearing either picker turns
        // generation off.
        generateEnabled.set(DiyConfigHolder.diyConfig != null && type != null && category != null)
    }

    fun updateSubmitEnabled() {
        // Requires non-empty nickname, prompt and profile and no error flag set; introduction and
        // speakingStyle may stay empty.
        submitEnabled.set(
            nickname.get().isNotEmpty()
                    && prompt.isNotEmpty()
                    && profile.isNotEmpty()
                    && !introductionError.get()
                    && !promptError.get()
                    && !speakingStyleError.get()
                    && !profileError.get()
        )
    }

    fun setCategoryFromSelection(selectPosSet: Set<Int>) {
        val isArr = selectPosSet.toIntArray()
        // Takes the first element in the set's iteration order; a non-empty selection requires
        // diyConfig to be loaded, since it is read with !!.
        category = if (isArr.isNotEmpty()) DiyConfigHolder.diyConfig!!.categoryList[isArr[0]].id else null
        updateGenerateEnabled()
    }

    fun setTypeFromSelection(selectPosSet: Set<Int>) {
        val isArr = selectPosSet.toIntArray()
        type = if (isArr.isNotEmpty()) visibilityOptions[isArr[0]].id else null
        updateGenerateEnabled()
    }

    /**
     * 收集样板图 id 后提交 DIY 创建（普通 / 快速）。
     */
    fun overDiy() {
        // In fast mode the list holds the fast profile's galleryId, or 0 when there is none;
        // otherwise it holds the ids of already uploaded gallery items, skipping items without an
        // id.
        val galleryIds = arrayListOf<Int>()
        if (fastMode) {
            galleryIds.add(fastProfile?.galleryId ?: 0)
        } else {
            gallery?.forEach { item -> item.id?.let { galleryIds.add(it) } }
        }
        // Stored on the property before the create request is launched.
        this.galleryIds = galleryIds
        val overLabel = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = DiyAiLoverViewModelOverDiyInlinedRequestDefaultClosure(
                false, this, overLabel, false, true, null, this
            )
        )
    }

    /** 清除本地草稿缓存 */
    fun removeCache() {
        MmkvUtils.removeKeys(arrayOf(buildSaveKey()))
    }

    /** 点击“生成角色资料”：已有填写内容时先弹窗确认 */
    fun clickAutoGenerate() {
        // Fast mode generates from the fast profile's imgUrl with code 2; otherwise from the first
        // gallery item's url, and an empty or null gallery ends the call silently.
        fun requestGenerate() {
            val fastImgUrl: String?
            val changeTramForFile: Int
            if (fastMode) {
                fastImgUrl = fastProfile?.imgUrl
                changeTramForFile = 2
            } else {
                val gallery = this.gallery
                if (gallery == null || gallery.isEmpty()) return
                val item = gallery[0]
                fastImgUrl = item.url
                // Code 1 when the first item's nativeUrl is missing or starts with http, 2 for any
                // other value such as a local file path.
                changeTramForFile = when {
                    item.nativeUrl.isNullOrEmpty() -> 1
                    item.nativeUrl!!.startsWith("http") -> 1
                    else -> 2
                }
            }
            val generatingLabel = getString(R.string.generating_ai)
            viewModelScope.launch(
                block = DiyAiLoverViewModelClickAutoGenerateRequestGenerateInlinedRequestDefaultClosure(
                    true, this, generatingLabel, false, true, null, fastImgUrl, this, changeTramForFile
                )
            )
        }

        // Only introduction, prompt and profile count as existing input; text in speakingStyle
        // alone does not trigger the confirmation.
        if (introduction.isEmpty() && prompt.isEmpty() && profile.isEmpty()) {
            requestGenerate()
            return
        }
        // Without a current activity no dialog is shown and nothing is generated.
        val activity = AiApp.currentActivity()
        if (activity != null) {
            NormalDialog.NormalDialogBuilder(activity)
                .setMessageRes(R.string.generate_ai_ensure_tips)
                .setPositiveTextRes(R.string.generate_title)
                .setPositiveListener { requestGenerate() }
                .build()
                .show()
        }
    }

    /** 缓存 key */
    internal fun buildSaveKey(): String {
        // Example: normal mode, sex 1 and uid abc give diy_save_1_abc, fast mode gives
        // diy_fast_base_save_1_abc, and a null uid is formatted as null; changing fastMode or sex
        // switches to another draft.
        return if (fastMode) "diy_fast_base_save_" + String.format("%s_%s", sex.toString(), DiyConfigHolder.userInfo.user?.uid)
        else "diy_save_" + String.format("%s_%s", sex.toString(), DiyConfigHolder.userInfo.user?.uid)
    }

    /** 加载 DIY 配置 */
    fun getDiyConfig() {
        // Requests the config only when none is held; otherwise the call does nothing.
        if (DiyConfigHolder.diyConfig == null) {
            val configLabel = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = DiyAiLoverViewModelGetDiyConfigInlinedRequestDefaultClosure(
                    false, this, configLabel, false, true, null
                )
            )
        }
    }

    /** 从本地草稿缓存恢复 */
    fun restoreFromCache() {
        val bean = GsonUtils.fromJson(MmkvUtils.getString(buildSaveKey(), null), DiyAiBean::class.java)
        // When no bean comes back, only dataLoaded is set and the fields keep their current
        // values.
        if (bean != null) {
            nickname.set(bean.nickname.orEmpty())
            type = bean.type
            category = bean.category
            // Going through the setters clears each error flag; profile is assigned last of them,
            // so its updateSubmitEnabled call sees the restored nickname, prompt and profile.
            prompt = bean.prompt.orEmpty()
            speakingStyle = bean.speakingStyle.orEmpty()
            profile = bean.profile.orEmpty()
            voiceId.set(bean.voiceId ?: 0)
            // 未上传的图只保留本地文件仍存在的
            gallery = bean.galleryNative
                ?.filter {
                    // Items with an id or without a nativeUrl are kept regardless of the file
                    // check.
                    it.id != null || it.nativeUrl.isNullOrEmpty() || File(it.nativeUrl!!).exists()
                }
            // A null strategyConfig only clears strategyImage; the other strategy fields keep
            // whatever they already hold.
            applyStrategy(bean.strategyConfig)
        }
        dataLoaded.setValue(true)
    }

    /** 保存当前状态为草稿 */
    fun saveDraft() {
        // galleryNative is added only for the draft, since buildAiBean leaves it out; the strategy
        // part is null while strategyDisabled is true.
        MmkvUtils.putString(buildSaveKey(), GsonUtils.toJson(buildAiBean().apply { galleryNative = gallery }))
    }

    fun buildAiBean(): DiyAiBean {
        return DiyAiBean(
            voiceId = voiceId.get(),
            nickname = nickname.get(),
            prompt = prompt,
            profile = profile,
            speakingStyle = speakingStyle,
            category = category,
            type = type,
            strategyConfig = buildStrategyInfo()
        )
    }

    internal fun buildRequestMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["nickname"] = nickname.get()
        map["sex"] = sex
        map["prompt"] = prompt
        map["speakingStyle"] = speakingStyle
        map["profile"] = profile
        map["type"] = type
        map["category"] = category
        map["voiceId"] = voiceId.get()
        // Strategy keys are sent only after verifyParameters cleared strategyDisabled; a missing
        // or not yet uploaded strategy image sends 0 as strategyImgId.
        if (!strategyDisabled) {
            map["setMode"] = 1
            map["strategyImgId"] = strategyImage.value?.id ?: 0
            map["title"] = strategyTitle.get()
            map["plot"] = strategyPlot.get()
            map["scoreName"] = strategyScoreName.get()
            map["score"] = scoreValue.get()
            map["target"] = targetValue.get()
            map["rounds"] = roundsValue.get()
        }
        return map
    }

    // ---- 策略模式 ----

    fun requestCheck(requestCode: Int = 0) {
        // With code 1 and title, plot and score name unchanged from strategyInfo, the check
        // request is skipped and handleCheckResult runs at once; any other code, default 0, always
        // sends the request, passing the three comparison results to its closure.
        val isTitle = strategyInfo?.title == strategyTitle.get()
        val isPlot = strategyInfo?.plot == strategyPlot.get()
        val isScoreName = strategyInfo?.scoreName == strategyScoreName.get()
        if (requestCode == 1 && isTitle && isPlot && isScoreName) {
            handleCheckResult(requestCode)
        } else {
            val checkLabel = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = DiyAiLoverViewModelRequestCheckInlinedRequestDefaultClosure(
                    false, this, checkLabel, false, true, null, requestCode, this, isTitle, isPlot, isScoreName, this, requestCode
                )
            )
        }
    }

    internal fun handleCheckResult(requestCode: Int) {
        // Code 1 is the verification path: it continues into saveStrategyConfig when
        // strategyEnabled, otherwise hides the loading dialog and then reports verifyPassed; any
        // other code hides the dialog and reports generateSuccess.
        if (requestCode == 1) {
            if (strategyEnabled) saveStrategyConfig()
            else loadingChange.dismissDialog.setValue(true).also { verifyPassed.setValue(true) }
        } else {
            loadingChange.dismissDialog.setValue(true).also { generateSuccess.setValue(true) }
        }
    }

    fun saveStrategyConfig() {
        // All seven strategy values are compared with strategyInfo; only when every one matches is
        // verifyPassed set without a request, otherwise the save closure receives each per-field
        // result.
        val isTitle = strategyInfo?.title == strategyTitle.get()
        val isPlot = strategyInfo?.plot == strategyPlot.get()
        val isScoreName = strategyInfo?.scoreName == strategyScoreName.get()
        val isBgImage = strategyInfo?.bgImage == bgImage.get()
        val isScore = strategyInfo?.score == (scoreValue.get())
        val isTarget = strategyInfo?.target == (targetValue.get())
        val isRounds = strategyInfo?.rounds == (roundsValue.get())
        if (isTitle && isPlot && isScoreName && isBgImage && isScore && isTarget && isRounds) {
            verifyPassed.setValue(true)
        } else {
            val strategyLabel = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = DiyAiLoverViewModelSaveStrategyConfigInlinedRequestDefaultClosure(
                    false, this, strategyLabel, false, true, null, this, isBgImage, isTitle, isPlot, isScoreName, isScore, isTarget, isRounds, this, this
                )
            )
        }
    }

    fun showCreateDialog() {
        // Asks for confirmation naming the current nickname before overDiy runs; without a current
        // activity nothing happens, and the negative listener does nothing further.
        val activity = AiApp.currentActivity()
        if (activity != null) {
            NormalDialog.NormalDialogBuilder(activity)
                .setMessage(ToastUtils2.formatString(R.string.ensure_create_new_ai, nickname.get()))
                .setPositiveTextRes(R.string.create_title)
                .setPositiveListener { overDiy() }
                .setNegativeListener { }
                .build()
                .show()
        }
    }

    fun buildStrategyInfo(): DiyStrategyInfoLocalBean? {
        // Returns null while strategyDisabled is true, keeping the strategy out of drafts; the
        // constructor arguments are positional, so their order must follow
        // DiyStrategyInfoLocalBean's parameters.
        if (strategyDisabled) return null
        return DiyStrategyInfoLocalBean(
            bgImage.get(),
            strategyTitle.get(),
            strategyPlot.get(),
            strategyScoreName.get(),
            scoreValue.get(),
            targetValue.get(),
            roundsValue.get(),
            strategyImage.value,
            bgAudit.get()
        )
    }

    fun applyStrategy(bean: DiyStrategyInfoLocalBean?) {
        // Inverse of buildStrategyInfo: copies each stored value back into its observable field,
        // including the cover item and its audit flag.
        if (bean == null) {
            strategyImage.value = null
            return
        }
        strategyTitle.set(bean.title)
        strategyPlot.set(bean.plot)
        strategyScoreName.set(bean.scoreName)
        scoreValue.set(bean.score)
        targetValue.set(bean.target)
        roundsValue.set(bean.rounds)
        bgImage.set(bean.bgImage)
        strategyImage.value = bean.galleryItem
        bgAudit.set(bean.bsgImageAudit)
    }
}
