/*
 * Runs one voice call screen: applyIntentExtras fills the target ids and preResp, and
 * startCountDown then runs a three-second countdown, starts speech recognition, sends requestCall
 * and starts the call timer. Commands leave as JSON strings posted to requestLiveData. Replies
 * come back through handleSocketMsg, which stores logId for later heartbeat and stopCall commands,
 * shows notices and plays AI audio. hangUpCall ends the call once, writes a summary message into
 * the chat and cancels the timer. stopEvent, isCallEnded and elapsedSeconds are the state these
 * paths share, and applyIntentExtras must run before startCountDown.
 */
package com.prinerix.ailover.msg.viewmodel

import android.content.Intent
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.ConfigProvider
import app.config.DiyConfigHolder
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.webSocket.SocketMsgData
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.tencent.imsdk.v2.V2TIMManager
import com.prinerix.ailover.msg.beans.CallPreRespBean
import com.prinerix.ailover.msg.beans.CustomMsgBean
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.util.MsgActionListener
import com.prinerix.ailover.msg.util.Record2TextHelper
import com.prinerix.ailover.msg.voice.AudioBean
import com.prinerix.ailover.msg.voice.AudioPlayerManager
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.util.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * @Description: 语音通话
 */
class CallViewModel : BaseViewModel() {
    /**
     * Target id for the call when plotMode is false.
     */
    var mid: String? = null
    var cardId: String? = null
    var plotId: String? = null
    /**
     * Set only by applyIntentExtras; chooses between plotId and mid as the target and adds cardId
     * to requestCall.
     */
    var plotMode: Boolean = false
    /**
     * Counts ticks of startTiming; 0 means the call ended during or right after the countdown,
     * which changes the hang-up toast and summary text.
     */
    var elapsedSeconds: Long = 0
    var preResp: CallPreRespBean? = null
    /**
     * Set by hangUpCall; the timer loop checks it to skip the heartbeat and to exit.
     */
    var isCallEnded: Boolean = false
    /**
     * Set to one second after the latest onUidChanged callback.
     */
    internal var nextSliceTime: Long = 0L
    /**
     * Stays 0 until a successful onRequestCall reply; sent with every heartBeatCall and stopCall.
     */
    internal var logId = 0
    /**
     * Becomes true at the start of hangUpCall and guards it against running twice.
     */
    val stopEvent = EventLiveData<Boolean>()
    val bgUrl = StringObservableField()
    val title = StringObservableField()
    val noticeItems = MutableLiveData<List<NoticeMsgItem>>()
    val styledText = ObservableField<SpannableStringBuilder>()
    val countdownText = StringObservableField()
    val durationText = StringObservableField()
    val statusLiveData = IntLiveData()
    val helper by lazy {
        Record2TextHelper()
    }
    /**
     * Kept apart from viewModelScope so that hangUpCall can cancel the timer alone; a cancelled
     * scope starts no further coroutines.
     */
    val coroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }
    /**
     * Each command JSON from sendCommand is posted here for an observer to send.
     */
    val requestLiveData = StringLiveData()
    /**
     * Stays true while a slice request is running, so further onUidChanged callbacks don't launch
     * another request.
     */
    var requesting = BooleanLiveData()
    val aiReplying = BooleanLiveData()

    internal val mListener = object : MsgActionListener {
        override fun onStateChanged(state: Int) {
            // On state -102 the recorder is stopped and started again with a 500L argument.
            if (state == -102) {
                helper.stopRecord()
                helper.startRecord(500L)
            }
        }

        override fun onUidChanged(audioText: String) {
            nextSliceTime = System.currentTimeMillis() + 1000L
            if (!requesting.value) {
                requesting.value = true
                viewModelScope.launch(block = CallViewModelMListenerOnSliceSuccessClosure1x1(this@CallViewModel))
            }
        }

        override fun onTextChanged(text: String) {
            requestSendAudioText(text)
        }

        override fun onDismiss() {}
        override fun onRefresh() {}
        override fun onCleared() {}
    }

    internal var audioPlayer: AudioPlayerManager = AudioPlayerManager()

    init {
        audioPlayer.setListener(object : AudioPlayerManager.PlaybackListener {
            override fun onStart() {
            }

            override fun onFinished() {
            }

            override fun onTextChanged(text: String) {
                viewModelScope.launch(block = CallViewModelAudioPlayerOnAudioTextClosure1x1x1(this@CallViewModel, text))
            }
        })
    }
    /**
     * In plot mode the chat and summary messages go to plotId, otherwise to mid.
     */
    fun getCallTargetId(): String? = if (plotMode) plotId else mid

    fun setPlaybackPaused(paused: Boolean) {
        if (paused) audioPlayer.voicePlayer.pause() else audioPlayer.voicePlayer.resume()
    }

    fun startRecognition() {
        helper.startRecord()
    }

    /**
     * Releases the helper, whereas cancelRecognition only stops the current recording.
     */
    fun stopRecognition() {
        helper.release()
    }

    fun cancelRecognition() {
        helper.stopRecord()
    }

    /**
     * Launches the request with the localized loading text and the recognized text.
     */
    fun requestSendAudioText(text: String) {
        val loadingText = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = CallViewModelRequestSendAudioTextInlinedRequestDefaultClosure(
                false, this, loadingText, false, false, null, this, text, this, this
            )
        )
    }

    /**
     * Builds {"cmd": cmd, "cid": uid, "data": {params}}; for example, sendCommand("stopCall",
     * "logId" to 7) yields data {"logId":7}. postValue lets this run off the main thread.
     */
    internal fun sendCommand(cmd: String, vararg params: Pair<String, Any>) {
        val json = JSONObject().apply {
            put("cmd", cmd)
            put("cid", DiyConfigHolder.uid)
        }
        val data = JSONObject().apply {
            for ((key, value) in params) {
                put(key, value)
            }
        }
        json.put("data", data)
        requestLiveData.postValue(json.toString())
    }

    fun applyIntentExtras(intent: Intent) {
        bgUrl.set(intent.getStringExtra("bgUrl"))
        val name = intent.getStringExtra("name") ?: ""
        title.set(ToastUtils2.formatString(R.string.calling_with_someone, name))
        mid = intent.getStringExtra("mid")
        cardId = intent.getStringExtra("cardId")
        plotId = intent.getStringExtra("plotId")
        // For example, cardId "12" with plotId "5" gives true, while cardId "0" or an empty plotId
        // gives false.
        plotMode = !cardId.isNullOrEmpty() && cardId != "0" && !plotId.isNullOrEmpty()
        preResp = intent.getParcelableExtra("CallPreRespBean")
    }

    /**
     * Does nothing when preResp is null.
     */
    fun startCountDown() {
        val preResponse = preResp ?: return
        viewModelScope.launch {
            helper.initialize(preResponse, mListener)
            // Initializes recognition but keeps the recorder stopped until the countdown ends.
            helper.stopRecord()
            // VIP users get audioCallVipTips, others audioCallTips; both are null when no base
            // config exists.
            noticeItems.value = if (DiyConfigHolder.userInfo.vip?.isVip == true) {
                ConfigProvider.getUserBaseConfig()?.audioCallVipTips
            } else {
                ConfigProvider.getUserBaseConfig()?.audioCallTips
            }
            countdownText.set("3")
            var countNum = 3
            // The text goes 3, 2, 1, 0, one step per second, so the call starts about three
            // seconds after this method is called.
            repeat(3) {
                delay(1000L)
                countNum--
                countdownText.set(countNum.toString())
            }
            // Status 1 marks the call as live, and the countdown notices are cleared.
            statusLiveData.value = 1
            noticeItems.value = null
            helper.startRecord()
            // Ids that are null or not numeric are sent as 0.
            if (plotMode) {
                sendCommand(
                    "requestCall",
                    "mid" to (mid?.toIntOrNull() ?: 0),
                    "cardId" to (cardId?.toIntOrNull() ?: 0)
                )
            } else {
                sendCommand(
                    "requestCall",
                    "mid" to (mid?.toIntOrNull() ?: 0),
                )
            }
            startTiming()
        }
    }

    /**
     * The first tick comes one second after launch; at 20, 40 and so on seconds a heartbeat goes
     * out, and each tick refreshes durationText.
     */
    internal fun startTiming() {
        coroutineScope.launch {
            if (isCallEnded) return@launch
            delay(1000L)
            while (true) {
                elapsedSeconds++
                // heartbeat every 20 seconds while the call is active
                if (elapsedSeconds % 20L == 0L && !isCallEnded) {
                    sendCommand(
                        "heartBeatCall",
                        "uid" to (DiyConfigHolder.uid.toIntOrNull() ?: 0),
                        "logId" to (logId)
                    )
                }
                durationText.set(TimeUtils.formatDuration(elapsedSeconds))
                // Checked after the text update, so the last duration is shown before the loop
                // exits.
                if (isCallEnded) return@launch
                delay(1000L)
            }
        }
    }

    /**
     * Java callers can use zero, one or two arguments.
     */
    @JvmOverloads
    fun hangUpCall(reason: String? = null, close: Boolean = true) {
        if (stopEvent.value == true) return
        stopEvent.value = true
        // A given reason wins; otherwise 0 seconds shows the cancel toast and any longer call
        // shows the hang-up toast.
        when {
            !reason.isNullOrEmpty() -> ToastUtils2.showToast(reason)
            elapsedSeconds == 0L -> ToastUtils2.showToast(getString(R.string.calling_canceled))
            else -> ToastUtils2.showToast(getString(R.string.toast_hangup))
        }
        // Runs before the scope is cancelled, so the summary uses the last durationText.
        sendCallSummary()
        isCallEnded = true
        // close is false when the server already ended or refused the call, so no stopCall is sent
        // back.
        if (close) {
            sendCommand("stopCall", "logId" to (logId))
        }
        coroutineScope.cancel()
        audioPlayer.stop2()
    }

    /**
     * Needs a non-null target id because of the !! below.
     */
    fun sendCallSummary() {
        if (elapsedSeconds < 0L) return
        // For example, after 65 seconds the summary is the voice_calling text followed by the
        // formatted durationText, while 0 seconds gives the canceled text.
        val message = if (elapsedSeconds == 0L) {
            getString(R.string.calling_hang_up_canceled2)
        } else {
            "${getString(R.string.voice_calling)}${durationText.get()}"
        }

        val customMessage = JsonConverter.toJson(
            CustomMsgBean.createCallMsg(
                message,
                getCallTargetId()!!
            )
        )
        TimDelegate.insertMessage(
            getCallTargetId(),
            V2TIMManager.getMessageManager()
                .createCustomMessage(customMessage.toByteArray()),
            ChatMsgSuccessCallback()
        )
    }

    /**
     * Inserts a notice message with a size-16, style-1 title line followed by a tips line.
     */
    internal fun sendHandoffTips() {
        TimDelegate.insertMessage(
            getCallTargetId(),
            V2TIMManager.getMessageManager().createCustomMessage(
                JsonConverter.toJson(
                    CustomMsgBean.createNoticeMsg(
                        arrayListOf(
                            NoticeMsgItem(
                                ToastUtils2.getString(R.string.smart_mode_handoff),
                                size = 16,
                                style = 1,
                            ),
                            NoticeMsgItem(ToastUtils2.getString(R.string.smart_mode_handoff_tips))
                        ),
                        getCallTargetId()!!
                    )
                ).toByteArray()
            ),
            ChatMsgResultCallback()
        )
    }

    /**
     * runCatching drops any exception from the block, such as a failed cast; since it is inline,
     * the returns below leave handleSocketMsg.
     */
    fun handleSocketMsg(bean: SocketMsgData) {
        viewModelScope.runCatching {
            val data = bean.data
            when (bean.cmd) {
                "onRequestCall" -> {
                    if (bean.errno != 0) {
                        // On an error reply the server's message becomes the toast, and no
                        // stopCall is sent.
                        hangUpCall(bean.msg, false)
                        return
                    } else {
                        data?.get("logId")?.let {
                            // The number arrives as a Double, for example 123.0, and is stored as
                            // 123.
                            this@CallViewModel.logId = (it as Double).toInt()
                        }
                    }
                }
                "onMissCoin" -> {
                    // Three notices, the middle one coloured and linked to pageUrl(3).
                    noticeItems.value = arrayListOf(
                        NoticeMsgItem(getString(R.string.coin_not_enough_hang_up)),
                        NoticeMsgItem(getString(R.string.recharge_coin), "#1AF1FF", ApiPaths.pageUrl(3)),
                        NoticeMsgItem(getString(R.string.continue_call))
                    )
                }
                "aiAudioReply" -> {
                    // A missing key turns into the text "null" through toString.
                    aiReplying.value = false
                    audioPlayer.play(
                        AudioBean(
                            data?.get("audioText").toString(),
                            data?.get("audioUrl").toString()
                        )
                    )
                }

                "onTipMsg" -> {
                    data?.get("text")?.let {
                        noticeItems.value = arrayListOf(NoticeMsgItem(data.get("text").toString()))
                    }
                }
                "onStopCall" -> {
                    // Ignored if the call is already hung up; otherwise it ends without sending
                    // stopCall.
                    if (stopEvent.value == true) return
                    hangUpCall(close = false)
                }
            }
        }
    }
}
