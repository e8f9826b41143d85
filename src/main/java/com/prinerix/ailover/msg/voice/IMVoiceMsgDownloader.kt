/*
 * Schedules voice-message audio downloads in two lanes: a listening lane for messages the user is
 * about to hear and a background lane for prefetching. Each lane has a queue of pending companions
 * and a slot that holds the one in flight. fetchMessages, addToListeningQueue and
 * addToBackgroundQueue fill the queues, and downloadNext and triggerDownloadNext poll items into
 * the empty slots. download fetches either a .wav directly or a gzip body that is unpacked to
 * .wav, then stores the local path on the companion and in the DB. Its completion handlers free
 * the slot and start the next download.
 */
package com.prinerix.ailover.msg.voice

import com.zenlenix.lib.network.model.BaseRequest
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import com.prinerix.ailover.net.ApiBiz
import com.prinerix.ailover.util.Logger
import com.prinerix.ailover.util.EventBus
import event.EventMessage
import android.util.Log
import com.zenlenix.lib.base.appContext
import com.prinerix.ailover.util.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.LinkedBlockingQueue

object IMVoiceMsgDownloader {
    private const val TAG = "IMVoiceMsgDownloader"
    /**
     * Root of all stored audio, under the app's files dir. Files live at audio/<uid>/<mid>, plus
     * .wav for playable results. It is lazy, so the app context is read on first use.
     */
    internal val audioDir by lazy {
        File(appContext.filesDir, "audio")
    }

    /**
     * 循环播放时，下载后台语音消息，不要阻塞下载当前正在监听的语音消息，
     * 但当前正在监听的语音消息播放完后（[listeningFinished]），才下载后台语音消息
     */
    internal var listeningCompanion: IMVoiceMsgCompanion? = null
    /**
     * Background slot. Null means the background lane is idle, and completion handlers compare
     * against it with == to free it.
     */
    internal var backgroundCompanion: IMVoiceMsgCompanion? = null

    /**
     * poll returns null on an empty queue, and every caller checks for that. Completion handlers
     * remove entries by id, not by equality.
     */
    internal val listeningQueue = LinkedBlockingQueue<IMVoiceMsgCompanion>()
    internal val backgroundQueue = LinkedBlockingQueue<IMVoiceMsgCompanion>()

    /**
     * Kept so that the next start in the same lane, or a replace-mode addToListeningQueue, can
     * dispose the running request.
     */
    private var listeningDisposable: Disposable? = null
    private var backgroundDisposable: Disposable? = null

    /**
     * The listening lane wins: a queued listening item starts even if a slot is busy. A background
     * item starts only when the listening queue is empty and both slots are null. Example: both
     * slots null, listening queue empty, background queue [A] gives backgroundCompanion = A and
     * starts A.
     */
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
        // A mismatch is only logged, and the method carries on. It does not clear
        // listeningCompanion, so background work resumes here only if a completion handler already
        // freed that slot.
        if (companion.uid != listeningCompanion?.uid || companion.mid != listeningCompanion?.mid) {
            Logger.error(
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
            // A non-empty path means the audio is already stored, so the item is not queued and
            // only its read state advances.
            if (companion.path.isNotEmpty()) {
                // "/null" is the path the gzip error handler writes for a message it could not
                // use.
                if (companion.path == "/null") {
                    ToastUtils2.show(R.string.voice_message_invalid)
                }
                // trigger read event
                if (companion.read == 0) {
                    // Reading takes two steps. With read == 0, the first call sets hasReadTemp and
                    // a later call sets read = 1. Each step posts the companion and updates the
                    // DB.
                    if (companion.hasReadTemp) companion.read = 1
                    else companion.hasReadTemp = true
                    EventBus.getInstance().post(EventMessage(companion))
                    CompanionDao().update(companion)
                }
            } else {
                // There is no duplicate check here, unlike in the addTo methods.
                if (isListenMore) listeningQueue.offer(companion)
                else backgroundQueue.offer(companion)
            }
        }
        triggerDownloadNext()
    }

    /**
     * 添加到后台下载队列
     */
    fun addToBackgroundQueue(queen: Collection<IMVoiceMsgCompanion>) {
        Log.d(TAG, "addToBackgroundQueue() called with: queen = ${queen.size}")
        queen.forEach {
            // Skips items that sit in either slot, are already queued, or have a DB path. Only the
            // background lane is started afterwards.
            if (it != backgroundCompanion && it != listeningCompanion && !backgroundQueue.contains(it)
                && CompanionDao().findLocal(it)?.path.isNullOrEmpty()
            ) {
                backgroundQueue.add(it)
            }
        }
        startDownloadBackground()

    }

