/*
 * Implements VoicePlayer around one player object built at construction. play chooses the media
 * source from the URL: http(s) URLs go through MediaPlayerManager's cache proxy, and everything
 * else goes through a local data source factory. PlayerEventListener turns state changes into
 * PlayerListener callbacks. ProgressTimer reports position once per second from the ready state
 * until pause, stop or release.
 */
package com.prinerix.ailover.msg.voice.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.TextureView
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.appContext
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.k_2
import com.google.android.exoplayer2.source.o_2
import com.google.android.exoplayer2.upstream.c_2
import com.prinerix.ailover.msg.voice.MediaPlayerManager
import h4.p0_2
import h4.w0_2
import java.lang.ref.WeakReference
import x5.o0_2
import y5.i_2

/**
 * 基于 ExoPlayer 实现的 [VoicePlayer]。
 */
class AndroidExoPlayer(context: Context) : VoicePlayer {
    private val player = w0_2.b(context).a()
    private val dataSourceFactory =  c_2(context, o0_2.n0(context,
        appContext.getString(com.torletor.chatbot.R.string.app_name)))
    /**
     * Set only by a pause that took effect while playing, and cleared by resume and stop;
     * DelegatingVoicePlayer.playOrResume relies on it.
     */
    private var paused: Boolean = false
    // 播放监听
    private var listener: VoicePlayer.PlayerListener? = null
    private val progressTimer = ProgressTimer(player) { currentPosition, duration ->
        listener?.onProgress(currentPosition, duration)
    } // 默认1s回调一次

    override fun play(uriString: String) {
        // Any string starting with "http", including "https", takes the proxy path; file paths and
        // other schemes use dataSourceFactory.
        val source: k_2 = if (uriString.startsWith("http")) {
            // 网络地址使用 MediaPlayerManager 创建带缓存代理的媒体源
            MediaPlayerManager.getInstance().createMediaSource(BaseApp.instance, uriString)
        } else {
            // 使用 dataSourceFactory 创建媒体源
            o_2.a_2(dataSourceFactory).c(Uri.parse(uriString))
        }
        // 注册播放事件监听
        player.C0(eventListener)
        player.v0(eventListener)
        // 设置媒体源和播放状态
        player.H(source)
        player.B(true)
    }

    override fun setTextureView(textureView: TextureView) {
        player.P(textureView)
    }

    override fun setVolume(volume: Float) {
        player.c(volume)
    }

    override fun setListener(listener: VoicePlayer.PlayerListener?) {
        this.listener = listener
    }

    override fun setRepeatMode(loop: Boolean) {
        // 2: 全部循环，0: 不循环
        player.x0(if (loop) 2 else 0)
    }

    override  fun isPaused(): Boolean {
        return paused
    }
    override  fun isPlaying(): Boolean {
        return player.isPlaying
    }

    override fun pause() {
        // Does nothing unless already playing, so pausing while buffering leaves paused false, and
        // a later playOrResume restarts from the URL.
        if (isPlaying()) {
            paused = true
            player.B(false)
            progressTimer.stop3()
        }
    }

    override fun release() {
        // The timer is stopped first so that no pending tick reads the player after it is
        // released.
        progressTimer.stop3()
        player.m0(eventListener)
        player.i0(eventListener)
        player.release()
        player.o0()
    }

    override fun resume() {
        // Starts the timer directly instead of waiting for a ready-state event.
        if (!isPlaying()) {
            paused = false
            player.B(true)
            progressTimer.start()
        }
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun stop() {
        paused = false
        player.c0(true)
        progressTimer.stop3()
        // Raised here directly, so a listener also hears onEnded on a manual stop, not only at
        // natural end.
        listener?.onEnded()
    }

    /**
     * One instance for the object's lifetime, so release passes the same listener object that play
     * passed in.
     */
    private val eventListener = PlayerEventListener()

    private inner class PlayerEventListener : p0_2.d_2, i_2 {
        override fun D(error: ExoPlaybackException) {
            listener?.onError(java.lang.Exception(error))
        }

        // While playWhenReady is true, states 1 and 4 both map to onEnded. While it is false, only
        // state 3 reports onPause and the other states stay silent.
        override fun N(playWhenReady: Boolean, playbackState: Int) {
            if (playWhenReady) {
                // 状态：1 空闲，2 缓冲，3 就绪，4 结束
                when (playbackState) {
                    3 -> {
                        listener?.onStart()
                        progressTimer.start()
                    }
                    4 -> {
                        listener?.onEnded()
                    }
                    2 -> {
                        listener?.onBuffering()
                    }
                    1 -> {
                        listener?.onEnded()
                    }
                }
            } else {
                if (playbackState == 3) {
                    listener?.onPause()
                }
            }
        }

        override fun b() {
            listener?.onReady()
        }

        override fun d(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            listener?.onVideoSizeChanged(width, height)
        }
    }

    /**
     * Handler() binds to the Looper of the constructing thread, so this player must be created on
     * a thread with a Looper, and ticks run there. The WeakReference ends the loop once the player
     * is gone.
     */
    class ProgressTimer(realPlayer: w0_2, private val callback: (Long, Long) -> Unit) :
        Handler(), Runnable {

        private val intervalMs = 1000L
        private val player = WeakReference(realPlayer)

        private var stopped = false
        /**
         * If called from inside the progress callback, run still reposts once; the flag makes that
         * next run return.
         */
        fun stop3() {
            stopped = true
            removeCallbacksAndMessages(null)
        }

        fun start() {
            // Clears pending posts first, so a ready-state event followed by resume does not run
            // two loops.
            removeCallbacksAndMessages(null)
            stopped = false
            post(this)
        }

        override fun run() {
            if (stopped) return
            val realPlayer = player.get() ?: return
            if (realPlayer.isPlaying) {
                callback(realPlayer.currentPosition, realPlayer.duration)
            }
            // Reposts even while not playing, so ticks continue at 0 s, 1 s, 2 s… until stop3 or
            // the player is lost; only the callback is skipped.
            postDelayed(this, intervalMs)
        }
    }

    companion object {
        private const val TAG = "AndroidExoPlayer"
    }
}
