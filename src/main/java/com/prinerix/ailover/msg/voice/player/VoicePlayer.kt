package com.prinerix.ailover.msg.voice.player

import android.view.TextureView

/**
 * 语音播放器接口
 */
interface VoicePlayer {
    /**
     * 播放状态监听
     */
    interface PlayerListener {
        /**
         * 开始播放
         */
        fun onStart()
        /**
         * Called when the media file is ready for playback.
         */
        fun onReady()
        /**
         * Called when playback is paused.
         */
        fun onPause()
        /**
         * 当前正在缓冲
         */
        fun onBuffering()
        /**
         * Called when playback is progress.
         */
        fun onProgress(currentPosition: Long, duration: Long)
        /**
         * Called when playback ends or stops.
         */
        fun onEnded()
        /**
         * Called when the video size changes.
         */
        fun onVideoSizeChanged(width: Int, height: Int)
        /**
         * Called when an error occurs during playback.
         */
        fun onError(exception: Exception)
    }

    /**
     * 播放音频
     */
    fun play(url: String)
    fun setTextureView(textureView: TextureView)

    fun setVolume(volume: Float)
    /**
     * 设置播放监听
     */
    fun setListener(listener: PlayerListener?)
    /**
     * 循环播放
     */
    fun setRepeatMode(loop: Boolean)
    /**
     * 是否暂停
     */
    fun isPaused(): Boolean

    fun isPlaying(): Boolean

    /**
     * 暂停播放
     */
    fun pause()

    /**
     * 销毁播放器
     */
    fun release()

    /**
     * 恢复播放
     */
    fun resume()

    /**
     * 快进/快退
     */
    fun seekTo(position: Long)

    /**
     * 停止播放
     */
    fun stop()

    open class PlayerListenerAdapter: PlayerListener {
        override fun onStart() {

        }
        /**
         * Called when the media file is ready for playback.
         */
        override fun onReady() {

        }
        /**
         * Called when playback is paused.
         */
        override fun onPause() {
        }
        override fun onBuffering() { }
        /**
         * Called when playback is progress.
         */
        override fun onProgress(currentPosition: Long, duration: Long) {}
        /**
         * Called when playback ends or stops.
         */
        override fun onEnded() {

        }
        /**
         * Called when the video size changes.
         */
        override fun onVideoSizeChanged(width: Int, height: Int) {
        }
        /**
         * Called when an error occurs during playback.
         */
        override fun onError(exception: Exception) {
        }

    }
}
