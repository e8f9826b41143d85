package com.prinerix.ailover.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.ext.util.logDebug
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
import generate.UserGenerateBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.EventData
import model.TouristInfoBean

class AppViewModel : BaseViewModel() {
    val touristInfoBean: TouristInfoBean by lazy(TouristInfoBeanInitializer)
    /** total unread IM messages */
    var unreadCount = EventLiveData<Int>()
    /** IM conversations were added, changed or deleted */
    var conversationChanged = EventLiveData<Boolean>()
    /** the user's info was saved anew (after login, a refresh, a purchase) */
    var userInfoUpdated = EventLiveData<Boolean>()
    /** the AI with this mid is gone (deleted, or its chat removed by the server) */
    var chatRemovedEvent = EventLiveData<String>()
    /** the simulation chat of this mid was restarted */
    var midChangedEvent = EventLiveData<String>()
    /** the mid whose outfit dialog is to be opened */
    var dressDialog = EventLiveData<String>()
    var refreshTaskEvent = EventLiveData<Boolean>()
    var changedConversations = EventLiveData<List<V2TIMConversation>>()
    /** the cached AI infos of the conversations changed */
    var refreshEvent = EventLiveData<Boolean>()
    val newMsgEvent = EventLiveData<ChatMsgBean>()
    /** a message sent outside the chat screen */
    val chatMsgLiveData = EventLiveData<ChatMsgBean>()
    /** the user's free message count changed */
    var refreshSendCountEvent = EventLiveData<Boolean>()
    /** an AI's cover, outfit or gallery picture changed */
    val roleImageChangeEvent = EventLiveData<EventData>()
    /** generated pictures were saved to the album: the generate result screens close */
    val savedToAlbumEvent = EventLiveData<Boolean>()
    val diyRefreshEvent = EventLiveData<Boolean>()
    val likeStateSynLiveData = EventLiveData<LikeStateSynBean>()
    val diyPicAllDeleted = EventLiveData<Boolean>()
    /** the chat background url */
    var chatBg = EventLiveData<String>()
    /** messages in the chat list changed in place (voice playing, regenerated, failed) */
    val refreshMsgListEvent = EventLiveData<Boolean>()
    var customServiceUnreadMsgCount = EventLiveData<Int>()
    var generateData = EventLiveData<UserGenerateBean>()
    var countEvent = EventLiveData<Int>()
    /** the user's AI list changed */
    val refreshDiyListEvent = EventLiveData<Int>()
    /** the AI with this mid changed */
    val aiInfoChangedEvent = EventLiveData<String>()
    /** a message whose text is to be turned into speech */
    val textToAudioRequest = EventLiveData<ChatMsgBean>()
    /** the AI with this mid has a new outfit */
    val dressId = EventLiveData<String>()
    val adVisible = EventLiveData<Boolean>()
    val adRewarded = EventLiveData<Boolean>()
    val modeChanged = EventLiveData<Boolean>()
    val logoutEvent = EventLiveData<Boolean>()
    val changeChatModeLiveData = EventLiveData<Boolean>()
    val noticeClearEvent = EventLiveData<Boolean>()

    /** Tells the screens that the AI changed and fetches its info for the conversation list anew. */
    fun refreshAiInfo(mid: String?) {
        mid ?: return
        aiInfoChangedEvent.value = mid
        getAiInfoByMid(mid)
    }

    /** New conversations need their AIs' info. */
    fun addNewConversations(list: List<V2TIMConversation>?) = getAiInfoByConversationList(list)

    /** Forgets the AI infos cached for the conversations. */
    fun clearAiSession() = ConversationListViewModel.clearCache()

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
        "oaid:$oaid,zid:$umzid,id:$umdid,deviceId,$deviceId".logDebug("reportdeviceinfo", true)
        val encodeId: String = RsaUtils.encrypt(deviceId)
        CoroutineScope(Dispatchers.IO).launch(block = AppViewModelReportDeviceInfoClosure1x1(encodeId))
        val loadingMessage =
            getString(R.string.in_network_requesting)
        viewModelScope.launch {
            reportDeviceInfoRequest(this@AppViewModel, false, loadingMessage, false, true, {}, encodeId)
        }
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
            viewModelScope.launch {
                reportJPushIdRequest(this@AppViewModel, false, loadingMessage, false, true, {}, registrationId)
            }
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
            val localSimpleAiInfo = ConversationListViewModel.findAiInfo(it.userID)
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
