/*
 * Holds the state of one chat screen and drives it. Observable fields and LiveData feed the view,
 * while methods build IM custom messages, store them through TimDelegate, add them to the
 * ChatMsgList and then ask the server for a reply in viewModelScope coroutines. initData must run
 * first, because it fixes mid, the mode flags and entryType from the Bundle, and chatId() derives
 * the conversation id from those flags. Incoming messages pass checkNewMsg for de-duplication
 * before handleNewMsg and handleAiMsg update sweet info, notices and strategy status. Recording,
 * quick replies, simulation rounds and chapter selection share the same handler, msgIds set and
 * aiInfo.
 */
package com.prinerix.ailover.msg.viewmodel

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.AppConfigManager
import app.config.ConfigProvider
import app.config.DiyConfigHolder as UserSession
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.IntObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.ext.util.logInfo as logI
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogQuickReplyBinding
import com.tencent.imsdk.v2.TimHelp
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.dialog.EditViewBottomDialog
import com.prinerix.ailover.diy.beans.CreatorInfo
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.info.model.StoryChapterOpenBean
import com.prinerix.ailover.info.model.SweetInfo
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.beans.AiSmartInfoBean
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.ConversationCustomBean
import com.prinerix.ailover.msg.beans.CustomMsgBean
import com.prinerix.ailover.msg.beans.NativeStates
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import com.prinerix.ailover.msg.beans.PrologueMsgItem
import com.prinerix.ailover.msg.beans.SendNumBean
import com.prinerix.ailover.msg.beans.SimpleAiInfoBean
import com.prinerix.ailover.msg.beans.SimulateData
import com.prinerix.ailover.msg.beans.SimulateResult
import com.prinerix.ailover.msg.beans.ThemeListBean
import com.prinerix.ailover.msg.beans.UserProfileBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.util.ChatMsgList
import com.prinerix.ailover.msg.voice.MsgIdRegistry
import com.prinerix.ailover.msg.voice.VoiceRecorder
import com.prinerix.ailover.msg.voice.mVoiceManager
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.util.AppSettings as AccountState
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.util.Logger
import com.prinerix.ailover.util.PermissionHelp
import com.prinerix.ailover.web.WebViewActivity
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.launch
import record.RecordedVoice as RecordState

/**
 * Fields typed as BooleanLiveData, observable fields and MutableLiveData are read by the screen.
 * The plain var flags are read by this class's own methods and by the request closures it passes
 * itself to.
 */
class ConversationViewModel : BaseViewModel() {
    private val TAG = "ConversationViewModel"
    /**
     * Holds the inverse of the notification setting. Every write to playUpgradeAnim copies its
     * negation, so upgrade animations are suppressed while this is true.
     */
    val animationDisabled = BooleanLiveData()
    val inputVisible = BooleanLiveData(true)
    val showTips = BooleanLiveData()
    val playUpgradeAnim = BooleanLiveData()
    val isVipAi = BooleanObservableField()
    /**
     * Starts true. It only changes through updateCanChat, and that method returns early in audit
     * mode, so the initial true survives there.
     */
    val canChat = BooleanObservableField(true)
    val openVipText = StringObservableField()
    val showMorePanel = BooleanLiveData()
    val needVip = BooleanLiveData()
    val picRequested = BooleanLiveData()
    val dressIconRes = MutableLiveData<Int>()
    val bgImage = StringLiveData()
    val title = StringObservableField()
    /**
     * Evaluated once, when the view model is built. A null config or a null disclaimer field falls
     * back to the bundled string resource.
     */
    val disclaimer = StringObservableField(
        ConfigProvider.getUserBaseConfig()?.disclaimer
            ?: getString(R.string.talk_content_generate_by_ai_no_present_platform)
    )
    val inputText = StringObservableField()
    val msgListChanged = BooleanLiveData()
    val showRefreshContextTip = BooleanLiveData()
    val showMockNew = BooleanLiveData()
    val showSendLimit = BooleanLiveData()
    var remainingMsgText = StringObservableField()
    var openVipButtonText = StringObservableField()
    val refreshState = MutableLiveData<Boolean>()
    val scrollState = MutableLiveData<Boolean>()
    val sweetInfo = MutableLiveData<SweetInfo?>()
    var themeList: ThemeListBean? = null
    val sweetAnimationUrl = StringLiveData()
    /**
     * Loaded on first use by handleNewMsg. It falls back to an empty ConversationCustomBean when
     * the IM conversation has no custom data.
     */
    var conversationCustom: ConversationCustomBean? = null
    val textAudioMsg = MutableLiveData<ChatMsgBean>()
    /**
     * Set to true by playTextAudio before the text-to-speech request starts. While it is true,
     * regenerateMsg ignores the message currently held in textAudioMsg.
     */
    var isRequestingAudio = false

    // 等待中的“继续剧情”通知消息，同一时间只保留一条
    private var continuePlotMsg: ChatMsgBean? = null
    /**
     * Message ids already accepted by checkNewMsg, shared by sent and received messages. A null
     * msgId from a received message is stored as-is. resetSimulate empties the set so that
     * messages from a restarted run are not rejected.
     */
    internal val msgIds = HashSet<String?>()
    internal val recordStateData = MutableLiveData<RecordState>()
    /**
     * Read-only view of recordStateData. The recorder callback created in getRecorder posts every
     * state change into recordStateData.
     */
    val recordState: LiveData<RecordState> = recordStateData
    /**
     * Resolved on first use. startRecord creates the directory when it is missing before it names
     * a new file inside it.
     */
    private val recordDir by lazy {
        File(BaseApp.instance.cacheDir, "record")
    }
    private var recordFile: File? = null
    private var isRecording = false
    private var recorder: VoiceRecorder? = null
    var aiInfoLoaded = BooleanLiveData()
    var aiInfo: SimpleAiInfoBean? = null
    /**
     * Fallback for getAiType until aiInfo is set. initData takes it from the Bundle, then from the
     * chatInfo JSON, then uses 0.
     */
    var defaultAiType = 0
    val msgList = MutableLiveData<ArrayList<ChatMsgBean>>()
    /**
     * Set by updateRegenerateMsg to the single AI reply that may be regenerated, or to null.
     */
    val regenerableMsg = ObservableField<ChatMsgBean?>()
    val isAiType4 = BooleanLiveData()
    val isNormalAi = BooleanLiveData()
    val storyStatusLive = IntLiveData()
    /**
     * -1 means no status is waiting to be published.
     */
    var storyStatus = -1
    var isScrolling = false
    var isPrologueSent = false
    /**
     * Publishes the pending story status and then resets it to -1, so a later post of the same
     * runnable without a new value pushes -1 rather than repeating the old status.
     */
    internal val storyStatusRunnable: Runnable by lazy {
        Runnable {
            storyStatusLive.value = storyStatus
            storyStatus = -1
        }
    }
    var isLastChapter = false
    /**
     * Lazy, so the conversation id is captured on first access. Touching it before initData has
     * set mid and the mode flags would bind the list to "" or to the wrong id. It is not rebuilt
     * if chatId() later changes.
     */
    internal val conversationMsgManager: ChatMsgList by lazy {
        ChatMsgList(chatId() ?: "", MessageListCallback(this))
    }
    /**
     * 2 means smart mode is on and 1 means off, as set by updateAiInfo from isOpenSmart.
     * onSendSuccess raises it to 2 when the server reports status 2 or 3.
     */
    var smartStatus = 0
    val isInputEnabled = BooleanLiveData()
    val smartModeOn = BooleanLiveData()
    val smartModeTip = BooleanLiveData()
    var isFirstShow = true
    var isDirectAi = BooleanObservableField()
    val showNewDress = BooleanObservableField()
    var nickname: String? = ""
    var creatorInfo: CreatorInfo? = null
    /**
     * Created lazily on the main looper by initData or startCooldown. onCleared removes everything
     * posted to it.
     */
    internal var handler: Handler? = null
    /**
     * Starts true. startCooldown sets it again and posts cooldownRunnable, which clears it 1000 ms
     * later.
     */
    internal var isCoolingDown = true
    val hideInput = BooleanLiveData()
    val refreshEvent = EventLiveData<Boolean>()
    /**
     * Read once per user uid when the view model is built. Once it is true, checkRefreshContextTip
     * does nothing for the rest of this view model's life.
     */
    private var isShowRefreshContext = MmkvUtils.getBoolean(
        "isShowRefreshContext_${UserSession.userInfo.user?.uid}",
        false
    )

