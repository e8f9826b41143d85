/*
 * Keeps a process-wide list of registered VoicePlayer instances without duplicates, so a tracked
 * player can stop every other one still playing before it starts. create decides which wrapper
 * callers get.
 */
package com.prinerix.ailover.msg.voice.player

import android.content.Context

/**
 * 播放器状态管理，用于停止其他音频的播放。
 */
object ActivePlayers {
    private val players = ArrayList<VoicePlayer>()

    /**
     * 注册播放器，用于停止时的状态管理。
     */
    fun register(player: VoicePlayer) {
        if (!players.contains(player)) {
            players.add(player)
        }
    }

    /**
     * 取消注册播放器，用于停止时的状态管理。
     */
    fun unregister(player: VoicePlayer) {
        if (players.contains(player)) {
            players.remove(player)
        }
    }

    /**
     * 停止所有播放器。
     */
    fun stopAll() {
        // 遍历副本，stop() 可能会取消注册并修改列表
        players.toList().forEach { player ->
            if (player.isPlaying()) {
                // A TrackedVoicePlayer unregisters itself in stop, so each stopped tracked player
                // also leaves this list.
                player.stop()
            }
        }
    }

    /**
     * 创建播放器。
     */
    @JvmOverloads
    fun create(context: Context, tracked: Boolean = true) =
        if (tracked) {
            // 可追踪状态的播放器，播放前停止其他播放器。
            TrackedVoicePlayer(context)
        } else {
            // 可代理播放器，提供播放/暂停的切换功能。
            DelegatingVoicePlayer(context)
        }
}
