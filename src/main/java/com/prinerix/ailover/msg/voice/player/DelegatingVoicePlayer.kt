/*
 * Wraps any VoicePlayer through Kotlin interface delegation, by default an AndroidExoPlayer, and
 * adds actions that choose between play, resume and stop based on the current state. Companion
 * helpers reach the system AudioManager through BaseApp.instance to change the music stream volume
 * and the audio mode.
 */
package com.prinerix.ailover.msg.voice.player

import android.content.Context
import android.media.AudioManager
import com.zenlenix.lib.base.BaseApp

/**
 * 可代理播放器。
 */
open class DelegatingVoicePlayer @JvmOverloads constructor(
    context: Context,
    private val player: VoicePlayer = AndroidExoPlayer(context)
): VoicePlayer by player {

    /**
     * 播放或恢复播放。
     */
    fun playOrResume(uriString: String) {
        // isPaused is true only between a pause that took effect and the next resume or stop;
        // otherwise playback starts again from uriString.
        if (isPaused()) {
            resume()
        } else {
            play(uriString)
        }
    }

    fun toggle(uriString: String) {
        // These calls go through this rather than the delegate, so a TrackedVoicePlayer subclass
        // still updates ActivePlayers from them.
        if (isPlaying()) {
            stop()
        } else {
            play(uriString)
        }
    }


    /**
     * 重新播放当前音频。
     */
    fun restart(uriString: String) {
        // 停止当前播放。
        if (isPlaying()) stop()

        // 启动播放。
        play(uriString)
    }


    /**
     * audioManager is looked up on every access, and each helper does nothing when the service
     * cast yields null.
     */
    companion object {

        /**
         * 获取系统音频管理器。
         */
        val audioManager: AudioManager?
            get() = BaseApp.instance.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        /**
         * 判断是否有线耳机。
         */
        val isWiredHeadsetOn get() = audioManager?.isWiredHeadsetOn ?: false

        /**
         * 减少媒体音量。
         */
        fun decreaseVolume() {
            audioManager?.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_SHOW_UI
            )
        }

        /**
         * 增加媒体音量。
         */
        fun increaseVolume() {
            audioManager?.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE,
                AudioManager.FLAG_SHOW_UI
            )
        }

        /**
         * 设置音频模式。
         */
        fun setAudioMode(mode: Int) {
            audioManager?.mode = mode
        }
    }
}
