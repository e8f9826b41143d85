/*
 * Shows one video page inside an image-viewer pager. Once the base viewer reports that the cover
 * has loaded and the fragment is resumed, it builds a player bound to the texture view and plays
 * the item's video on repeat. Lifecycle callbacks pause, resume or rebuild that player. Player
 * callbacks switch the play icon and loading bar, and resize the texture view to the video's
 * aspect ratio. A like button plays an SVGA animation and sends the like through the view model,
 * and selecting another pager page stops this page's player.
 */
package com.prinerix.ailover.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.util.logError as printLog
import com.flyjingfish.openimagelib.BaseImageFragment
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.photoview.PhotoView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentOpenVideoBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as throttleClick
import com.prinerix.ailover.info.model.InfoVideo
import com.prinerix.ailover.msg.voice.player.ActivePlayers
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.msg.voice.player.VoicePlayer

class OpenVideoFragment : BaseImageFragment<ProgressBar>() {
    override fun getLoadingView(): ProgressBar {
        return binding.loadingBar
    }

    override fun getItemClickableView(): View {
        return binding.photoView
    }

    override fun getPhotoView(): PhotoView {
        return binding.photoView
    }

    override fun getSmallCoverImageView(): PhotoView {
        return binding.coverFgView
    }

    /**
     * Playback needs both the loaded cover and a resumed fragment; if the load finishes while
     * paused, onResume starts playback later through the flag set here.
     */
    override fun loadImageFinish(success: Boolean) {
        isLoadImageFinish = true
        "loadImageFinish: ${openImageUrl.videoUrl}".printLog()
        if (isResumed) {
            playVideo(openImageUrl.videoUrl)
        }
    }



    lateinit var binding: FragmentOpenVideoBinding
    val logTag = "OpenVideoFragment"
    /**
     * Replaced on each playVideo call and released in onDestroyView, because its listener writes
     * to the binding views.
     */
    var player: DelegatingVoicePlayer? = null
    val mViewModel by lazy { ViewModelProvider(this).get(AiInfoViewModel::class.java) }
    var playbackPosition: Long? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenVideoBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
        "onDestroyView: ${openImageUrl.videoUrl}".printLog(logTag)
    }

    override fun onPause() {
        super.onPause()
        "onPause: ${openImageUrl.videoUrl}".printLog(logTag)
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        "onResume: ${openImageUrl.videoUrl}${player?.isPaused()}".printLog(logTag)
        // Three cases: with no player yet one is built; a paused player resumes; any other player,
        // such as one stopped by onMediaSelected, restarts the same URL from scratch.
        if (isLoadImageFinish) {
            if (player == null) {
                playVideo(openImageUrl.videoUrl)
            } else if (player?.isPaused() == true) {
                player?.resume()
            } else {
                player?.play(openImageUrl.videoUrl)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = openImageUrl ?: return
        // Only InfoVideo items get the like button and the tap-to-pause handler; other items
        // return here and have neither.
        if (info !is InfoVideo){
            return
        }
        binding.likeView.isSelected = info.isLike
        binding.svgaView.callback = object : SVGACallback {
            override fun onPause() {}

            // The like icon is hidden while the animation runs and shown again when it finishes.
            override fun onFinished() {
                binding.likeView.visibility = View.VISIBLE
            }

            override fun onStep(frame: Int, percentage: Double) {}

            override fun onRepeat() {}
        }

        binding.likeView.throttleClick {
            // The animation runs only when liking, but the view model call below runs for both
            // like and unlike.
            if (!info.isLike) {
                SVGAParser.shareParser().decodeFromAssets(
                    "like.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            binding.svgaView.setImageDrawable(SVGADrawable(videoItem))
                            binding.svgaView.startAnimation()
                            binding.likeView.visibility = View.INVISIBLE
                        }

                        override fun onError() {}
                    }
                )
            }
            // When the view model reports back, the selected state is read again from info.isLike
            // and every item click listener is told about this page.
            mViewModel.likeVideo(info, playbackPosition) {
                it.isSelected = info.isLike
                onItemClickListeners.forEach {
                    it.onItemClick(this, openImageUrl, showPosition)
                }
            }
        }
        binding.textureView.throttleClick {
            // With no player both comparisons are false, so a tap does nothing.
            if (player?.isPlaying()==true){
                player?.pause()
            }else if (player?.isPlaying()==false){
                player?.resume()
            }
        }
        addOnSelectMediaListener { first, second ->
            onMediaSelected(first, second)
        }
    }

    private fun onMediaSelected(url: OpenImageUrl?, i: Int) {
        val message = "addOnSelectMediaListener: " + (this.openImageUrl == url) + i
        message.printLog()
        // The listener fires on every live page; each page that is not the selected one stops its
        // own player.
        if (this.openImageUrl != url) {
            player?.stop()
        }
    }

    /**
     * Any earlier player is released first, so the fragment holds at most one player at a time.
     */
    private fun playVideo(url: String) {
        val context = context ?:return
        player?.release()
        binding.textureView.visibility = View.VISIBLE
        player = ActivePlayers.create(context,false)

        player?.setListener(object : VoicePlayer.PlayerListenerAdapter() {
            override fun onStart() {
                "IMediaPlayer onStart: ${openImageUrl.videoUrl}".printLog(logTag)
                binding.playView.visibility = View.GONE
            }

            override fun onPause() {
                "IMediaPlayer onPause: ${openImageUrl.videoUrl}".printLog(logTag)
                binding.playView.visibility = View.VISIBLE
                binding.loadingBar.visibility = View.GONE
            }

            override fun onEnded() {
                "IMediaPlayer onEnded: ${openImageUrl.videoUrl}".printLog(logTag)
                binding.playView.visibility = View.VISIBLE
                binding.loadingBar.visibility = View.GONE
            }

            override fun onBuffering() {
                // The spinner appears only while the play icon is hidden, so buffering after a
                // pause or end leaves the play icon alone.
                if (binding.playView.visibility == View.GONE) {
                    binding.loadingBar.visibility = View.VISIBLE
                }
            }

            override fun onReady() {
                "IMediaPlayer onRenderedFirstFrame: ${openImageUrl.videoUrl}".printLog(logTag)
                binding.loadingBar.visibility = View.GONE
                binding.playView.visibility = View.GONE
            }

            override fun onError(e: Exception) {
                "IMediaPlayer onError: ${openImageUrl.videoUrl}".printLog(logTag)
                binding.playView.visibility = View.VISIBLE
                binding.loadingBar.visibility = View.GONE
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
                "IMediaPlayer onSizeChanged: ${openImageUrl.videoUrl}".printLog(logTag)
                // Match the texture view's aspect ratio to the video size
                val set = ConstraintSet()
                set.clone(binding.contentLayout)
                // A 1920 by 1080 video gives the ratio "1920:1080", so the constraint layout sizes
                // the view to 16:9.
                set.setDimensionRatio(R.id.textureView, "$width:$height")
                set.applyTo(binding.contentLayout)
            }
        })

        player?.setTextureView(binding.textureView)
        val url2 = url
        player?.play(url2)
        // Repeat mode is set after play, so onEnded is expected only if looping does not take
        // effect.
        player?.setRepeatMode(true)
    }


}
