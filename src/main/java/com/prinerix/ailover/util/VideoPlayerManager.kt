/*
 * Plays a muted, looping playlist of videos one at a time through a single player, showing the
 * playing item's texture view and hiding the previous one. updatePlaylist replaces the list and
 * starts at the first item, unless that item already matches the current view and URL, in which
 * case it only resumes. onEnded replays an item until it has ended maxPlayCount times, then moves
 * on, wrapping from last to first. As a lifecycle observer it pauses, resumes and stops along with
 * its owner.
 */
package com.prinerix.ailover.util

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenlenix.lib.base.appContext
import com.prinerix.ailover.msg.voice.player.ActivePlayers
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.msg.voice.player.VoicePlayer
import com.prinerix.ailover.msg.widget.CenterCropTextureView

/**
 * 视频播放管理器
 */
class VideoPlayerManager : LifecycleObserver {

    companion object {
        /**
         * Shared by every instance: set to the URL last started, emptied when a new playlist
         * starts, and nulled by a clearing stop.
         */
        var currentUrl: String? = null
    }

    class PlaylistItem(
        var videoUrl: String,
        var videoView: CenterCropTextureView
    )

    private var player: DelegatingVoicePlayer? = null
    private var currentItem: PlaylistItem? = null
    private var playlist = mutableListOf<PlaylistItem>()
    /**
     * -1 means no item is selected; onEnded returns early then, and getNextIndex starts from 0.
     */
    private var currentIndex = -1
    private val TAG = "VideoPlayerManager"

    // 循环次数控制（如累积达到次数则抽取下一条）
    private var playCount = 0
    /**
     * With 2, the first end bumps playCount to 1 and replays; the second end reaches 2 and
     * advances.
     */
    var maxPlayCount = 2

    /**
     * With three items, index 0 gives 1, 1 gives 2, 2 wraps to 0, and -1 gives 0; an empty list
     * gives -1.
     */
    fun getNextIndex(): Int {
        if (playlist.isEmpty()) {
            return -1
        }

        if (currentIndex != -1 && currentIndex < playlist.size - 1) {
            return currentIndex + 1
        }

        // 列表末尾或尚未播放时从第一条开始
        return 0
    }

    fun initPlayer() {
        if (player != null) {
            return
        }

        // If create yields null, every later player?. call does nothing.
        player = ActivePlayers.create(
            appContext,
            tracked = false
        )?.apply {
            setListener(object : VoicePlayer.PlayerListenerAdapter() {

                override fun onEnded() {
                    //用户停止播放
                    if (currentIndex == -1) return
                    playCount++
                    if (playCount >= maxPlayCount) {
                        // 循环次数达到上限，抽取下一条播放
                        playNextVideo()
                    } else {
                        // 重新播放当前视频
                        if (currentIndex >= 0 && currentIndex < playlist.size) {
                            playItem(playlist[currentIndex])
                        }
                    }
                }
                override fun onVideoSizeChanged(width: Int, height: Int) {
                    currentItem?.videoView?.setVideoSize(width, height)
                }
                override fun onError(e: Exception) {
                }
            })
        }

        // Volume 0 keeps every clip muted.
        player?.setVolume(0f)
    }

    private fun playItem(item: PlaylistItem) {
        Log.d(TAG, "play: -------------- $currentIndex")
        currentItem = item
        item.videoView.visibility = View.VISIBLE
        player?.setTextureView(item.videoView)
        player?.restart(item.videoUrl)
        currentUrl = item.videoUrl
    }

    /**
     * 更新视频列表并播放
     */
    fun updatePlaylist(list: List<PlaylistItem>?) {
        if (list.isNullOrEmpty()) {
            stop()
            return
        }
        initPlayer()

        playlist.clear()
        playlist.addAll(list)

        // The first item is the same as the one already playing, so it is resumed in place instead
        // of restarted.
        if (list[0].videoView == currentItem?.videoView
            && list[0].videoUrl == currentItem?.videoUrl) {
            if (player?.isPlaying() == false) {
                player?.resume()
            }
            return
        }
        // 开始播放第一个元素
        currentItem?.videoView?.visibility = View.GONE
        currentItem = null
        // Resetting to -1 makes playNextVideo pick index 0.
        currentIndex = -1
        currentUrl = ""
        player?.stop()
        playNextVideo()
    }

    private fun playNextVideo() {
        Log.d(TAG, "playNextVideo: --------------")
        val index = getNextIndex()
        if (index < 0) {
            return
        }

        // For a one-item list the wrap lands on the same index and view, so the view stays visible
        // while the clip replays.
        if (currentIndex != index
            || currentItem?.videoView != playlist[index].videoView) {
            currentItem?.videoView?.visibility = View.GONE
        }
        currentIndex = index
        playCount = 0 // 开播时重置
        playItem(playlist[index])
    }

    fun releasePlayer() {
        player?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        Log.d(TAG, "pause: --------------")
        if (player?.isPlaying() == true) {
            player?.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d(TAG, "resume: --------------")
        if (player?.isPlaying() == false) {
            player?.resume()
        }
    }

    /**
     * 停止播放
     * @param cleanPlayList 是否清理播放列表（默认 true）。
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        stop()
    }

    fun stop(cleanPlayList: Boolean = true) {
        Log.d(TAG, "stop: --------------")
        currentItem?.videoView?.visibility = View.GONE
        if (cleanPlayList) {
            playlist.clear()
            // Clearing the index lets onEnded ignore any end reported after stopping; with
            // cleanPlayList false, the list and index survive.
            currentIndex = -1
            currentItem = null
            currentUrl = null
        }
        player?.stop()
    }
}
