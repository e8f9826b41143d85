/*
 * Plays received voice messages and text-to-speech audio from a chat message list, then moves on
 * by itself to the following unread messages. When the player reports onEnded, playNextMessage
 * steps forward from currentPosition through messageList. It skips the user's own messages and
 * stops at the first read one. For a text message without an audio URL it requests one; otherwise
 * it hands the message to startPlayback. startPlayback waits for a character's voice file to
 * download, stops or toggles the player, and decides whether the chain continues by setting
 * currentPosition to the message's index or -1. It then marks the message read and pushes that
 * change through TimDelegate.
 */
package com.prinerix.ailover.msg.voice

import android.content.Context
import io.reactivex.disposables.Disposable
import android.media.AudioManager
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.ext.util.showToast as toast
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.NativeStates
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.msg.voice.player.VoicePlayer
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.EventBus
import com.prinerix.ailover.util.SchedulerTransformer
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import event.EventMessage
import app.config.ConfigProvider

class IMVoiceManager {
    /**
     * Created on first use. The listener refreshes the message list when playback starts, ends or
     * fails, and a finished clip triggers the next message.
     */
    val mVoicePlayer: DelegatingVoicePlayer by lazy {
        val context = appContext
        DelegatingVoicePlayer(context).apply {
            setListener(object : VoicePlayer.PlayerListener {
                override fun onReady() {

                }

                override fun onStart() {
                    appViewModel.refreshMsgListEvent.value = true
                }

                override fun onPause() {

                }


                override fun onEnded() {
                    appViewModel.refreshMsgListEvent.value = true
                    // This does nothing when currentPosition is -1. So a clip started as a single
                    // message plays alone.
                    playNextMessage()
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {

                }


                override fun onProgress(currentPosition: Long, bufferedPosition: Long) {

                }

                override fun onBuffering() {

                }


                override fun onError(e: Exception) {
                    appViewModel.refreshMsgListEvent.value = true
                }
            })
        }
    }
    var currentUserId: String? = null
    var currentUrl: String? = null
    /**
     * A value of -1 ends the chain. playNextMessage increments this before reading, so it holds
     * the index of the message just played, not the next one.
     */
    var currentPosition = -1 // 当前播放消息在列表中的位置
    private var messageList: java.util.ArrayList<ChatMsgBean>? = null
    /**
     * Once set, this is never cleared, so the silent-phone toast appears at most once for each
     * manager instance.
     */
    var silentWarningShown = false
    /**
     * Holds the subscription waiting for a voice download. It is disposed before a new one is
     * made, so only the latest pending message resumes when its download arrives.
     */
    private var voiceWait: Disposable? = null

    /**
     * Reads the music stream volume from AudioManager on every access; nothing is cached.
     */
    val mediaVolume: Int
        get() {
            val audioManager =
                appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }

    /**
     * 初始加载自动播放对应消息
     */
    fun autoPlayMessage(msgBean: ChatMsgBean?, messageList: java.util.ArrayList<ChatMsgBean>?) {
        // An automatic trigger never interrupts audio that is already playing.
        if(mVoicePlayer.isPlaying())return
        msgBean?.apply {
            val customMsg = customMsgBean
            // A value of 1 means the audio was already listened to. A message with no nativeStates
            // counts as unread.
            val isRead = customMsg?.nativeStates?.audioReadState == 1
            // 自己发送或已读的消息不直接播放
            val canPlay = !imMsg.isSelf && !isRead
            // 智能判断是否文转语
            val isTextToSpeech =
                canPlay && customMsg?.isTextMsg == true && !(ConfigProvider.getUserBaseConfig()?.isHideTextToAudio
                    ?: true)
            val ttsUrl = customMsg?.nativeStates?.text2AudioUrl
            when {
                // When the user config is missing, isHideTextToAudio falls back to true, so
                // text-to-speech is treated as hidden and the message moves on to the next branch.
                isTextToSpeech -> {
                    // 是文字转语音且文转语音未隐藏
                    if (ttsUrl.isNullOrEmpty()) {
                        // 发起文转语
                        appViewModel.textToAudioRequest.value = msgBean
                    } else {
                        // 存在文转语url，发起播放
                        startPlayback(
                            msgBean,
                            messageList,
                            isTextToSpeech = true
                        )
                    }
                }

                // The voice branch is chosen only when the message is not text-to-speech eligible,
                // which includes own or read text messages.
                canPlay && customMsg?.isVoiceMsg == true -> {
                    // 是语音消息
                    startPlayback(msgBean, messageList)
                }

                else -> {
                    // 其他消息，执行播放下一条消息
                    if (messageList.isNullOrEmpty()) return
                    this@IMVoiceManager.messageList = messageList
                    // The next call increments first, so playback starts with the message after
                    // this one. If the message is not in the list, indexOf gives -1 and the chain
                    // does nothing.
                    currentPosition = messageList.indexOf(this)
                    playNextMessage()
                }
            }
        }
    }

    /**
     * @param msgBean 文转语完成的对应消息
     * @param messageList 消息列表
     */
    fun playFromMessage(msgBean: ChatMsgBean, messageList: ArrayList<ChatMsgBean>?) {
        messageList ?: return
        // The position is set even when the check below returns early.
        currentPosition = messageList.indexOf(msgBean)
        // 自己已读的最新消息
        val latestMsgId = AppSettings.getLatestMsgId(msgBean.imMsg.userID) ?: ""
        // 起始播放消息
        val msgId = msgBean.customMsgBean?.msgId ?: ""
        // The ids are compared as strings, lexicographically. When no latest id is stored, the
        // empty string is never greater than anything, so playback goes ahead.
        if (latestMsgId > msgId) {
            // 起始播放消息比自己已读的最新消息更早，不执行播放
            return
        }
        this@IMVoiceManager.messageList = messageList
        // Because playNextMessage increments first, this plays the message after msgBean, not
        // msgBean itself.
        playNextMessage()
    }

    private fun playNextMessage() {
        // A value of -1 means the chain has ended. currentUrl is cleared so the same clip is not
        // treated as still current.
        if (currentPosition < 0) {
            currentUrl = null
            return
        }
        // Example: after index 3 finishes, 4 is read next. Once the index reaches size, the chain
        // stops.
        ++currentPosition
        messageList?.also {
            if (it.isEmpty() || currentPosition >= it.size) {
                currentUrl = null
                return
            }
            val msgBean = it[currentPosition]
            val customMsg = msgBean.customMsgBean
            // Own messages are skipped by recursion, which adds one call per skipped message.
            if (msgBean.imMsg.isSelf) {
                playNextMessage()
                return
            }
            val isRead = customMsg?.nativeStates?.audioReadState == 1
            // The chain stops at the first already-read message and leaves currentUrl unchanged.
            if (isRead) return
            when {
                // Unlike autoPlayMessage, this branch also needs the auto-play setting to be on.
                AppSettings.isAutoPlayVoiceEnabled() && customMsg?.isTextMsg == true && !(ConfigProvider.getUserBaseConfig()?.isHideTextToAudio
                    ?: true) -> {
                    val ttsUrl = customMsg.nativeStates?.text2AudioUrl
                    // With no URL yet, the request is posted and the chain pauses. Nothing here
                    // resumes it until playFromMessage or startPlayback is called.
                    if (ttsUrl.isNullOrEmpty()) {
                        // 发起文转语
                        appViewModel.textToAudioRequest.value = msgBean
                    } else {
                        // 存在文转语url，发起播放
                        startPlayback(
                            msgBean,
                            messageList,
                            isTextToSpeech = true
                        )
                    }
                }

                customMsg?.isVoiceMsg == true -> {
                    startPlayback(msgBean, it)
                }

                else -> {
                    // A message that is neither voice nor eligible text is skipped.
                    playNextMessage()
                }
            }
        }
    }

    fun startPlayback(
        msgBean: ChatMsgBean?,
        messageList: java.util.ArrayList<ChatMsgBean>?,
        isTextToSpeech: Boolean = false
    ) {
        // The list is stored before any early return, so it replaces the previous list even when
        // nothing plays.
        this.messageList = messageList
        msgBean?.apply {
            // A message with no user id is ignored.
            val userID = imMsg.userID ?: return

            currentUserId = userID

            // The text-to-speech URL and the voice audioUrl are separate fields. If the chosen one
            // is null, nothing plays.
            val url = if (isTextToSpeech) {
                customMsgBean?.nativeStates?.text2AudioUrl
            } else {
                customMsgContent?.audioUrl
            } ?: return

            // The volume is checked only until the warning has been shown once.
            if (!silentWarningShown) {
                val volume = mediaVolume
                if (volume == 0) {
                    silentWarningShown = true
                    ToastUtils2.show(R.string.the_phone_is_currently_in_a_silent_state)
                }
            }

            // A character's voice message is fetched first (IMVoiceMsgDownloader) and plays from its file once there.
            val voice = if (isTextToSpeech || imMsg.isSelf) null else IMVoiceMsgCompanion(
                mid = customMsgBean?.msgId?.toIntOrNull() ?: 0, uid = userID, path = "", url = url.toImageUrl(), read = 0, downloadTimeMills = -1
            )
            // A non-numeric msgId becomes mid 0. The voice entry is built only for others' real
            // voice messages, so file is null for text-to-speech and own messages.
            val file = voice?.let { CompanionDao().findLocal(it)?.path }
            // When a character's voice has no local file, playback is deferred. The voice is
            // queued for download and the method re-enters on the first EventMessage with a
            // matching uid and mid.
            if (voice != null && file.isNullOrEmpty()) {
                voiceWait?.dispose()
                // take(1) makes the wait fire at most once, and the retry reuses the same message
                // and list.
                voiceWait = EventBus.get().toObservable(EventMessage::class.java).filter { it.data.uid == userID && it.data.mid == voice.mid }
                    .take(1).compose(SchedulerTransformer()).subscribe { startPlayback(msgBean, messageList) }
                IMVoiceMsgDownloader.addToListeningQueue(listOf(voice))
                return
            }

            // Tapping the clip that is already playing stops it and clears all chain state through
            // reset. A different clip stops the current one and takes its place.
            if (mVoicePlayer.isPlaying() && url == currentUrl) {
                this@IMVoiceManager.reset()
                return
            } else if (mVoicePlayer.isPlaying()) {
                mVoicePlayer.stop()
            }

            val customMsg = customMsgBean

            val isRead = customMsg?.nativeStates?.audioReadState == 1

            // Own or read messages play alone, because -1 makes onEnded's playNextMessage a no-op.
            if (imMsg.isSelf || isRead) {
                currentPosition = -1
            } else {
                // 自己已读的最新消息
                val latestMsgId = AppSettings.getLatestMsgId(userID) ?: ""
                // 起始播放消息
                val msgId = customMsg?.msgId ?: ""
                // A message older than the latest read id also plays alone, using the same string
                // comparison as playFromMessage.
                if (latestMsgId > msgId) {
                    currentPosition = -1
                } else {
                    // If the message is not in the list, currentPosition keeps its previous value.
                    val indexOf = messageList?.indexOf(this)
                    if (indexOf != null && indexOf != -1) {
                        currentPosition = indexOf
                    }
                }
            }

            // This is recorded so that a later call with the same URL can toggle playback off.
            currentUrl = url


            // A downloaded file takes priority. Otherwise own messages use the raw URL and others
            // use toImageUrl.
            mVoicePlayer.restart(file ?: if (imMsg.isSelf) url else url.toImageUrl())

            // isRead was read before this point. Setting audioReadState to 1 in memory makes later
            // chain steps treat this message as read.
            if (!isRead) {
                val msgBean = this
                val msg = customMsgBean
                if (msg?.nativeStates == null) {
                    msg?.nativeStates = NativeStates(audioReadState = 1)
                } else {
                    msg.nativeStates!!.audioReadState = 1
                }
                val data = msg?.toByte()
                val element: V2TIMCustomElem = msgBean.imMsg.customElem
                element.setData(data)

                // The serialized bean is written into the message's custom element, and the stored
                // message is updated. Only an error message is shown, as a toast.
                TimDelegate.updateMessage(msgBean) { errorCode, errorMessage, data ->
                    if (errorMessage != null) {
                        errorMessage.toast()
                    }
                }
            }
        }
    }

    /**
     * Stops, then releases the player held by the lazy property.
     */
    fun releasePlayer() {
        mVoicePlayer.stop()
        mVoicePlayer.release()
    }
    
    /**
     * Clears the chain and toggle state. The player is stopped only when it is playing.
     */
    fun reset() {
        currentPosition = -1
        currentUrl = null
        currentUserId = null
        messageList = null
        if (mVoicePlayer.isPlaying()) {
            mVoicePlayer.stop()
        }
    }
}