    /**
     * 添加到前置下载队列
     */
    fun addToListeningQueue(queen: Collection<IMVoiceMsgCompanion>, isAppendMode: Boolean = false) {
        Logger.debug(TAG, "addToListeningQueue() called with: queen = ${queen.size}, isAppendMode = $isAppendMode", true)
        if (isAppendMode) {
            //追加
            queen.forEach {

                // Append mode keeps the current queue and the running download, and adds the item
                // to the tail unless it is in flight, queued or already stored.
                if (listeningCompanion != it && !listeningQueue.contains(it) && CompanionDao().findLocal(it)?.path.isNullOrEmpty()) {
                    Logger.debug(TAG, "addToListeningQueue() called add to listeningQueue", true)
                    listeningQueue.add(it)
                }
                // The item is removed from the background queue even when it was not added above,
                // so it does not wait in both queues.
                if (backgroundQueue.contains(it)) {
                    Logger.debug(TAG, "addToListeningQueue() called remove from another", true)
                    backgroundQueue.remove(it)
                }
            }

            downloadNext()
        } else {
            //替换
            disposeDownload(listeningDisposable)
            // The cancelled listening companion is requeued so that the demotion pass below can
            // move it to the background queue.
            listeningCompanion?.let { listeningQueue.add(it) }
            listeningCompanion = null
            // Moves old listening entries to the background queue, unless an entry is the
            // background item in flight, is already queued there, or has a path on the object or
            // in the DB.
            listeningQueue.forEach {
                if (it != backgroundCompanion && it != listeningCompanion && !backgroundQueue.contains(
                        it
                    ) && it.path.isNullOrEmpty() && CompanionDao().findLocal(it)?.path.isNullOrEmpty()
                ) {
                    backgroundQueue.add(it)
                }
            }
            // Cleared only after the demotion pass has read it.
            listeningQueue.clear()
            // New items keep their given order. Items in flight, repeated in the input or already
            // stored are skipped, and each item is removed from the background queue.
            queen.forEach {
                if (listeningCompanion != it && backgroundCompanion != it && !listeningQueue.contains(
                        it
                    ) && CompanionDao().findLocal(it)?.path.isNullOrEmpty()
                ) {
                    listeningQueue.add(it)
                }
                if (backgroundQueue.contains(it)) backgroundQueue.remove(it)
            }
            // listeningCompanion is null here, so the head of the new queue starts.
            downloadNext()
        }
    }

    private fun disposeDownload(disposable: Disposable?) {
        // For a null disposable the comparison is false, so null and already-disposed inputs are
        // both skipped.
        if (disposable?.isDisposed == false) {
            disposable.dispose()
        }
    }

    /**
     * 开始前台下载
     */
    private fun downloadListening(imVoiceMsgCompanion: IMVoiceMsgCompanion) {
        Log.d(TAG, "download() called with: imVoiceMsgCompanion = $imVoiceMsgCompanion")
        listeningCompanion = imVoiceMsgCompanion
        disposeDownload(listeningDisposable)
        listeningDisposable = download(imVoiceMsgCompanion)
    }

    /**
     * 开始后台下载
     */
    private fun downloadBackground(imVoiceMsgCompanion: IMVoiceMsgCompanion) {
        Logger.debug(TAG, "downloadBackground() called with: imVoiceMsgCompanion = $imVoiceMsgCompanion", true)
        backgroundCompanion = imVoiceMsgCompanion
        disposeDownload(backgroundDisposable)
        backgroundDisposable = download(imVoiceMsgCompanion)
    }

    /**
     * 继续开始下载
     */
    private fun downloadNext() {
        Logger.debug(TAG, "downloadNext() called", true)
        // Background is tried before listening, and each lane starts only if its slot is empty.
        startDownloadBackground()
        startDownloadListeningVoice()
    }

