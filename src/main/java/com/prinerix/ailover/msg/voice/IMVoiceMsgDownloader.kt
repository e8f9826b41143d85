package com.prinerix.ailover.msg.voice

import com.zenlenix.lib.network.model.BaseRequest
import com.zenlenix.lib.util.ToastUtil
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import com.prinerix.ailover.net.ApiBiz
import com.prinerix.ailover.util.AppLog
import com.prinerix.ailover.util.EventBus
import event.EventMessage
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

object IMVoiceMsgDownloader {
    private const val TAG = "IMVoiceMsgDownloader"
    internal val audioDir by lazy {
        File(app.filesDir, "audio")
    }

    /**
     * 循环播放时，下载后台语音消息，不要阻塞下载当前正在监听的语音消息，
     * 但当前正在监听的语音消息播放完后（[listeningFinished]），才下载后台语音消息
     */
    internal var listeningCompanion: IMVoiceMsgCompanion? = null
    internal var backgroundCompanion: IMVoiceMsgCompanion? = null

    internal val listeningQueue = LinkedBlockingQueue<IMVoiceMsgCompanion>()
    internal val backgroundQueue = LinkedBlockingQueue<IMVoiceMsgCompanion>()

    internal fun triggerDownloadNext() {
        val nextListeningCompanion = listeningQueue.poll()
        if (nextListeningCompanion != null) {
            listeningCompanion = nextListeningCompanion
            download(nextListeningCompanion)
            return
        }
        // 当前监听的消息不下载好，不下载后台消息
        if (backgroundCompanion != null || listeningCompanion != null) return
        val nextBackgroundCompanion = backgroundQueue.poll()
        if (nextBackgroundCompanion != null) {
            backgroundCompanion = nextBackgroundCompanion
            download(nextBackgroundCompanion)
        }
    }

    /**
     * 监听当前正在监听的语音消息，可以进行下一条后台语音消息的下载。
     */
    fun listeningFinished(companion: IMVoiceMsgCompanion) {
        if (companion.uid != listeningCompanion?.uid || companion.mid != listeningCompanion?.mid) {
            AppLog.e(
                TAG,
                "listeningFinished() error, " +
                        "companion: ${companion.uid}/${companion.mid}, " +
                        "listeningCompanion: ${listeningCompanion?.uid}/${listeningCompanion?.mid}",
                true
            )
        }
        triggerDownloadNext()
    }

    fun fetchMessages(isListenMore: Boolean, vararg companions: IMVoiceMsgCompanion) {
        for (companion in companions) {
            if (companion.path != null) {
                if (companion.path == "/null") {
                    ToastUtil.show(R.string.voice_message_invalid)
                }
                // trigger read event
                if (companion.read == 0) {
                    if (companion.hasReadTemp) companion.read = 1
                    else companion.hasReadTemp = true
                    EventBus.getInstance().post(EventMessage(companion))
                    CompanionDao().update(companion)
                }
            } else {
                if (isListenMore) listeningQueue.offer(companion)
                else backgroundQueue.offer(companion)
            }
        }
        triggerDownloadNext()
    }

    private fun download(imVoiceMsgCompanion: IMVoiceMsgCompanion) {
        Observable.just(BaseRequest<VoiceTimbreRequest>())
            .flatMap(IMVoiceMsgDownloaderDownloadClosure5(ApiBiz))
            .flatMap(IMVoiceMsgDownloaderDownloadClosure6(imVoiceMsgCompanion))
            .flatMap(IMVoiceMsgDownloaderDownloadClosure7(imVoiceMsgCompanion))
            .subscribe(
                IMVoiceMsgDownloaderDownloadClosure8,
                IMVoiceMsgDownloaderDownloadClosure9(imVoiceMsgCompanion)
            )
    }

    internal fun handleGzip(gzipBody: ByteArray, voiceMsgCompanion: IMVoiceMsgCompanion): Observable<File> {
        return Observable.just(gzipBody)
            .map(IMVoiceMsgDownloaderHandleGzipClosure(voiceMsgCompanion))
            .map(IMVoiceMsgDownloaderHandleGzipClosure2)
    }
}
