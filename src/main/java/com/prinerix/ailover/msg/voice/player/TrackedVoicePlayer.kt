/*
 * Makes playback exclusive: play stops every registered player that is playing, then starts and
 * registers itself; pause, stop and release unregister it, and resume registers it again.
 */
package com.prinerix.ailover.msg.voice.player

import android.content.Context

/**
 * 可追踪状态的播放器，播放前停止其他已注册的播放器。
 */
class TrackedVoicePlayer(context: Context): DelegatingVoicePlayer(context) {
    override fun play(uriString: String) {
        // 尝试停止其他播放。
        ActivePlayers.stopAll()

        // 开始播放当前音频。
        super.play(uriString)

        // 注册当前播放器。
        ActivePlayers.register(this)
    }

    override fun pause() {
        super.pause()
        ActivePlayers.unregister(this)
    }

    override fun release() {
        super.release()
        ActivePlayers.unregister(this)
    }

    override fun resume() {
        super.resume()
        ActivePlayers.register(this)
    }

    override fun stop() {
        super.stop()
        ActivePlayers.unregister(this)
    }
}
