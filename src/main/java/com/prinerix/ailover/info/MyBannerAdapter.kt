/*
 * Feeds a Banner from a mixed list, where String entries become top-cropped image pages and
 * GalleryVideo entries become muted video pages. Building the adapter attaches it to the banner
 * and registers a page-change callback. The adapter shares several pieces of state: playing is set
 * by startPlay and stopPlay; holderMap records bound holders by adapter position;
 * currentVideoHolder is the single video page that play, stop, pause and resume act on;
 * pendingAutoPlay allows one automatic start for a video bound after playing became true. Each
 * video holder replays its clip up to maxPlayCount times and reports START, STOP or STOP_MANUAL
 * through playListener. releaseAll frees every mapped player.
 */
package com.prinerix.ailover.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bean.GalleryVideo
import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.ext.util.logInfo as logI
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ItemBannerInfoVideoBinding
import com.prinerix.ailover.msg.voice.player.ActivePlayers
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.msg.voice.player.VoicePlayer
import com.prinerix.ailover.view.TopCropImageView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import java.util.HashMap

/**
 * 图片与视频混排的 [Banner] 适配器，视频使用 [DelegatingVoicePlayer] 播放，播放状态通过 playListener 回调
 */
class MyBannerAdapter(val banner: Banner<Any, BannerAdapter<Any, *>>, list: List<Any>, val playListener: (PlayState) -> Unit) :
    BannerAdapter<Any, RecyclerView.ViewHolder>(list) {
    /**
     * Constructing the adapter is enough to place it on the banner and begin tracking page
     * changes.
     */
    init {
        banner.setAdapter(this)
        registerPageListener()
    }

    enum class PlayState {
        START,
        STOP,
        /**
         * STOP is sent when the replay limit is reached normally. STOP_MANUAL is sent when a clip
         * ends after stop() or after the limit was already passed.
         */
        STOP_MANUAL
    }

    private val logTag = "MyBannerAdapter"
    private var imageViewType = 0
    private val videoViewType = 1
    private var playing = false

    /**
     * Keys are absoluteAdapterPosition values, and the page callback looks them up by the
     * ViewPager2 position. An entry is overwritten on rebind and never removed here.
     */
    private val holderMap = HashMap<Int, RecyclerView.ViewHolder>()

    private var currentVideoHolder: BannerVideoHolder? = null

    /**
     * The first automatic start in onBindView clears this flag, and nothing here sets it back to
     * true.
     */
    private var pendingAutoPlay = true

    override fun getItemViewType(position: Int): Int {
        // getRealData maps the banner position to the list item, so the view type follows the data
        // type.
        return if (getRealData(position) is GalleryVideo) videoViewType else imageViewType
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder,
        o: Any?,
        position: Int,
        extra: Int
    ) {
        "onBindView: $position -- ${holder.absoluteAdapterPosition}  --  $holder  $this ".logI(logTag)
        // The holder is recorded before the null check, so page selection can still find it when
        // the data is null.
        holderMap[holder.absoluteAdapterPosition] = holder
        if (o == null) return

        if (holder is BannerImageHolder) {
            if (o is String) {
                val imageLoader = ImageLoaderUtil
                imageLoader.loadImage(holder.imageView, imageLoader.getFullUrl(o))
            } else {
                "未处理 ${o.javaClass}".logE(logTag)
                holder.imageView.setImageResource(com.zenlenix.lib.R.drawable.img_err)
            }
        } else if (holder is BannerVideoHolder) {
            if (o is GalleryVideo) {
                holder.bindData(o)
                // Example: if startPlay runs before any video is bound, playing becomes true while
                // currentVideoHolder is still null. The first video bound later starts at once,
                // and clearing the flag stops later binds from taking playback away. If playing is
                // false, the first bound video becomes the current holder, so startPlay has a
                // target.
                if (playing && pendingAutoPlay) {
                    pendingAutoPlay = false
                    // 停止之前的视频
                    currentVideoHolder?.stop()
                    // 开始新视频
                    holder.play()
                    currentVideoHolder = holder
                } else if (currentVideoHolder == null) {
                    currentVideoHolder = holder
                }
            } else {
                "未处理 ${o.javaClass}".logE(logTag)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == videoViewType) {
            val binding = ItemBannerInfoVideoBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(com.torletor.chatbot.R.layout.item_banner_info_video, parent, false)
            )
            BannerVideoHolder(binding)
        } else {
            BannerImageHolder(
                TopCropImageView(parent.context).apply {
                    // -1 is MATCH_PARENT for both width and height.
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                }
            )
        }
    }

    fun pausePlayback() {
        currentVideoHolder?.player?.pause()
    }

    fun resumePlayback() {
        currentVideoHolder?.player?.resume()
    }

    fun registerPageListener() {
        banner.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var currentPosition = 0
            override fun onPageSelected(position: Int) {
                "onPageSelected  $position  $currentPosition ${playing}".logI(logTag)
                // Selecting the same page again does nothing. On a real change, every mapped video
                // holder is stopped, not just the current one, so no other bound page keeps
                // playing.
                if (currentPosition != position) {
                    // 停止之前的视频
                    currentVideoHolder?.stop()
                    currentVideoHolder = null
                    holderMap.keys.forEach {
                        val element = holderMap[it]
                        if (element is BannerVideoHolder)
                            element.stop()
                    }
                    val holder = holderMap[position]
                    // When the new page is an image, currentVideoHolder stays null, and startPlay
                    // has no effect until a video page is selected.
                    if (holder is BannerVideoHolder) {
                        // 开始新视频
                        if (playing)
                            holder.play()
                        currentVideoHolder = holder
                    }
                }
                currentPosition = position
            }
        })
    }

    fun releaseAll() {
        holderMap.keys.forEach {
            val element = holderMap[it]
            if (element is BannerVideoHolder)
                element.release()
        }
    }

    /**
     * Recycling frees the player. The next bindData creates a new one through ensurePlayer.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BannerVideoHolder) {
            holder.release()
        }
        super.onViewRecycled(holder)
    }

    fun startPlay() {
        "startPlay  $currentVideoHolder".logI(logTag)
        // This flag also decides whether a newly selected or newly bound video page starts on its
        // own.
        playing = true
        currentVideoHolder?.play()
    }

    fun stopPlay() {
        "stopPlay $currentVideoHolder".logI(logTag)
        playing = false
        currentVideoHolder?.stop()
    }

    inner class BannerVideoHolder(val vb: ItemBannerInfoVideoBinding) :
        RecyclerView.ViewHolder(vb.root) {
        var player: DelegatingVoicePlayer? = null
        var videoData: GalleryVideo? = null
        var playCount = 0
        /**
         * Example: play() resets playCount to 0. The first end brings it to 1, which is below 2,
         * so the clip replays. The second end brings it to 2, which equals the limit, so STOP is
         * sent. Any later end sends STOP_MANUAL.
         */
        val maxPlayCount = 2
        var stopped = true

        fun ensurePlayer() {
            if (player == null) {
                // When create returns null, player stays null and the next ensurePlayer call tries
                // again; an existing player is reused and not recreated.
                player = ActivePlayers.create(itemView.context, false)?.apply {
                    setListener(object : VoicePlayer.PlayerListenerAdapter() {
                        override fun onStart() {
                            "onStart: ".logI(logTag)
                        }

                        override fun onPause() {
                            "onPause: ".logI(logTag)

                            vb.ivPlay.visibility = View.GONE
                        }

                        override fun onEnded() {
                            "onEnded: ${playCount}  $maxPlayCount -- $stopped --  ${this@BannerVideoHolder}".logI(logTag)
                            vb.ivPlay.visibility = View.GONE
                            playCount++
                            if (stopped) {
                                playListener(PlayState.STOP_MANUAL)
                                return
                            }
                            if (playCount < maxPlayCount) {
                                videoData?.videoUrl?.let { url ->
                                    ImageLoaderUtil.getFullUrl(url)?.let { resolvedUrl ->
                                        player?.play(resolvedUrl)
                                    }
                                }
                            }else if (playCount == maxPlayCount){
                                playListener(PlayState.STOP)
                            } else {
                                playListener(PlayState.STOP_MANUAL)
                            }
                        }

                        override fun onError(e: Exception) {
                            "onError: ".logI(logTag)
                            vb.ivPlay.visibility = View.GONE
                        }

                        fun onRenderedFirstFrame() {
                            "onRenderedFirstFrame: ".logI(logTag)
                            vb.ivPlay.visibility = View.GONE
                        }

                        override fun onVideoSizeChanged(width: Int, height: Int) {
                            // The player's video dimensions are passed on so the texture view can
                            // size its content.
                            vb.textureView.setVideoSize(width, height)
                        }

                        fun onResume() {}
                    })
                }
                player?.setVolume(0f)
            }
            // The texture view is set on every call, so a reused player is attached again to this
            // holder's surface.
            player?.setTextureView(vb.textureView)
        }

        fun bindData(data: GalleryVideo) {
            videoData = data
            vb.ivCover.let {
                val imageLoader = ImageLoaderUtil
                imageLoader.loadImage(it, imageLoader.getFullUrl(data.cover))
            }
            ensurePlayer()
        }

        fun play() {
            // The call is ignored while the holder is running. stop() must come first for the
            // count and START to reset.
            if(!stopped) return
            ensurePlayer()
            playCount = 0
            stopped = false
            playListener(PlayState.START)
            videoData?.videoUrl?.let { url ->
                ImageLoaderUtil.getFullUrl(url)?.let { resolvedUrl -> player?.play(resolvedUrl) }
            }
        }

        fun stop() {
            stopped = true
            player?.stop()
        }

        fun release() {
            // The listener is detached first, so no callback reaches this holder's views during
            // teardown. A later play() builds a new player through ensurePlayer.
            player?.setListener(null)
            player?.stop()
            player?.release()
            player = null
        }
    }
}
