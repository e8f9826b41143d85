/*
 * Keeps a FIFO queue of voice message companions and plays them one at a time through a single,
 * lazily created VoicePlayer. preparePlay either starts the head of the queue through play or,
 * when the head has no local path yet, marks it loading and waits. A subscription to EventMessage
 * on the event bus fills in that path and calls preparePlay again. Player callbacks update the
 * shared current item, post a CompanionUpdateEvent for each change, and move on to the next item
 * when playback ends.
 */
package com.prinerix.ailover.msg.voice

import android.util.Log
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.voice.player.VoicePlayer
import com.prinerix.ailover.msg.voice.player.ActivePlayers
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import com.prinerix.ailover.util.EventBus
import com.prinerix.ailover.util.Logger
import event.CompanionUpdateEvent
import event.EventMessage
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.LinkedBlockingDeque

/**
 * Plays queued voice messages one after another.
 */
class IMVoiceMsgPlayer {
    companion object {
        const val TAG = "IMVoiceMsgPlayer"

        /**
         * Single shared player; building it runs init, so the download subscription starts as soon
         * as the companion object is loaded.
         */
        val instance = IMVoiceMsgPlayer()
    }

    /**
     * The item handed to the player last; it is cleared on pause or end, and download events are
     * only acted on while it is null.
     */
    private var current: IMVoiceMsgCompanion? = null
    private var playQueue = LinkedBlockingDeque<IMVoiceMsgCompanion>()
    private var voiceDownloadDisposable: Disposable? = null
    /**
     * True only when the item that just started had read == 0; reset to false once the queue runs
     * empty.
     */
    var isStarted = false

    init {
        listenVoiceDownloadedEvent()
    }

    /**
     * Created on first access, which preparePlay and stop both trigger through isPlaying(); this
     * one listener drives the whole queue.
     */
    val mediaPlayer: VoicePlayer by lazy {
        ActivePlayers.create(BaseApp.instance.applicationContext).apply {
            setRepeatMode(false)
            setListener(object : VoicePlayer.PlayerListenerAdapter() {
                // Set on start so that a repeated end callback is ignored
                var active = false
                override fun onStart() {
                    super.onStart()
                    active = true
                    Logger.debug(TAG, "onStart() called current: $current", true)
                    current?.let {
                        it.isPlaying = true
                        // isStarted is decided before read changes, so a first play reports true
                        // and a replay reports false; only the first play passes read = 1 to
                        // CompanionDao().update.
                        isStarted = it.read == 0
                        if (it.read == 0) {
                            it.read = 1
                            CompanionDao().update(it)
                        }
                        EventBus.get().post(CompanionUpdateEvent(it))
                    }
                }

                override fun onPause() {
                    super.onPause()
                    Logger.debug(TAG, "onPause() called", true)
                    current?.let {
                        it.isPlaying = false
                        EventBus.get().post(CompanionUpdateEvent(it))
                    }
                    // Pause drops current without advancing, so a later download event or
                    // preparePlay call starts the queue head rather than resuming this item.
                    current = null
                }

                override fun onEnded() {
                    Logger.debug(TAG, "onEnded() called", true)
                    super.onEnded()
                    // With active already false, this end has no matching onStart, and advancing
                    // again would skip a queued item.
                    if (active.not()) {
                        Logger.debug(TAG, "onEnded() called 重复的结束事件 忽略", true)
                        return
                    }
                    active = false
                    current?.let {
                        it.isPlaying = false
                        EventBus.get().post(CompanionUpdateEvent(it))
                    }
                    current = null
                    // auto only changes the log line; the next queued item plays if it has a path.
                    preparePlay(true)
                }

                override fun onError(e: Exception) {
                    super.onError(e)
                    Logger.debug(TAG, "onError() called with: e = ${e.message}", true)
                    // Errors here only show a toast; current and the queue are left as they are.
                    ToastUtils2.show(R.string.voice_message_play_failed)
                }
            })
        }
    }

    fun append(list: Collection<IMVoiceMsgCompanion>) {
        list.forEach {
            Log.d(TAG, "append() called")
            // Equality is the data class equals over all constructor properties, so the same
            // message with a different path or read value counts as a new item.
            if (current != it && !playQueue.contains(it)) {
                Log.d(TAG, "append() called append")
                playQueue.add(it)
            }
        }
    }

    fun disposeQuietly(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    fun listenVoiceDownloadedEvent() {
        // Subscribes only when there is no live subscription, so repeated calls do not stack
        // duplicate handlers.
        if (voiceDownloadDisposable == null || voiceDownloadDisposable!!.isDisposed) {
            voiceDownloadDisposable =
                EventBus.get().toObservable(EventMessage::class.java).subscribeOn(Schedulers.io()).subscribe {
                    Logger.debug(TAG, "listenVoiceDownloadedEvent() called event: ${it?.data}, current: $current", true)
                    // Only the queue head is matched, by id; events for other queued items, and
                    // any event while something is current, are skipped.
                    if (current == null) {
                        playQueue.peek()
                            ?.let { companion ->
                                if (companion.id == it.data.id) {
                                    companion.path = it.data.path
                                    preparePlay()
                                }
                            }
                    }
                }
        }
    }

    fun play(companion: IMVoiceMsgCompanion?) {
        companion?.let {
            // A missing file shows a toast and returns with current unchanged; the item that
            // preparePlay already polled is not put back.
            if (File(it.path).exists().not()) {
                ToastUtils2.show(R.string.voice_message_play_failed)
                return
            }
            Logger.debug(TAG, "play() called $it", true)
            // The previous item's flag is cleared directly, without posting an update event.
            current?.isPlaying = false
            current = it
            mediaPlayer.play(it.path)
        }
    }

    fun preparePlay(auto: Boolean = false) {
        Logger.debug(TAG, "preparePlay() called with: auto = $auto", true)
        // Returns early so that a second caller cannot interrupt the item being played.
        if (mediaPlayer.isPlaying()) {
            Logger.debug(TAG, "preparePlay() called isPlaying = true", true)
            return
        }
        if (playQueue.isEmpty()) {
            isStarted = false
            Logger.debug(TAG, "没有更多播放", true)
            return
        }
        val head = playQueue.peek()
        // Example: with queue [A with an empty path, B], A is marked loading and the method
        // returns; B waits until the download event for A sets its path and calls this again.
        if (head?.path?.isEmpty() == true) {
            head.isLoading = true
            EventBus.get().post(CompanionUpdateEvent(head))
            Logger.debug(TAG, "preparePlay() called with: path is empty", true)
            return
        }
        // poll removes the head, so the item has left the queue by the time play runs.
        play(playQueue.poll())
    }

    fun resetWithList(list: Collection<IMVoiceMsgCompanion>) {
        Logger.debug(TAG, "reset() called with: list = ${list.size}", true)
        // stop disposes the download subscription, which is why it is subscribed again before
        // preparePlay.
        stop()
        playQueue.clear()
        playQueue.addAll(list)
        listenVoiceDownloadedEvent()
        preparePlay()
    }

    fun resetWithItems(vararg item: IMVoiceMsgCompanion) {
        Logger.debug(TAG, "reset() called with: item = ${item.size}", true)
        stop()
        playQueue.clear()
        playQueue.addAll(item)
        listenVoiceDownloadedEvent()
        preparePlay()
    }

    /**
     * Clears the queue and ends the download subscription; the player is stopped only while it
     * reports playing.
     */
    fun stop() {
        Logger.debug(TAG, "stop() called", true)
        playQueue.clear()
        disposeQuietly(voiceDownloadDisposable)
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop()
        }
    }
}
