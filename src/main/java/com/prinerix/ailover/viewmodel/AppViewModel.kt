package com.prinerix.ailover.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.ext.util.LogExt
import com.torletor.chatbot.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.umeng.commonsdk.UMConfigure
import com.prinerix.ailover.model.LikeStateSynBean
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.tim.stripTimestampOffset
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.RsaUtils
import generate.GenerateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.EventData
import model.TouristInfoBean

class AppViewModel : BaseViewModel() {
    val touristInfoBean: TouristInfoBean by lazy {
        TouristInfoBean()
    }
    var statusCodeEvent = EventLiveData<Int>()
    var connectedEvent = EventLiveData<Boolean>()
    var loadingEvent = EventLiveData<Boolean>()
    var textEvent = EventLiveData<String>()
    var titleEvent = EventLiveData<String>()
    var subtitleEvent = EventLiveData<String>()
    var visibleEvent = EventLiveData<Boolean>()
    var conversationListEvent = EventLiveData<List<V2TIMConversation>>()
    var refreshEvent = EventLiveData<Boolean>()
    val finishEvent = EventLiveData<Boolean>()
    val newMsgEvent = EventLiveData<ChatMsgBean>()
    val sentMsgEvent = EventLiveData<ChatMsgBean>()
    var enabledEvent = EventLiveData<Boolean>()
    val dataEvent = EventLiveData<EventData>()
    val dismissEvent = EventLiveData<Boolean>()
    val reloadEvent = EventLiveData<Boolean>()
    val likeStateEvent = EventLiveData<LikeStateSynBean>()
    val errorEvent = EventLiveData<Boolean>()
    var registrationEvent = EventLiveData<String>()
    val selectedEvent = EventLiveData<Boolean>()
    var pageEvent = EventLiveData<Int>()
    var configEvent = EventLiveData<GenerateData>()
    var countEvent = EventLiveData<Int>()
    fun getUserInfo() {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AppViewModelGetUserInfoInlinedRequestDefaultClosure(false, this, loadingMessage, false, true, null)
        )
    }

    fun requestOaid() {
        UMConfigure.getOaid(appContext) { oaid ->
            reportDeviceInfo(oaid)
        }
    }

    private fun reportDeviceInfo(oaid: String?) {
        val umdid: String? = UMConfigure.getUMIDString(appContext)
        val umzid = UMConfigure.getUmengZID(appContext)
        // Prefer the Umeng id, fall back to the OAID
        val deviceId = if (umdid.isNullOrEmpty()) {
            oaid ?: ""
        } else {
            umdid
        }
        LogExt.d("oaid:$oaid,zid:$umzid,id:$umdid,deviceId,$deviceId", tag = "reportdeviceinfo", addThread = true)
        val encodeId: String = RsaUtils.encrypt(oaid ?: "")
        CoroutineScope(Dispatchers.e()).launch(block = AppViewModelReportDeviceInfoClosure1x1(encodeId))
        val loadingMessage =
            getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AppViewModelReportDeviceInfoLambdaInlinedRequestDefaultClosure6x1(
                false,
                this,
                loadingMessage,
                false,
                true,
                null,
                encodeId
            )
        )
    }

    fun getUserGenerate() {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AppViewModelGetUserGenerateInlinedRequestDefaultClosure(
                false,
                this,
                loadingMessage,
                false,
                true,
                null,
                this
            )
        )
    }

    fun reportJPushId(registrationId: String) {
        if (AppSettings.loggedIn) {
            val loadingMessage =
                getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = AppViewModelReportJPushIDInlinedRequestDefaultClosure(
                    false,
                    this,
                    loadingMessage,
                    false,
                    true,
                    null,
                    registrationId
                )
            )
        }
    }

    fun getAiInfo(aiId: String?) {
        aiId ?: return
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AppViewModelGetAiInfoInlinedRequestDefaultClosure(false, this, loadingMessage, false, true, null, aiId)
        )
    }

    fun getAiInfoByConversationList(list: List<V2TIMConversation>?) {
        list ?: return
        val needQueryList = arrayListOf<Long>()
        val addStrategyList = arrayListOf<String>()
        val removeStrategyList = arrayListOf<String>()
        list.forEach {
            val localSimpleAiInfo = ConversationListViewModel.getCachedSimpleAiInfo(it.userID)
            if (localSimpleAiInfo == null) {
                // Not cached yet: collect the id so its info is fetched
                it.userID.toLongOrNull()?.let { userID ->
                    stripTimestampOffset(userID).takeIf { needQueryId ->
                        !needQueryList.contains(needQueryId)
                    }?.let { needQueryId ->
                        needQueryList.add(needQueryId)
                    }
                }
            } else if (localSimpleAiInfo.aiType != 4) {
                // Move the active conversation of the pair into the strategy group and the other one out of it
                if (localSimpleAiInfo.chatMode == 1) {
                    addStrategyList.add("${localSimpleAiInfo.strategyIMId}")
                    removeStrategyList.add("${localSimpleAiInfo.mid}")
                } else if (localSimpleAiInfo.chatMode == 2) {
                    addStrategyList.add("${localSimpleAiInfo.mid}")
                    removeStrategyList.add("${localSimpleAiInfo.strategyIMId}")
                }
            }
        }
        TimDelegate.addConversationsToGroup2(addStrategyList,"攻略模式")
        TimDelegate.deleteConversationsFromGroup2(removeStrategyList,"攻略模式")
        if (needQueryList.isEmpty()) {
            return
        }
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AppViewModelGetAiInfoByConversationListInlinedRequestDefaultClosure(
                false,
                this,
                loadingMessage,
                false,
                true,
                null,
                needQueryList
            )
        )
    }

    fun getAiInfoByMid(mid: String?) {
        mid ?: return
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AppViewModelGetAiInfoByMidInlinedRequestDefaultClosure(false, this, loadingMessage, false, true, null, mid)
        )
    }

    fun getDiyConfig() {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AppViewModelGetDiyConfigInlinedRequestDefaultClosure(
                false,
                this,
                loadingMessage,
                false,
                true,
                null
            )
        )
    }

    fun getPlotChatInfo(
        mid: String?,
        aiId: String?,
        type: String,
        callback: (String) -> Unit
    ) {
        mid ?: return
        aiId ?: return
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = AppViewModelGetPlotChatInfoInlinedRequestDefaultClosure(
                true,
                this,
                loadingMessage,
                false,
                true,
                null,
                mid,
                aiId,
                type,
                callback
            )
        )
    }
}