    /**
     * Runs after the declarations above it, in declaration order, so animationDisabled already
     * exists here.
     */
    init {
        animationDisabled.value = !AccountState.notifyEnabled()
    }

    var isStoryMode = BooleanObservableField()
    var isAddedToStoryGroup = false
    internal var simulateId = 0L
    internal var simulateImId = ""
    var isSimulateMode = BooleanObservableField()
    val simulateData = MutableLiveData<SimulateData>()
    val simulateResult = MutableLiveData<SimulateResult>()
    val simulateFinished = EventLiveData<Boolean>()
    val chatRoundText = StringLiveData()
    var entryType = 0
    internal var cardId = 0
    var plotId = ""
    internal var aiCallUser: String? = null
    var mid: String? = null
    internal val lock = ByteArray(0)
    /**
     * Kept as a single instance so every post from startCooldown targets the same Runnable.
     */
    private val cooldownRunnable = Runnable { isCoolingDown = false }
    val showModeToggle = BooleanObservableField()
    var isStrategyMode = BooleanLiveData()
    var strategyStatus = IntLiveData()
    var isExpanded = false
    var strategyResultText = ""
    /**
     * Unread count of the paired conversation: mid while in strategy mode, strategyImId otherwise.
     * It is written by onConversationChanged and by UnreadCountCollector.
     */
    var unreadCount = IntObservableField()
    /**
     * The strategy conversation's id. initData sets it from the Bundle mid when that mid exceeds
     * the offset, and updateAiInfo overwrites it in normal mode.
     */
    var strategyImId = ""

    /**
     * Returns null on an empty list rather than throwing from index 0.
     */
    fun firstMsg(): ChatMsgBean? {
        if (conversationMsgManager.messages.isEmpty()) {
            return null
        }
        return conversationMsgManager.messages[0]
    }

    /**
     * The limit banner shows only when the user has no unlimited-message VIP, is not in simulate
     * mode, and has a user record with sendNum 0. For example, a non-VIP user with sendNum 0 in
     * normal chat sees it, and the same user in simulate mode does not.
     */
    fun updateSendNumState() {
        val vip = UserSession.userInfo.vip
        showSendLimit.value = if (vip?.isUnlimitedMsg != true && !isSimulateMode.get()) {
            val user = UserSession.userInfo.user
            user != null && user.sendNum == 0
        } else {
            false
        }
        // VIP level 2 gets the upgrade wording. The text is written only when it differs, which
        // avoids a needless change notification.
        val buttonText = if (UserSession.userInfo.vip?.level == 2) {
            ToastUtils2.getString(R.string.open_vip_upgrade)
        } else {
            ToastUtils2.getString(R.string.open_vip)
        }
        if (openVipButtonText.get() != buttonText) {
            openVipButtonText.set(buttonText)
        }
        remainingMsgText.set(
            String.format(getString(R.string.remaining_msg_num), UserSession.userInfo.user?.sendNum)
        )
        updateCanChat()
    }

    /**
     * Consumes an upgrade flag stored in the conversation's custom data. The animation plays once,
     * then the flag and URL are cleared and written back so the animation is not replayed. A flag
     * without a URL is left set.
     */
    internal fun checkSweetUpgrade() {
        val bean = TimDelegate.getConversationCustom(chatId()) ?: return
        if (bean.isSweetUpgrade) {
            if (!bean.animationUrl.isNullOrEmpty()) {
                sweetAnimationUrl.value = bean.animationUrl!!.toImageUrl()
                playUpgradeAnim.value = !animationDisabled.value
                bean.isSweetUpgrade = false
                bean.animationUrl = null
                TimDelegate.setConversationCustom(chatId(), bean)
            }
        }
    }

    /**
     * The send count, sweet info and refresh tip are updated before the list listener and
     * msgListChanged fire. The redrawn list therefore already reflects the new state.
     */
    internal fun onSendSuccess(bean: SendNumBean) {
        updateSendNum(bean.sendNum)
        updateSweetInfo(bean.sweetInfo)
        checkRefreshContextTip()
        conversationMsgManager.listener?.onMessagesChanged(conversationMsgManager.messages)
        msgListChanged.value = true
        // In simulate mode the round text becomes, for example, "<chat_round> 3/10" when the
        // server reports rounds 3 and the simulation allows 10. A missing rounds value counts as
        // 0.
        if (isSimulateMode.get()) {
            simulateData.value?.rounds = bean.rounds ?: 0
            chatRoundText.value = "${ToastUtils2.getString(R.string.chat_round)} " +
                "${simulateData.value?.rounds}/${simulateData.value?.maxRounds}"
        }
        // Status 2 turns smart mode on visibly, sets chatModel to 1 and inserts the handoff
        // notice. Status 1 only shows the tip. Status 3 sets smartStatus to 2 without touching
        // smartModeOn or inserting a notice. Any other value changes nothing.
        when (bean.smartStatus) {
            2 -> {
                smartModeOn.value = true
                smartStatus = 2
                aiInfo?.chatModel = 1
                insertSmartModeNotice()
            }
            1 -> smartModeTip.value = true
            3 -> smartStatus = 2
        }
    }

