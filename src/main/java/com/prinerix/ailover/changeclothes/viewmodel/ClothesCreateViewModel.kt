/*
 * Holds a clothes-generation screen's state as LiveData and drives a fixed request sequence.
 * getClothesConfig stores configKey and requests the config. clickGeneratePic may show a one-time
 * notice before requestCreate. startLoopResult then polls requestPicsByTaskId until stopLoopResult
 * sets loopFinished. isGenerateComplete reads generateResult's status and image review states, and
 * collectGalleryIds turns its images into id lists for a closing request. Each network step runs
 * in viewModelScope through a closure object that is given this view model.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.base.appContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.util.MmkvUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.changeclothes.beans.ClothesConfigItem
import com.prinerix.ailover.diy.beans.GenerateResult
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import com.prinerix.ailover.util.DialogFactory
import app.config.DiyConfigHolder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClothesCreateViewModel : BaseViewModel() {
    val clothesLoading = BooleanLiveData()
    val picsLoading = BooleanLiveData()
    val currentClothesSelected = BooleanLiveData()
    val pendingClothesSelected = BooleanLiveData()
    val clothesConfigList = MutableLiveData<List<ClothesConfigItem>?>()
    val sortedClothesList = MutableLiveData<List<ClothesConfigItem>?>()

    val busy = BooleanLiveData()

    val pendingTaskCount = IntLiveData()
    val progressEvent = EventLiveData<Int>()
    val generateResult = MutableLiveData<GenerateResult?>()

    val selectAll = BooleanObservableField()

    val generateEnabled = BooleanLiveData()
    val hasMoreClothes = BooleanLiveData()

    var configKey: String? = null
    /**
     * The setter keeps currentClothesSelected equal to whether a clothes item is set.
     */
    var currentClothes: ClothesConfigItem?=null
        get() = field
        set(value) {
            field = value
            currentClothesSelected.value = value != null
        }
    /**
     * The setter keeps pendingClothesSelected equal to whether a pending item is set.
     */
    var pendingClothes: ClothesConfigItem?=null
        get() = field
        set(value) {
            field = value
            pendingClothesSelected.value = value != null
        }

    /**
     * Read by the polling loop in startLoopResult after every wait; setting it true ends that
     * loop.
     */
    var loopFinished = false

    var noticeMsgs: List<NoticeMsgItem>? = null

    var createStartTime = -1L
    var createEndTime = -1L

    val closeEvent = EventLiveData<Boolean>()

    val saveSuccess = MutableLiveData<Boolean>()

    //获取装扮配置
    
    fun getClothesConfig(configKey: String?,configType: Int) {
        // A null key is stored as null, so requestCreate will return early even though an empty
        // string is sent here.
        this.configKey = configKey
        val hudMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(block = ClothesCreateViewModelGetClothesConfigInlinedRequestDefaultClosure(false, this, hudMsg, false, true,
            null, configKey.orEmpty(), this, configType, configKey.orEmpty()))
    }

    // 首次生成时先弹出提示对话框，确认后再开始创作
    fun clickGeneratePic() {
        // The flag is keyed by uid and written before the dialog shows, so the notice appears at
        // most once per uid even if it is dismissed unconfirmed. With null noticeMsgs, creation
        // starts directly and the flag stays unset.
        if (!MmkvUtils.getBoolean("isShowClothesGenerateDialog_" + DiyConfigHolder.uid, false) && noticeMsgs != null) {
            MmkvUtils.put("isShowClothesGenerateDialog_" + DiyConfigHolder.uid, true)
            DialogFactory.showAiGenerateNotice(appContext, noticeMsgs, R.drawable.icon_new_reloading_tc) {
                requestCreate()
            }
        } else {
            requestCreate()
        }
    }

    //开始创作
    /**
     * 重要参数
     *  - configKey
     */

    

    internal fun requestCreate() {
        // Without a config key, nothing is requested and nothing is reported.
        if (configKey == null) return

        val hudMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(block = ClothesCreateViewModelRequestCreateInlinedRequestDefaultClosure(false, this, hudMsg, false, true,
            null, this, this))
    }

    //获取结果
    
    internal fun requestPicsByTaskId() {
        // A null count is treated as zero, so no poll is sent until pending tasks exist.
        if ((pendingTaskCount.value ?: 0) <= 0) return

        val hudMsg = getString(R.string.in_network_requesting)
        viewModelScope.launch(block = ClothesCreateViewModelRequestPicsByTaskIdInlinedRequestDefaultClosure(false, this, hudMsg, false, false,
            null, this, this, this))
    }



    //轮询获取结果
    fun startLoopResult() {
        loopFinished = false
        viewModelScope.launch {
            var index = 0
            // Snapshot taken once at loop start; this local shadows the LiveData field.
            val pendingTaskCount = pendingTaskCount.value ?: 0
            val images = arrayListOf<GenerateResultImage>().apply {
                // Four empty placeholder images fill the result until real ones arrive.
                repeat(4) { add(GenerateResultImage()) }
            }
            generateResult.value = GenerateResult(1, pendingTaskCount, 1, -1, "", "", null, "", 0, images)
            while (!loopFinished) {
                // Progress is reported only up to 90, while the loop itself keeps running.
                if(index <= 90) progressEvent.value = index
                delay(1000)
                index++
                if (loopFinished) break
                // Index reaches 5, 10, 15 and so on, so the first poll comes after about five
                // seconds and then every five.
                if (index % 5 == 0) requestPicsByTaskId()
            }
        }
    }


    //停止轮询
    fun stopLoopResult() {
        // The loop exits at its next check, within about one second.
        loopFinished = true
    }

    //重置
    fun resetGenerateResult(){
        generateResult.value = null
        stopLoopResult()
    }

    /**
     * 是否生成结束(完成或者失败)
     */
    fun isGenerateComplete(): Boolean{
        // Status 2 with an empty images list counts as complete, because all is true on an empty
        // list; null images do not.
        return generateResult.value != null && (generateResult.value!!.status > 2 ||
                (generateResult.value!!.status == 2 && generateResult.value!!.images?.all { it.reviewStatus > 1 } == true))
    }
    /**
     * 整理选中或展示的id
     */
    fun collectGalleryIds() {
        // -1 means no image is selected; if several are selected, the last one wins.
        val selectedId = AtomicReference<Int?>(-1)
        var ids: ArrayList<Int> = arrayListOf()
        var publicIds: ArrayList<Int> = arrayListOf()
        generateResult.value?.let {
            // Only images with reviewStatus below 2 and a positive galleryId are collected.
            it.images?.filter { it.reviewStatus < 2 && it.galleryId != null && it.galleryId!! > 0 }?.forEach {
                ids.add(it.galleryId!!)
                if (it.isSelected) if(it.galleryId != null) selectedId.set(it.galleryId!!)
                if (it.isPublic) publicIds.add(it.galleryId!!)
            }
        }

        //保存新衣和展示
        fun overResult() {
            val hudMsg = getString(R.string.in_network_requesting)
            viewModelScope.launch(block = ClothesCreateViewModelNextOverResultInlinedRequestDefaultClosure(false, this, hudMsg, false, true,
                null, this, ids, selectedId, publicIds, this))
        }
        // Runs immediately with the lists just built.
        overResult()
    }
}
