/*
 * Plays voice clips one at a time through a lazily built DelegatingVoicePlayer. Clips that arrive
 * while one is playing, or during the gap between clips, are queued. When a clip ends or fails,
 * playNext clears the displayed text and takes the next queued clip. It then waits one second with
 * loading set, reports the clip's text and plays it. stop2 detaches the listener, cancels the
 * pending gap, empties the queue and releases the player.
 */
package com.prinerix.ailover.msg.voice

import com.zenlenix.lib.base.appContext
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.msg.voice.player.VoicePlayer
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioPlayerManager {
    /**
     * Thread-safe FIFO of clips waiting for the current one to finish.
     */
    val pendingAudios = LinkedBlockingQueue<AudioBean>()
    /**
     * True during playNext's one-second gap, so play() queues a new clip instead of starting it
     * over the gap.
     */
    private var loading = false
    private var nextJob: Job? = null
    /**
     * The player's callbacks drive the queue: both onEnded and onError advance to the next clip.
     */
    val voicePlayer: DelegatingVoicePlayer by lazy {
        DelegatingVoicePlayer(appContext).apply {
                setListener(object : VoicePlayer.PlayerListener {
                    override fun onReady() {
                    }

                    override fun onBuffering() {
                    }

                    override fun onProgress(position: Long, duration: Long) {

                    }

                    override fun onPause() {
                    }

                    override fun onStart() {
                        listener?.onStart()
                    }

                    override fun onEnded() {
                        listener?.onFinished()
                        // Runs even when the queue is empty; playNext then only clears the text.
                        playNext()
                    }

                    override fun onVideoSizeChanged(width: Int, height: Int) {

                    }

                    override fun onError(exception: Exception) {
                        // A failed clip is skipped without calling onFinished.
                        playNext()
                    }

                })
            }
    }
   private var listener: PlaybackListener?   = null
    fun isBusy() = loading || voicePlayer.isPlaying()

    fun play(audioBean: AudioBean) {
        if (voicePlayer.isPlaying() || loading) {
            pendingAudios.add(audioBean)
        } else {
            // The URL goes through toImageUrl here, just as it does for queued clips in playNext.
            voicePlayer.toggle(audioBean.audioUrl.toImageUrl())
            listener?.onTextChanged(audioBean.audioText)
        }
    }

    fun setListener(listener: PlaybackListener) {
        this.listener = listener
    }
    fun playNext() {
        // Each call launches a new main-thread coroutine and overwrites nextJob, so stop2 cancels
        // only the most recent one.
        nextJob = CoroutineScope(Dispatchers.Main).launch {
            listener?.onTextChanged("")
            pendingAudios.poll()?.let {
                // Short pause between queued clips
                loading = true
                delay(1000)
                loading = false
                listener?.onTextChanged(it.audioText)
                voicePlayer.toggle(it.audioUrl.toImageUrl())
            }
        }



    }
/**
 * onTextChanged receives either a clip's text or an empty string between clips.
 */
interface PlaybackListener {
    fun onTextChanged(text: String)
    fun onFinished()
    fun onStart()
}

    /**
     * The listener is cleared and the queue emptied before the player stops. Any callback from
     * stopping therefore finds no listener and no clip to advance to.
     */
    fun stop2() {
        this@AudioPlayerManager.listener = null
        nextJob?.cancel()
        pendingAudios.clear()
        loading = false
        voicePlayer.stop()
        voicePlayer.release()
    }
}