    /**
     * Leaves a message alone while its text audio is still being fetched.
     */
    fun regenerateMsg(msg: ChatMsgBean) {
        if (isRequestingAudio && msg == textAudioMsg.value) {
            return
        }
        // 正在播放的是这条消息的语音时先停止播放
        val isPlayingMsg = msg == textAudioMsg.value ||
            (msg.customMsgBean?.isVoiceMsg == true &&
                msg.customMsgContent?.audioUrl == mVoiceManager.currentUrl) ||
            (msg.customMsgBean?.isTextMsg == true &&
                msg.customMsgBean?.nativeStates?.text2AudioUrl == mVoiceManager.currentUrl)
        // Stops playback only when the message's text-audio or voice URL is the one the shared
        // voice manager is playing right now.
        if (isPlayingMsg && mVoiceManager.mVoicePlayer.isPlaying()) {
            mVoiceManager.reset()
        }
        // When the message can regenerate locally, its new content is saved through updateMsg and
        // no network request is made. Auto-play is reset so the old audio does not carry over.
        if (msg.regenerateMsg()) {
            if (AccountState.isAutoPlayVoiceEnabled()) {
                mVoiceManager.reset()
            }
            updateMsg(msg, ConversationViewModelRegenerateMsgClosure(msg, this))
            return
        }
        // Skips a message that is already being repeated, so the server request below is not
        // duplicated.
        if (msg.repeating) {
            return
        }
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelRegenerateMsgInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, msg, this, msg, this, msg, this
            )
        )
    }

    /**
     * needLogin returns true when it has diverted the user to login, and in that case nothing else
     * happens.
     */
    fun openVipPage() {
        if (LoginActivity.needLogin(AiApp.currentActivity())) {
            return
        }
        val activity = AiApp.currentActivity()
        if (activity != null) {
            WebViewActivity.start(activity, ApiPaths.buyVipUrl())
        }
    }

    /**
     * Ignored outside simulate mode and for messages without a simulate result.
     */
    internal fun handlerSimulateMsg(bean: ChatMsgBean) {
        if (!isSimulateMode.get()) {
            return
        }
        val result = bean.customMsgContent?.simulateResult ?: return
        simulateResult.value = result
        // Any status above 0 ends the run. The IM history is cleared, the cached simulateId in the
        // conversation list is reset to 0, and the completion dialog opens. Status 1 is passed to
        // the dialog as success, the type defaults to 1, and the dialog action picks restart (1),
        // share (2) or finish (anything else).
        if (simulateResult.value!!.status > 0) {
            TimDelegate.clearHistory(chatId()) {}
            ConversationListViewModel.findAiInfo(mid)?.simulateId = 0L
            val activity = AiApp.currentActivity()!!
            val type = simulateData.value?.type ?: 1
            val success = simulateResult.value!!.status == 1
            val text = bean.customMsgContent?.text ?: ""
            DialogFactory.showSimulateCompleteDialog(activity, type, success, text) { action: Int ->
                when (action) {
                    1 -> resetSimulate()
                    2 -> DialogFactory.showShareDialog(
                        AiApp.currentActivity()!!,
                        hashMapOf(
                            "link" to simulateData.value!!.shareInfo.url,
                            "imgUrl" to simulateData.value!!.shareInfo.bgImg.toImageUrl(),
                            "title" to simulateData.value!!.targetText,
                            "clip" to simulateData.value!!.shareInfo.text,
                            "desc" to simulateData.value!!.scene
                        )
                    )
                    else -> simulateFinished.value = true
                }
            }
        }
    }

    /**
     * Detaches the recorder listener without discarding the recorder. prepareRecorder attaches it
     * again.
     */
    fun releaseRecorder() {
        recorder?.clearListener()
    }

    /**
     * Refuses a second start while a recording is active. cancelRecord and stopRecord clear the
     * flag.
     */
    fun startRecord() {
        if (isRecording) {
            Logger.info(TAG, "startRecord() called ---------------- busy", true)
            return
        }
        if (!recordDir.exists()) {
            recordDir.mkdirs()
        }
        // The file name is a hex hash of a random UUID, an underscore and a random number from
        // 10000 to 19999, such as "1f3a9c2_14567.wav".
        recordFile = File(
            recordDir,
            Integer.toHexString(UUID.randomUUID().hashCode()) + "_" + Random.nextInt(10000, 20000) + ".wav"
        )
        getRecorder()?.startRecording(recordFile!!)
        isRecording = true
    }

    /**
     * A null Bundle returns without invoking the callback. A mid that does not parse as a Long
     * invokes the callback with null and stops.
     */
    fun initData(bundle: Bundle?, callback: (String?) -> Unit) {
        if (bundle == null) {
            return
        }
        val midArg = bundle.getString("mid")
        mid = midArg
        val midValue = midArg?.toLongOrNull()
        if (midValue == null) {
            callback(null)
            return
        }
        // 攻略模式的会话 id 在 AI 的 id 上加了 5000000000
        if (midValue > 5000000000L) {
            strategyImId = mid ?: ""
            mid = (midValue - 5000000000L).toString()
            isStrategyMode.value = true
        }
        val bean: SimpleAiInfoBean? = GsonUtils.fromJson(bundle.getString("chatInfo"), SimpleAiInfoBean::class.java)
        cardId = bean?.cardId ?: 0
        // Story mode needs either a positive cardId or a mid above 1000000000, and in both cases a
        // mid below 5000000000. The check runs on mid after the strategy offset has been removed.
        isStoryMode.set((cardId > 0 || mid!!.toLong() > 1000000000L) && mid!!.toLong() < 5000000000L)
        plotId = bean?.plotId?.toString() ?: ""
        simulateId = bean?.simulateId ?: 0L
        simulateImId = bean?.simulateIMId?.toString() ?: ""
        val type = bundle.getInt("type")
        entryType = type
        // Entry types 1 and 2 select simulate mode. The entry type also chooses the title in
        // updateAiInfo.
        isSimulateMode.set(type == 1 || type == 2)
        // The Bundle's aiType wins. The -1 default means it was absent, and then the chatInfo JSON
        // value or 0 is used.
        var aiTypeArg = bundle.getInt("aiType", -1)
        if (aiTypeArg == -1) {
            aiTypeArg = bean?.aiType ?: 0
        }
        defaultAiType = aiTypeArg
        isAiType4.value = getAiType() == 4
        isNormalAi.value = getAiType() != 4
        // The callback receives chatId() only after every mode flag is set, because chatId()
        // branches on them.
        callback(chatId())
        // Story mode uses the passed info and simulate mode uses the cached list info, and both
        // load messages at once. Normal mode loads nothing here and waits for initConversation.
        if (isStoryMode.get()) {
            updateAiInfo(bean)
            getMsgList()
            aiCallUser = bean?.aiCallUser
        } else if (isSimulateMode.get()) {
            updateAiInfo(ConversationListViewModel.findAiInfo(mid!!))
            getMsgList()
        }
        val sendTxt = bundle.getString("sendTxt")
        if (sendTxt != null) {
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            // The preset text is sent 1000 ms later on the main looper. onCleared drops the post
            // if the screen closes first.
            handler?.postDelayed({ sendThemeText(sendTxt) }, 1000L)
        }
    }

    /**
     * A null target message is ignored. Otherwise the request runs in viewModelScope and is
     * cancelled if the view model is cleared.
     */
    fun requestPicByTheme(themeId: Int, bean: ChatMsgBean?) {
        if (bean == null) {
            return
        }
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelRequestPicByThemeInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, themeId, this, this, bean, themeId
            )
        )
    }

    /**
     * Clears the busy flag so startRecord accepts a new recording after this one finishes.
     */
    fun stopRecord() {
        Logger.info(TAG, "stopRecord() called", true)
        recorder?.complete2()
        isRecording = false
    }

    fun requestRandomPic(msg: ChatMsgBean) {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelRequestRandomPicInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, this, msg
            )
        )
    }

    /**
     * The mode value is 1 while strategy mode is on and 2 otherwise. sendStrategyMode computes the
     * same value without the login gate.
     */
    fun switchChatMode(v: View) {
        if (LoginActivity.needLogin(v.context)) {
            return
        }
        val mode = if (isStrategyMode.value) 1 else 2
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelSwitchChatModeInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, mode, this, mode
            )
        )
    }

    /**
     * In normal mode, the new-dress badge shows when the per-AI flag is set or when the per-user
     * first-insert flag is still at its default of true.
     */
    fun initConversation() {
        if (!isStoryMode.get() && !isSimulateMode.get()) {
            showNewDress.set(
                MmkvUtils.getBoolean("${UserSession.uid}_new_dress_$mid", false) ||
                    MmkvUtils.getBoolean("first_insert_conversation_${UserSession.uid}", true)
            )
            showMockNew.value = false
            getAiInfo(true)
        }
        if (isSimulateMode.get()) {
            getSimulateChatInfo()
        }
        // Draft text and send-count state are refreshed in every mode.
        getDraftText()
        updateSendNumState()
    }

    /**
     * Requires both a message and a parsed custom payload, because the reply request is built from
     * that payload.
     */
    internal fun requestSendMsg(bean: ChatMsgBean?) {
        if (bean == null) {
            return
        }
        if (bean.customMsgBean == null) {
            return
        }
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelRequestSendMsgInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, bean, bean, this, bean, this
            )
        )
    }

    /**
     * Declared inside the class, so it is only callable where this view model is the receiver.
     */
    fun String.toCustomMsgBean(): CustomMsgBean {
        return GsonUtils.fromJson(this, CustomMsgBean::class.java)
    }

    fun insertNewTimMsg(msg: ChatMsgBean) {
        viewModelScope.launch(block = ConversationViewModelInsertNewTimMsgClosure(msg, this))
    }

    fun resetChallenge() {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelResetChallengeInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this
            )
        )
    }

    /**
     * Skipped when logged out. Collection waits on TimDelegate's login flow, so messages load only
     * after IM login has emitted.
     */
    fun getMsgList(isRefresh: Boolean = true) {
        if (!AccountState.isLoggedIn()) {
            return
        }
        viewModelScope.launch {
            TimDelegate.loginFlow().collect(
                ConversationViewModelGetMsgListClosure1x1(this@ConversationViewModel, isRefresh)
            )
        }
    }

    fun insertNoticeMsg(textBeanList: List<NoticeMsgItem>) {
        // chatId() is force-unwrapped, so this throws when no conversation id is set.
        val bytes = CustomMsgBean.createNoticeMsg(textBeanList.toMutableList(), chatId()!!).toJson().toByteArray(Charsets.UTF_8)
        val newMsg = V2TIMManager.getMessageManager().createCustomMessage(bytes)
        // Excluding the notice from the last message keeps it out of the conversation's preview in
        // the IM SDK.
        newMsg.setExcludedFromLastMessage(true)
        // When logged out the notice lives only in the in-memory list and is not stored. An IM
        // insert failure is silently dropped.
        if (!AccountState.isLoggedIn()) {
            conversationMsgManager.addMessage(ChatMsgBean(newMsg))
            msgListChanged.value = true
            return
        }
        TimDelegate.insertMessage(chatId(), newMsg, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage?) {
                if (message == null) {
                    return
                }
                conversationMsgManager.addMessage(ChatMsgBean(message))
                msgListChanged.value = true
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * The mode checks are ordered. Simulate wins over AI type 4, which wins over strategy mode,
     * and only the plain case asks the server to reset context.
     */
    fun resetChatContext() {
        if (isSimulateMode.get()) {
            resetSimulate()
            return
        }
        if (isAiType4.value) {
            selectChapter(true)
            return
        }
        if (isStrategyMode.value) {
            resetChallenge()
            return
        }
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelResetChatContextInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, this
            )
        )
    }

    // 未登录时在本地插入开场消息
    internal fun insertLocalPrologue(bean: SimpleAiInfoBean) {
        // Runs only for a logged-out user and at most once per view model. The messages are built
        // locally and never stored in IM.
        if (!AccountState.isLoggedIn() && !isPrologueSent) {
            isPrologueSent = true
            val manager = conversationMsgManager
            val list = ArrayList<ChatMsgBean>()
            // AI type 4 gets intro type 9 and every other type gets 7.
            if (!bean.prompt.isNullOrEmpty()) {
                val message = V2TIMManager.getMessageManager().createCustomMessage(
                    CustomMsgBean.createIntroMsg(bean.prompt, if (bean.aiType == 4) 9 else 7).toByte()
                )
                list.add(ChatMsgBean(message))
            }
            if (!bean.profile.isNullOrEmpty()) {
                val message = V2TIMManager.getMessageManager()
                    .createCustomMessage(CustomMsgBean.createTextMsgWithExtra(bean.profile).toByte())
                    .apply {
                        TimHelp.imMessage(this)?.setIsMessageSender(false)
                    }
                list.add(ChatMsgBean(message))
            }
            // A strategy notice also moves the strategy status to 1, which takes effect only in
            // plain strategy mode.
            if (!bean.strategyInfo.isNullOrEmpty()) {
                val message = V2TIMManager.getMessageManager()
                    .createCustomMessage(CustomMsgBean.createWidthNoticeMsg(bean.strategyInfo).toByte())
                    .apply {
                        TimHelp.imMessage(this)?.setIsMessageSender(false)
                    }
                list.add(ChatMsgBean(message))
                updateStrategyStatus(1)
            }
            val userProfileList = bean.userProfileList
            if (userProfileList != null && !userProfileList.isEmpty() && getAiType() != 4) {
                val messageManager = V2TIMManager.getMessageManager()
                val profiles = ArrayList<UserProfileBean>()
                profiles.addAll(userProfileList)
                val item = PrologueMsgItem(profiles)
                val message = messageManager.createCustomMessage(
                    CustomMsgBean.createPrologueMsg(item, chatId()!!).toByte()
                )
                list.add(ChatMsgBean(message))
            }
            // Prepended, so the intro, profile, strategy notice and prologue appear in that order
            // before any messages already in the list.
            manager.prependMessages(list)
            msgListChanged.value = true
        }
    }

    /**
     * Skipped for AI type 4. insert=false only strips prologue messages, which the send paths rely
     * on before posting a user message.
     */
    fun insertPrologue(insert: Boolean) {
        if (getAiType() == 4) {
            return
        }
        // Every existing prologue is removed from the list and from IM storage before a fresh one
        // may be added, so at most one is inserted per call.
        val prologueMsgs = conversationMsgManager.messages.filter { it.customMsgBean?.isPrologueMsg == true }
        if (prologueMsgs.isNotEmpty()) {
            for (bean in prologueMsgs) {
                conversationMsgManager.removeMessage(bean)
            }
            msgList.value = conversationMsgManager.messages
            TimDelegate.deleteMessages(prologueMsgs)
        }
        if (insert) {
            // The fresh prologue comes from the cached conversation-list info. No profile list
            // means nothing is inserted.
            val bean = ConversationListViewModel.findAiInfo(mid!!)
            val userProfileList = bean?.userProfileList
            if (userProfileList.isNullOrEmpty()) {
                return
            }
            val messageManager = V2TIMManager.getMessageManager()
            val profiles = ArrayList<UserProfileBean>()
            profiles.addAll(userProfileList)
            val item = PrologueMsgItem(profiles)
            val bytes = CustomMsgBean.createPrologueMsg(item, chatId()!!).toJson().toByteArray(Charsets.UTF_8)
            val imMsg = messageManager.createCustomMessage(bytes)
            imMsg.setExcludedFromLastMessage(true)
            val prologue = ChatMsgBean(imMsg)
            if (!AccountState.isLoggedIn()) {
                conversationMsgManager.addMessage(prologue)
                msgListChanged.value = true
                return
            }
            // On IM success the locally built prologue is added, not the returned message. On
            // failure only a log line is written.
            TimDelegate.insertMessage(chatId(), imMsg, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage?) {
                    conversationMsgManager.addMessage(prologue)
                    msgListChanged.value = true
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.error("insertPrologue", "onError: $code  $desc")
                }
            })
        }
    }

    fun prepareRecorder() {
        recorder?.attachListener()
    }

    fun insertSmartModeNotice() {
        // Inserts a two-line notice through insertNoticeMsg, so it is stored in IM or kept locally
        // according to login state.
        insertNoticeMsg(
            arrayListOf(
                NoticeMsgItem(ToastUtils2.getString(R.string.smart_mode_handoff), null, null, 16),
                NoticeMsgItem(ToastUtils2.getString(R.string.smart_mode_handoff_tips))
            )
        )
    }

    /**
     * IM history is cleared first. Only in its callback are the local list and msgIds emptied and
     * the simulation restarted, so the list does not refill with old messages.
     */
    internal fun resetSimulate() {
        TimDelegate.clearHistory(chatId()) {
            conversationMsgManager.clearMessages()
            msgIds.clear()
            enterOrRestartSimulate(simulateId, ConversationViewModelResetSimulateClosure1x1(this))
        }
    }

    /**
     * Ignored outside plain strategy mode. Otherwise the cached aiInfo and the observed status are
     * both updated.
     */
    fun updateStrategyStatus(status: Int) {
        if (isStrategyMode.value && !isStoryMode.get() && !isSimulateMode.get()) {
            aiInfo?.strategyStatus = status
            strategyStatus.value = status
        }
    }

    /**
     * Returns false when mid is null or the AI is not in the cached conversation list.
     */
    fun isClothing(): Boolean {
        val id = mid ?: return false
        return ConversationListViewModel.findAiInfo(id)?.isClothing ?: false
    }

    fun saveDraft() {
        TimDelegate.saveDraft(inputText.get(), chatId())
    }

    /**
     * Needs loaded aiInfo. current=true also needs a chapter and reopens it; false takes the other
     * request path.
     */
    fun selectChapter(current: Boolean, succeed: (() -> Unit)? = null) {
        val bean = aiInfo ?: return
        if (current) {
            bean.chapter ?: return
            val loading = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = ConversationViewModelSelectChapterLambdaInlinedRequestDefaultClosure92x1(
                    false, this, loading, false, true, null, bean, this, succeed
                )
            )
        } else {
            val loading = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = ConversationViewModelSelectChapterLambdaInlinedRequestDefaultClosure92x2(
                    false, this, loading, false, true, null, bean, this, bean, succeed
                )
            )
        }
    }

    /**
     * Texts longer than 255 characters are refused with a toast and left in the input. A
     * 255-character text is sent.
     */
    fun sendInputText() {
        if (inputText.get().length > 255) {
            ToastUtils2.showToast(getString(R.string.too_many_words_simplify_it))
            return
        }
        sendTextMsg(inputText.get())
    }

    /**
     * The payload is copied into a brand-new IM message. The old message goes to
     * MessageSendCallback, which handles its replacement.
     */
    fun resendMsg(oldMsg: ChatMsgBean) {
        val bytes = oldMsg.customMsgBean.toJson().toByteArray(Charsets.UTF_8)
        val newMsg = V2TIMManager.getMessageManager().createCustomMessage(bytes)
        TimDelegate.insertMessage(chatId(), newMsg, MessageSendCallback(oldMsg, this))
    }

    /**
     * Logged-out users are sent to login and no dialog is built.
     */
    fun getQuickReply(view: View) {
        val context = view.context ?: return
        if (LoginActivity.needLogin(view.context)) {
            return
        }
        val binding = DialogQuickReplyBinding.inflate(LayoutInflater.from(context))
        // The reference is set before show and cleared on dismiss, so the reply request can see
        // whether the dialog still exists when it finishes.
        val dialogRef = AtomicReference<Dialog?>()
        val dialog = Dialog(context, R.style.chat_bottom_dialog)
        dialogRef.set(dialog)
        dialog.setContentView(binding.root)
        val window = dialog.window
        if (window != null) {
            // No dimming, full width (-1 is MATCH_PARENT), a height of 280 dp converted to pixels,
            // and gravity 80, which is Gravity.BOTTOM.
            window.setDimAmount(0.0f)
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = -1
            attributes.height = dp2px(280)
            window.attributes.gravity = 80
        }
        // The request starts only once the dialog is visible, together with the loading animation.
        dialog.setOnShowListener {
            binding.ivLoading.startAnimation()
            requestReply(dialogRef, binding, context)
        }
        dialog.setOnDismissListener { dialogRef.set(null) }
        dialog.show()
    }

    private fun requestReply(dialogRef: AtomicReference<Dialog?>, binding: DialogQuickReplyBinding, context: Context) {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelGetQuickReplyRequestReplyInlinedRequestDefaultClosure(
                false, this, loading, false, false, null, this, dialogRef, binding, context, this, dialogRef, binding
            )
        )
    }

    /**
     * Delegates to sendTextMsg. A non-null themeId routes the reply through requestPicByTheme.
     */
    fun sendThemeText(themeText: String, themeId: Int? = null) {
        sendTextMsg(themeText, themeId)
    }

    internal fun addStoryChatGroup() {
        // Adds the conversation to a fixed IM group once per view model, and only for story chats
        // outside simulate and strategy modes.
        if (isStoryMode.get() && !isSimulateMode.get() && !isAddedToStoryGroup && !isStrategyMode.value) {
            TimDelegate.addConversationsToGroup2(listOf(chatId()), "\u5267\u60c5\u804a\u5929")
            isAddedToStoryGroup = true
        }
    }

    /**
     * Needs a logged-in user record and a mid, and strips any prologue first.
     */
    fun sendVoiceMsg(duration: Long, path: String) {
        if (UserSession.userInfo.user == null) {
            return
        }
        if (mid == null) {
            return
        }
        insertPrologue(false)
        // The duration is truncated from Long to Int. chatId() is force-unwrapped.
        val bytes = CustomMsgBean.createVoiceMsg(path, duration.toInt(), chatId()!!).toJson().toByteArray(Charsets.UTF_8)
        val newMsg = V2TIMManager.getMessageManager().createCustomMessage(bytes)
        TimDelegate.insertMessage(chatId(), newMsg, object : V2TIMValueCallback<V2TIMMessage> {
            // The reply request is made only after the IM insert succeeds. IM errors are silently
            // dropped.
            override fun onSuccess(message: V2TIMMessage?) {
                if (message == null) {
                    return
                }
                val bean = ChatMsgBean(message)
                conversationMsgManager.addMessage(bean)
                msgListChanged.value = true
                requestSendMsg(bean)
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    fun cancelRecord() {
        Logger.info(TAG, "cancelRecord() called", true)
        recorder?.cancel2()
        isRecording = false
    }

    /**
     * Writes into the shared session user and signals an app-wide refresh, so other screens update
     * their counts.
     */
    fun updateSendNum(sendNum: Int) {
        UserSession.userInfo.user?.sendNum = sendNum
        appViewModel.refreshSendCountEvent.value = true
    }

    internal fun updateSweetInfo(info: SweetInfo?) {
        // Skipped when the config hides it, in story mode, when logged out, or for AI type 4.
        if (ConfigProvider.getUserBaseConfig()?.isHideSL != true && !isStoryMode.get() &&
            AccountState.isLoggedIn() && getAiType() != 4
        ) {
            // A null info does not overwrite aiInfo's copy but does clear the observed value. The
            // equality check avoids re-emitting the same object.
            if (info != null) {
                aiInfo?.sweetInfo = info
            }
            if (sweetInfo.value != info) {
                sweetInfo.value = info
            }
        }
    }

    fun chatModel() {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelChatModelInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, this, this
            )
        )
    }

    /**
     * The recorder is created once with a callback that posts each state to recordStateData, and
     * its listener is attached right away.
     */
    fun getRecorder(): VoiceRecorder? {
        if (recorder == null) {
            recorder = VoiceRecorder(BaseApp.instance) { state: RecordState ->
                recordStateData.value = state
            }
            prepareRecorder()
        }
        return recorder
    }

    /**
     * A null bean is ignored, so the earlier aiInfo stays in place.
     */
    internal fun updateAiInfo(bean: SimpleAiInfoBean?) {
        if (bean == null) {
            return
        }
        aiInfo = bean
        aiInfoLoaded.value = true
        isAiType4.value = bean.aiType == 4
        isDirectAi.set(bean.aiType == 2)
        isVipAi.set(bean.isVip)
        // Setting strategy mode here changes what chatId() returns from this point on.
        isStrategyMode.value = bean.chatMode == 2
        needVip.value = bean.isVip && UserSession.userInfo.vip?.isVip != true
        smartStatus = if (bean.isOpenSmart == true) 2 else 1
        openVipText.set(
            ToastUtils2.getString(if (bean.sex == 1) R.string.open_vip_he else R.string.open_vip_she)
        )
        updateCanChat()
        // Entry type 1 shows a training title chosen by sex (sex 2 gets the man title, any other
        // the woman title). Type 2 shows a fixed title, and every other type shows the nickname.
        val titleText = when (entryType) {
            1 -> ToastUtils2.getString(if (bean.sex == 2) R.string.train_man_title else R.string.train_woman_title)
            2 -> ToastUtils2.getString(R.string.dating_influencers)
            else -> bean.nickname
        }
        nickname = titleText
        title.set(titleText)
        val bgImg = bean.bgImg
        if (!bgImg.isNullOrEmpty()) {
            bgImage.value = bgImg[0]
        }
        updateSweetInfo(bean.sweetInfo)
        // Keeps creator info from whichever side has it. A bean without one inherits the stored
        // value, and a bean with one replaces it.
        if (bean.creatorInfo == null) {
            bean.creatorInfo = creatorInfo
        } else {
            creatorInfo = bean.creatorInfo
        }
        if (!bean.isChat) {
            hideInput.value = true
        }
        // Normal mode only. When the per-user badge flag is still 0 the reload icon shows.
        // Otherwise a clothing or shop id newer than the stored one shows the new badge, for
        // example a lastClothingId of 12 against a stored 10. A null id counts as -1.
        dressIconRes.value = if (!isSimulateMode.get() && !isStoryMode.get()) {
            if (MmkvUtils.getInt("stateShowClothesNew_${UserSession.userInfo.user?.uid}", 0) == 0) {
                R.drawable.icon_talk_reloading
            } else if ((bean.lastClothingId ?: -1L) > MmkvUtils.getLong(
                    "conversation_lastClothingId_${UserSession.userInfo.user?.uid}_${aiInfo?.mid}"
                )
            ) {
                R.drawable.btn_talk_home_new
            } else if ((bean.lastShopId ?: -1L) > MmkvUtils.getLong(
                    "conversation_lastShopId_${UserSession.userInfo.user?.uid}_${aiInfo?.mid}"
                )
            ) {
                R.drawable.btn_talk_home_new
            } else {
                0
            }
        } else {
            0
        }
        // Chapter, smart mode, strategy pairing and unread tracking apply only to normal chats.
        if (!isSimulateMode.get() && !isStoryMode.get()) {
            isLastChapter = bean.isLastChapter
            smartModeOn.value = aiInfo?.chatModel == 1
            strategyImId = bean.strategyIMId.toString()
            showModeToggle.set(bean.showModeToggle)
            strategyResultText = bean.strategyResultText
            getTimOtherUnReadCount()
        }
    }

    /**
     * Hides the refresh tip 5000 ms later. The delay is cancelled with viewModelScope.
     */
    fun clearChatRefresh() {
        viewModelScope.launch {
            delay(5000L)
            showRefreshContextTip.value = false
        }
    }

    /**
     * Acts when the icon is unset or nonzero. It stores the current shop and clothing ids and the
     * badge flag, so the next updateAiInfo computes 0 until either id grows.
     */
    fun clearDressNew() {
        val value = dressIconRes.value
        if (value == null || value != 0) {
            MmkvUtils.put(
                "conversation_lastShopId_${UserSession.userInfo.user?.uid}_${aiInfo?.mid}",
                aiInfo?.lastShopId
            )
            MmkvUtils.put(
                "conversation_lastClothingId_${UserSession.userInfo.user?.uid}_${aiInfo?.mid}",
                aiInfo?.lastClothingId
            )
            MmkvUtils.put("stateShowClothesNew_${UserSession.userInfo.user?.uid}", 1)
            dressIconRes.value = 0
        }
    }

    /**
     * Persisting the flag per user keeps the badge cleared in later sessions.
     */
    fun clearMockNew() {
        if (showMockNew.value) {
            showMockNew.value = false
            MmkvUtils.put("stateShowMockNew_${UserSession.userInfo.user?.uid}", 1)
        }
    }

    /**
     * Checks are ordered: login, context, close the panel, then mid. The prologue is dropped
     * before permissions are requested.
     */
    fun clickCall(context: Context?) {
        if (LoginActivity.needLogin(context)) {
            return
        }
        if (context == null) {
            return
        }
        showMorePanel.value = false
        if (mid == null) {
            return
        }
        insertPrologue(false)
        val permissions = arrayListOf("android.permission.RECORD_AUDIO")
        // On API 31 and above, Bluetooth connect is also requested when not yet granted (0 is
        // PERMISSION_GRANTED), and the prompt wording changes to match.
        val needBluetooth = Build.VERSION.SDK_INT >= 31 &&
            ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0
        if (needBluetooth) {
            permissions.add("android.permission.BLUETOOTH_CONNECT")
        }
        PermissionHelp.requestPermission(
            context,
            permissions,
            ToastUtils2.getString(if (needBluetooth) R.string.record_bluetooth else R.string.record),
            getString(if (needBluetooth) R.string.permission_record_bluetooth else R.string.permission_record),
            ConversationViewModelClickCallClosure(context, this),
            { _, _ -> }
        )
        // Reassigns the same value to make observers fire again.
        hideInput.value = hideInput.value
    }

    internal fun requestCallPre() {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelClickCallRequestCallPreInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, this
            )
        )
    }

    /**
     * A random theme of themeType 0 is sent when one exists. Otherwise a fixed text goes out with
     * themeId Int.MAX_VALUE, which still routes through requestPicByTheme.
     */
    fun requestPic(view: View) {
        if (LoginActivity.needLogin(view.context)) {
            return
        }
        picRequested.value = true
        hideInput.value = hideInput.value
        val bean = themeList
        if (bean != null) {
            val themes = bean.imgThemes.filter { it.themeType == 0 }
            if (themes.isNotEmpty()) {
                val theme = themes.random(Random)
                sendTextMsg(theme.theme, theme.themeId)
                return
            }
        }
        sendTextMsg(getString(R.string.send_me_a_pic), Int.MAX_VALUE)
    }

    /**
     * Watches the paired conversation: mid while in strategy mode, strategyImId otherwise. It
     * stops at the first match.
     */
    fun onConversationChanged(conversations: List<V2TIMConversation>) {
        if (showModeToggle.get() && !isSimulateMode.get() && !isStoryMode.get()) {
            for (conversation in conversations) {
                "\u6536\u5230 ${conversation.userID} ${conversation.unreadCount}".logI(TAG)
                if (conversation.userID == (if (isStrategyMode.value) mid else strategyImId)) {
                    unreadCount.set(conversation.unreadCount)
                    return
                }
            }
        }
    }

    /**
     * Moves the pairing to the fixed group name: the strategy id is added and the normal id
     * removed. The current activity is then closed.
     */
    fun moveToStrategyGroup() {
        TimDelegate.addConversationsToGroup2(listOf(strategyImId), "\u653b\u7565\u6a21\u5f0f")
        val id = aiInfo?.mid?.toString() ?: mid
        TimDelegate.deleteConversationsFromGroup2(listOf(id), "\u653b\u7565\u6a21\u5f0f")
        AiApp.currentActivity()?.finish()
    }

    /**
     * Does nothing without a mid or a nickname. The current name comes from cached list info, then
     * from the Bundle's aiCallUser, then "".
     */
    fun editUserCall(view: View) {
        val id = mid ?: return
        if (nickname == null) {
            return
        }
        val bean = ConversationListViewModel.findAiInfo(id)
        val callName = bean?.aiCallUser ?: aiCallUser ?: ""
        // A nickname longer than 6 characters is cut to 5 plus "...", so "Alexandra" shows as
        // "Alexa...". A nickname of 6 characters stays whole.
        val shortName = if (nickname!!.length > 6) {
            nickname!!.substring(0, 5) + "..."
        } else {
            nickname
        }
        val context = view.context
        val dialogTitle = ToastUtils2.getString(R.string.how_to_named_you, shortName ?: "")
        val hint = getString(R.string.input_nickname_ai_call_you)
        EditViewBottomDialog(context, dialogTitle, callName, 0, hint, true, 0) { dialog: Dialog, text: String ->
            val loading = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = ConversationViewModelEditUserCallInvokeInlinedRequestDefaultClosure1x1(
                    false, this, loading, false, true, null, this, text, this, bean, text, dialog
                )
            )
        }.show()
    }

    /**
     * succeed is passed on to the request. resetSimulate uses it to continue after a restart.
     */
    internal fun enterOrRestartSimulate(simulateId: Long, succeed: () -> Unit) {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelEnterOrRestartSimulateInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, simulateId, this, simulateId, succeed
            )
        )
    }

    internal fun getSimulateChatInfo() {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelGetSimulateChatInfoInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, this, this
            )
        )
    }

    /**
     * Skipped in audit mode, which leaves canChat as it was.
     */
    fun updateCanChat() {
        if (AppConfigManager.instance.isAudit) {
            return
        }
        // A VIP AI needs VIP. Any other AI is blocked only for a non-VIP user outside simulate
        // mode whose sendNum is 0, and a missing user counts as 0. For example, sendNum 3 allows
        // chat and 0 blocks it.
        val enabled = if (isVipAi.get()) {
            UserSession.userInfo.vip?.isVip == true
        } else {
            !(UserSession.userInfo.vip?.isVip != true && !isSimulateMode.get() &&
                (UserSession.userInfo.user?.sendNum ?: 0) == 0)
        }
        canChat.set(enabled)
    }

    fun feedback(type: Int, option: Int) {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelFeedbackInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, type, option
            )
        )
    }

    // 判断收到的消息是否属于当前会话且未处理过
    internal fun checkNewMsg(bean: ChatMsgBean, replacePending: Boolean = false): Boolean {
        // Any exception leaves the result false, so a malformed message is treated as not new.
        var result = false
        try {
            val customMsgBean = bean.customMsgBean ?: return false
            val isContinuePlot = customMsgBean.isNoticeMsg && customMsgBean.msgContent.contains("continuePlot")
            // Own messages must target this chat. Ids that are empty, null or "0" are never
            // de-duplicated.
            if (bean.imMsg.isSelf) {
                if (customMsgBean.toUid != chatId()) {
                    return result
                }
                val msgId = customMsgBean.msgId
                if (!msgId.isNullOrEmpty() && msgId != "0") {
                    if (msgIds.contains(msgId)) {
                        return result
                    }
                    msgIds.add(msgId)
                }
            } else {
                if (customMsgBean.fromUid != chatId()) {
                    return result
                }
                // Only one pending continue-plot notice is kept. With replacePending the old one
                // is deleted from IM and the list first; without it, any later notice is rejected
                // while one is pending.
                if (isContinuePlot) {
                    if (replacePending) {
                        TimDelegate.deleteMessage(continuePlotMsg)
                        conversationMsgManager.removeMessage(continuePlotMsg)
                        continuePlotMsg = null
                    }
                    if (continuePlotMsg != null) {
                        return result
                    }
                    continuePlotMsg = bean
                } else {
                    // Other received messages are de-duplicated by msgId, and a null id counts as
                    // a key too.
                    if (msgIds.contains(customMsgBean.msgId)) {
                        return result
                    }
                    msgIds.add(customMsgBean.msgId)
                }
            }
            result = true
        } catch (e: Exception) {
        }
        return result
    }

    // 从最新消息往前找可以重新生成的 AI 回复
    internal fun updateRegenerateMsg(list: ArrayList<ChatMsgBean>) {
        // Logged-out users keep whatever regenerableMsg already holds.
        if (!AccountState.isLoggedIn()) {
            return
        }
        // Scanning from the newest message, a successfully sent own message, a call or an image
        // clears the value and stops. Prologue, notice and plot messages are skipped. For example,
        // [AI reply, own sent message] gives null, while [own sent message, regenerable AI reply]
        // gives the reply.
        for (bean in list.asReversed()) {
            val sentBySelf = bean.imMsg.isSelf && bean.customMsgBean?.nativeStates?.sendState == 1
            if (!sentBySelf && bean.customMsgBean?.isCallMsg != true && bean.customMsgBean?.isImageMsg != true) {
                if (bean.customMsgBean?.isPrologueMsg != true && bean.customMsgBean?.isNoticeMsg != true &&
                    bean.customMsgBean?.isPlotMsg != true
                ) {
                    // Prompt messages and own messages that did not send successfully are passed
                    // over. The first remaining AI reply decides, and it is kept only if it can
                    // regenerate.
                    if (bean.customMsgBean?.isPromptMsg == true || bean.imMsg.isSelf) {
                        continue
                    }
                    regenerableMsg.set(if (bean.customMsgBean?.isCanRegenerate == true) bean else null)
                    return
                }
                continue
            }
            regenerableMsg.set(null)
            break
        }
    }

    /**
     * Returns null when mid is null or the AI is not in the cached list.
     */
    fun aiSex(): Int? {
        val id = mid ?: return null
        return ConversationListViewModel.findAiInfo(id)?.sex
    }

    internal fun checkThemeLevel(level: Int = -1) {
        // The first call per user only stores 0 and plays nothing. After that the animation plays
        // only when the level rises, and the new level is saved. The default of -1 never triggers
        // it.
        val key = "show_theme_level_${UserSession.uid}"
        val savedLevel = MmkvUtils.getInt(key, -1)
        if (savedLevel < 0) {
            MmkvUtils.put(key, 0)
        } else if (level > savedLevel) {
            playUpgradeAnim.value = !animationDisabled.value
            MmkvUtils.put(key, level)
        }
    }

    internal fun getAiInfo(refresh: Boolean) {
        // Without a mid there is nothing to request.
        if (mid == null) {
            return
        }
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelGetAiInfoInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, this, refresh, this
            )
        )
    }

    // 自己发送成功的消息达到 10 条后提示刷新上下文
    fun checkRefreshContextTip() {
        // Counts own messages with sendState 1. At 10 the flag is set and persisted per user, so
        // the tip appears at most once. In audit or strategy mode the flag is still set while the
        // tip stays hidden.
        if (!isStoryMode.get() && !isSimulateMode.get() && !isShowRefreshContext) {
            var count = 0
            for (bean in conversationMsgManager.messages) {
                if (bean.imMsg.isSelf && bean.customMsgBean?.nativeStates?.sendState == 1) {
                    count++
                }
                if (count >= 10) {
                    isShowRefreshContext = true
                    if (!AppConfigManager.instance.isAudit && !isStrategyMode.value) {
                        showRefreshContextTip.value = true
                    }
                    clearChatRefresh()
                    MmkvUtils.put("isShowRefreshContext_${UserSession.userInfo.user?.uid}", true)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops pending posts such as the delayed sendTxt and the cooldown reset.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    internal fun startCooldown() {
        // Posts the shared runnable, which clears the flag after 1000 ms.
        isCoolingDown = true
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler?.postDelayed(cooldownRunnable, 1000L)
    }

    fun getAiSmartinfo(block: (AiSmartInfoBean?) -> Unit) {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelGetAiSmartinfoInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, this, block
            )
        )
    }

    /**
     * The callback runs first, then the app-wide refresh event fires. The update callback's
     * arguments are ignored.
     */
    fun updateMsg(bean: ChatMsgBean, callback: (() -> Unit)? = null) {
        TimDelegate.updateMessage(bean) { _, _, _ ->
            callback?.invoke()
            appViewModel.refreshMsgListEvent.value = true
        }
    }

    fun getAiType(): Int {
        // aiInfo's type wins once it is loaded. Before that the value initData derived is used.
        return aiInfo?.aiType ?: defaultAiType
    }

    fun getThemeList(level: Int = -1) {
        // Skipped when logged out or for AI type 4. The level is forwarded to the request.
        if (AccountState.isLoggedIn() && getAiType() != 4) {
            val loading = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = ConversationViewModelGetThemeListInlinedRequestDefaultClosure(
                    false, this, loading, false, true, null, this, this, level
                )
            )
        }
    }

    fun toggleMorePanel() {
        if (LoginActivity.needLogin(AiApp.currentActivity())) {
            return
        }
        // Login gate first. The panel visibility flips on each call.
        showMorePanel.value = !showMorePanel.value
    }

    internal fun handleAiMsg(bean: ChatMsgBean) {
        // Ignores messages from other conversations.
        if (bean.customMsgBean?.fromUid != chatId()) {
            return
        }
        if (bean.customMsgBean?.extra?.isAiPrologue == true) {
            insertPrologue(true)
        }
        // In strategy mode the result text is always stored. Status 1 moves to 3 unless this is
        // the last chapter, status 2 moves to 4, and any other status leaves the status unchanged.
        if (isStrategyMode.value) {
            val strategyResult = bean.customMsgContent?.strategyResult ?: return
            val status = strategyResult.status
            strategyResultText = bean.customMsgContent?.strategyResult?.resText ?: ""
            if (status == 1 && !isLastChapter) {
                updateStrategyStatus(3)
            } else if (status == 2) {
                updateStrategyStatus(4)
            }
        }
    }

    fun getTimOtherUnReadCount() {
        // Follows the same paired id as onConversationChanged and only runs when the mode toggle
        // is shown.
        if (showModeToggle.get() && !isSimulateMode.get() && !isStoryMode.get()) {
            viewModelScope.launch {
                TimDelegate.unreadCountFlow(if (isStrategyMode.value) mid else strategyImId)
                    .collect(UnreadCountCollector(this@ConversationViewModel))
            }
        }
    }

    fun openChallenge() {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelOpenChallengeInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, this
            )
        )
    }

    /**
     * FlowPreview is required by flatMapMerge. The draft is read only after the login flow passes
     * its filter, and the result goes to DraftTextCollector.
     */
    @OptIn(FlowPreview::class)
    fun getDraftText() {
        viewModelScope.launch {
            val loginFlow = TimDelegate.loginFlow()
            val draftFlow = ConversationViewModelGetDraftTextInvokeSuspendInlinedFilterClosure1x1(loginFlow)
                .flatMapMerge(transform = ConversationViewModelGetDraftTextClosure1x2(this@ConversationViewModel))
            ConversationViewModelGetDraftTextInvokeSuspendInlinedFilterClosure1x2(draftFlow)
                .collect(DraftTextCollector(this@ConversationViewModel))
        }
    }

    internal fun handleNewMsg(bean: ChatMsgBean) {
        // Loaded once and reused, so later writes go back through the same bean.
        if (conversationCustom == null) {
            conversationCustom = TimDelegate.getConversationCustom(chatId()) ?: ConversationCustomBean()
        }
        val vip = UserSession.userInfo.vip
        // For non-VIP users in plain chats, the first voice message per user inserts a notice with
        // a VIP link. A flag is then stored so the notice is not inserted again.
        if (vip != null && !vip.isVip && !isStoryMode.get() && !isSimulateMode.get() &&
            getAiType() != 4 && !isStrategyMode.value
        ) {
            val customMsgBean = bean.customMsgBean!!
            if (customMsgBean.isVoiceMsg) {
                if (!MmkvUtils.getBoolean("isShowFirstAudioNotice_${UserSession.userInfo.user?.uid}", false)) {
                    val list = ArrayList<NoticeMsgItem>()
                    list.add(NoticeMsgItem(getString(R.string.happy_to_voice_with_you)))
                    list.add(
                        NoticeMsgItem(
                            getString(
                                if (PackageUtils.showCoinAd) {
                                    R.string.be_vip_unlocked_privileges_messages_coin
                                } else {
                                    R.string.be_vip_unlocked_privileges_messages
                                }
                            ),
                            "#1AF1FF",
                            ApiPaths.buyVipUrl()
                        )
                    )
                    insertNoticeMsg(list)
                    MmkvUtils.put("isShowFirstAudioNotice_${UserSession.userInfo.user?.uid}", true)
                    TimDelegate.setConversationCustom(chatId(), conversationCustom!!)
                }
            }
        }
        val customMsgBean = bean.customMsgBean
        if (customMsgBean != null) {
            if (customMsgBean.userInfo?.sweetInfo != null) {
                updateSweetInfo(customMsgBean.userInfo?.sweetInfo)
            }
            val animation = bean.customMsgContent?.animation
            // When a level-up arrives with an animation, the pending upgrade flag is cleared so
            // checkSweetUpgrade will not replay it, and themes are reloaded with the new level.
            if (!animation.isNullOrEmpty()) {
                sweetAnimationUrl.value = animation.toImageUrl()
                if (customMsgBean.userInfo?.sweetInfo?.isLevelUp == true) {
                    conversationCustom!!.animationUrl = null
                    conversationCustom!!.isSweetUpgrade = false
                    TimDelegate.setConversationCustom(chatId(), conversationCustom!!)
                    getThemeList(customMsgBean.userInfo!!.sweetInfo!!.level)
                }
            }
        }
    }

    fun openSimulate(type: Int, force: Boolean, succeed: () -> Unit) {
        // The error handler is built from type and force before the request starts.
        val error = ConversationViewModelOpenSimulateClosure3(type, force)
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelOpenSimulateInlinedRequestDefaultClosure(
                false, this, loading, false, true, { error(it) }, type, succeed
            )
        )
    }

    /**
     * addStoryChatGroup runs before the empty-text check, so even an empty send joins the story
     * group.
     */
    fun sendTextMsg(text: String?, themeId: Int? = null, randomPic: Boolean = false, request: Boolean = true) {
        if (UserSession.userInfo.user == null) {
            return
        }
        if (chatId() == null) {
            return
        }
        addStoryChatGroup()
        if (text.isNullOrEmpty()) {
            return
        }
        insertPrologue(false)
        val bytes = CustomMsgBean.createTextMsg(text, chatId()!!).toJson().toByteArray(Charsets.UTF_8)
        val newMsg = V2TIMManager.getMessageManager().createCustomMessage(bytes)
        // The input is cleared before the IM result arrives, so a failed insert loses the typed
        // text.
        inputText.set("")
        TimDelegate.insertMessage(chatId(), newMsg, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage?) {
                if (message == null) {
                    return
                }
                val bean = ChatMsgBean(message)
                conversationMsgManager.addMessage(bean)
                msgListChanged.value = true
                // request=false only stores the message. Otherwise a random picture wins over a
                // theme, which wins over a plain reply.
                if (request) {
                    if (randomPic) {
                        requestRandomPic(bean)
                    } else if (themeId != null) {
                        requestPicByTheme(themeId, bean)
                    } else {
                        requestSendMsg(bean)
                    }
                }
            }

            override fun onError(code: Int, desc: String?) {
                Log.e("TimDelegate", desc ?: "\u63d2\u5165\u5931\u8d25")
            }
        })
    }

    fun openStory(block: (StoryChapterOpenBean) -> Unit) {
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelOpenStoryInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, this, block
            )
        )
    }

    // 剧情、模拟、攻略模式各自使用不同的会话 id
    fun chatId(): String? {
        // Story mode wins over simulate, which wins over strategy. Strategy is ignored for AI type
        // 4, and mid is the fallback. A story chat returns plotId even when strategy mode is on.
        return if (isStoryMode.get()) {
            plotId
        } else if (isSimulateMode.get()) {
            simulateImId
        } else if (isStrategyMode.value && !isAiType4.value) {
            strategyImId
        } else {
            mid
        }
    }

    fun playTextAudio(msg: ChatMsgBean) {
        val customMsgBean = msg.customMsgBean ?: return
        // An existing audio URL is handed straight to observers through textAudioMsg. The registry
        // blocks a second request for the same msgId.
        if (!customMsgBean.nativeStates?.text2AudioUrl.isNullOrEmpty()) {
            textAudioMsg.value = msg
            return
        }
        if (MsgIdRegistry.containsMsgId(customMsgBean.msgId)) {
            return
        }
        MsgIdRegistry.addMsgId(customMsgBean.msgId)
        // Stops any playback, or just refreshes the list when nothing is playing, before the
        // request marks this message busy.
        if (mVoiceManager.mVoicePlayer.isPlaying()) {
            mVoiceManager.reset()
        } else {
            appViewModel.refreshMsgListEvent.value = true
        }
        isRequestingAudio = true
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelPlayTextAudioInlinedRequestDefaultClosure(
                false, this, loading, false, false, null,
                customMsgBean, this, customMsgBean, this, msg, msg, this, customMsgBean
            )
        )
    }

    fun onSendFailed(bean: ChatMsgBean, e: AppException? = null, themeId: Int? = null, randomPic: Boolean = false) {
        // Marks the payload as failed (sendState 0) with its retry details, rewrites the custom
        // element's bytes and stores the update.
        if (bean.imMsg.customElem != null) {
            val customMsgBean = bean.customMsgBean
            if (customMsgBean != null) {
                if (customMsgBean.nativeStates == null) {
                    customMsgBean.nativeStates = NativeStates()
                }
                customMsgBean.nativeStates?.sendState = 0
                if (randomPic) {
                    customMsgBean.nativeStates?.isRequestRandomPic = true
                }
                if (themeId != null) {
                    customMsgBean.nativeStates?.themeId = themeId
                }
            }
            val customElem = bean.imMsg.customElem
            customElem.data = GsonUtils.toJson(customMsgBean).toByteArray(Charsets.UTF_8)
            updateMsg(bean)
        }
        // Error code 1707, outside AI type 4, adds a three-part notice linking to the mall and
        // opens the purchase dialog.
        if (arrayOf<Int?>(1707).contains(e?.errCode) && getAiType() != 4) {
            val list = ArrayList<NoticeMsgItem>()
            list.add(NoticeMsgItem(getString(R.string.no_message_count)))
            list.add(NoticeMsgItem(getString(R.string.buy_message_package), "#1AF1FF", "loverai://method/tomall"))
            list.add(NoticeMsgItem(getString(R.string.can_get_more_message_count)))
            insertNoticeMsg(list)
            val activity = AiApp.currentActivity()
            if (activity != null) {
                DialogFactory.showBuyMsgCountDialog(activity)
            }
        }
    }

    /**
     * Skipped in story mode, where aiInfo comes from the Bundle instead of the cached list.
     */
    fun refreshAiInfo() {
        if (mid == null) {
            return
        }
        if (isStoryMode.get()) {
            return
        }
        updateAiInfo(ConversationListViewModel.findAiInfo(mid!!))
    }

    fun shareSimulate() {
        // Needs both an activity and loaded simulate data.
        val activity = AiApp.currentActivity() ?: return
        if (simulateData.value == null) {
            return
        }
        DialogFactory.showShareDialog(
            activity,
            hashMapOf(
                "link" to simulateData.value!!.shareInfo.url,
                "imgUrl" to simulateData.value!!.shareInfo.bgImg.toImageUrl(),
                "title" to simulateData.value!!.targetText,
                "desc" to simulateData.value!!.scene,
                "clip" to simulateData.value!!.shareInfo.text
            )
        )
    }

    // 输入方式：true 时用语音输入，false 时用输入框
    val isStrategyChecked = BooleanLiveData()
    // 剧情完成后是否显示“下一章”入口
    val nextChapterVisible = BooleanLiveData()

    /**
     * Both null and empty count as not loaded.
     */
    fun isMsgListLoaded(): Boolean = !msgList.value.isNullOrEmpty()

    fun isStoryComplete(): Boolean = isLastChapter

    // 挑战结果已展示过，清掉结果文案，避免再次展示旧的提示
    fun finishChallenge(pending: Boolean) {
        // A pending result keeps its text for a later display.
        if (!pending) {
            strategyResultText = ""
        }
    }

    // 首次加载攻略状态时为 true
    var firstLoad = false
    // 剧情的消息列表已加载
    var msgListLoaded = false

    // 攻略模式失效（10026）时重新发送聊天模式
    internal fun sendStrategyMode() {
        // Same request as switchChatMode, but without the login gate.
        val mode = if (isStrategyMode.value) 1 else 2
        val loading = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ConversationViewModelSwitchChatModeInlinedRequestDefaultClosure(
                false, this, loading, false, true, null, this, mode, this, mode
            )
        )
    }

    // 麦克风按钮：在语音输入与文字输入之间切换，由 isStrategyChecked 的观察者切换输入区
    fun clickMicPhone() {
        // Login gate first. Each tap then flips isStrategyChecked.
        if (LoginActivity.needLogin(AiApp.currentActivity())) return
        isStrategyChecked.value = !isStrategyChecked.value
    }
}