    private fun download(imVoiceMsgCompanion: IMVoiceMsgCompanion): Disposable {
        // Any URL containing .wav, including one followed by a query string, is downloaded as-is.
        // Every other URL uses the gzip pipeline below.
        if (imVoiceMsgCompanion.url.contains(".wav")) {
            Logger.debug(TAG, "download() called with -- download wav", true)
            val uidDir = File(audioDir, imVoiceMsgCompanion.uid)
            if (!uidDir.exists()) uidDir.mkdirs()
            val file = File(uidDir, imVoiceMsgCompanion.mid.toString() + ".wav")
            return ApiBiz
                .downloadFile(imVoiceMsgCompanion.url, file)
                .compose(SchedulerTransformer())
                .flatMap {
                    Logger.debug(
                        TAG,
                        "download() called download finish size: ${it.length()}, save and bind",
                        true
                    )
                    // The wav result is written with CompanionDao.save, while the gzip path uses
                    // update.
                    Observable.just(imVoiceMsgCompanion)
                        .map { cmp ->
                            cmp.path = it.absolutePath
                            cmp.downloadTimeMills = System.currentTimeMillis()
                            cmp
                        }
                        .doOnNext { CompanionDao().save(it) }
                }.subscribe({
                    Logger.debug(TAG, "download() wav called subscribe $it", true)
                    EventBus.getInstance().post(EventMessage(it))
                    backgroundQueue.removeAll { item -> item.id == it.id }
                    listeningQueue.removeAll { item -> item.id == it.id }
                    // when frees only the first matching slot, checking background before
                    // listening.
                    when (it) {
                        backgroundCompanion -> backgroundCompanion = null
                        listeningCompanion -> listeningCompanion = null
                    }
                    // This continues with downloadNext, whereas the gzip handlers call
                    // triggerDownloadNext.
                    downloadNext()
                }, {
                    Logger.error(TAG, "download() wav error: ${it.message}", true)
                    // A failed wav is still stamped and saved without a path. read is set only if
                    // the first read step already happened.
                    if (imVoiceMsgCompanion.hasReadTemp) imVoiceMsgCompanion.read = 1
                    imVoiceMsgCompanion.downloadTimeMills = System.currentTimeMillis()
                    CompanionDao().save(imVoiceMsgCompanion)
                    backgroundQueue.removeAll { item -> item.id == imVoiceMsgCompanion.id }
                    listeningQueue.removeAll { item -> item.id == imVoiceMsgCompanion.id }
                    when (imVoiceMsgCompanion) {
                        backgroundCompanion -> backgroundCompanion = null
                        listeningCompanion -> listeningCompanion = null
                    }
                    downloadNext()
                })
        }

        // Gzip pipeline: fetch bytes with a VoiceTimbreRequest for uid/mid, reject an empty body,
        // write and unpack it to .wav, and store the path. Closure8 handles success and Closure9
        // handles errors.
        return Observable.just(BaseRequest(imVoiceMsgCompanion.url, VoiceTimbreRequest(imVoiceMsgCompanion.uid, imVoiceMsgCompanion.mid)))
            .flatMap(IMVoiceMsgDownloaderDownloadClosure5(ApiBiz))
            .flatMap(IMVoiceMsgDownloaderDownloadClosure6(imVoiceMsgCompanion))
            .flatMap(IMVoiceMsgDownloaderDownloadClosure7(imVoiceMsgCompanion))
            .subscribe(
                IMVoiceMsgDownloaderDownloadClosure8,
                IMVoiceMsgDownloaderDownloadClosure9(imVoiceMsgCompanion)
            )
    }

    /**
     * 开始前置下载
     */
    private fun startDownloadListeningVoice() {
        Logger.debug(
            TAG,
            "startDownloadListeningVoice() called listeningQueen: ${listeningQueue.size}",
            true
        )
        // The size check together with poll()?.let means an empty queue starts nothing.
        if (listeningQueue.size > 0 && listeningCompanion == null) {
            listeningQueue.poll()?.let {
                downloadListening(it)
            }
        }
    }

    /**
     * 开始后台下载
     */
    private fun startDownloadBackground() {
        Logger.debug(
            TAG,
            "startDownloadBackground() called backgroundQueen: ${backgroundQueue.size}",
            true
        )
        if (backgroundQueue.size > 0 && backgroundCompanion == null) {
            backgroundQueue.poll()?.let {
                downloadBackground(it)
            }
        }
    }

    /**
     * Writes the raw body to audio/<uid>/<mid> and then unpacks it to .wav. A throw in either map
     * reaches the subscriber as onError.
     */
    internal fun handleGzip(gzipBody: ByteArray, voiceMsgCompanion: IMVoiceMsgCompanion): Observable<File> {
        return Observable.just(gzipBody)
            .map(IMVoiceMsgDownloaderHandleGzipClosure(voiceMsgCompanion))
            .map(IMVoiceMsgDownloaderHandleGzipClosure2)
    }
}
