/*
 * Plays a single video whose URL comes from the "videoUrl" argument, rendering it onto the
 * videoTexture view and looping it. playVideo builds a new player and starts it on the full URL.
 * Its listener shows or hides the loading bar and play icon as the playback state changes. Taps on
 * the video pause or resume it. The lifecycle overrides pause on leaving, resume only what was
 * playing before, and release the player on destroy.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentVideoPlayBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.msg.voice.player.ActivePlayers
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.msg.voice.player.VoicePlayer

class VideoPlayFragment : BaseFragment<BaseViewModel,FragmentVideoPlayBinding>() {
	private var player : DelegatingVoicePlayer? = null
	private fun logTag() = "VideoPlayFragment"
	private fun playVideo(videoUrl : String) {
		// An earlier player is released first so it is not left holding the texture view.
		player?.release()
		mDatabind.videoTexture.visibility = View.VISIBLE
		
		player = ActivePlayers.create(mActivity, tracked = false)
		player?.setListener(object : VoicePlayer.PlayerListenerAdapter() {
			override fun onReady() {
				Log.i(logTag(), "onRenderedFirstFrame: ")
				mDatabind.loadingBar.visibility = View.GONE
				mDatabind.playIcon.visibility = View.GONE
			}
			
			override fun onBuffering() {
				mDatabind.loadingBar.visibility = View.VISIBLE
			}
			
			override fun onEnded() {
				Log.i(logTag(), "onEnded: ")
				mDatabind.playIcon.visibility = View.VISIBLE
				mDatabind.loadingBar.visibility = View.GONE
			}
			
			override fun onVideoSizeChanged(width : Int, height : Int) {
				Log.i(logTag(), "onSizeChanged: ")
				// Forwards the reported width and height to the texture view.
				mDatabind.videoTexture.setVideoSize(width, height)
			}
			
			override fun onError(e : Exception) {
				Log.i(logTag(), "onError: ")
				mDatabind.playIcon.visibility = View.VISIBLE
				mDatabind.loadingBar.visibility = View.GONE
			}
			
			override fun onPause() {
				Log.i(logTag(), "onPause: ")
				mDatabind.playIcon.visibility = View.VISIBLE
				mDatabind.loadingBar.visibility = View.GONE
			}
			
			override fun onStart() {
				Log.i(logTag(), "onStart: ")
				mDatabind.playIcon.visibility = View.GONE
			}
		})
		player?.setTextureView(mDatabind.videoTexture)
		player?.play(
				ImageLoaderUtil.getFullUrl(videoUrl)
		)
		// Repeat mode is set after play has been called, so the video loops.
		player?.setRepeatMode(true)
	}
	
	override fun initView(savedInstanceState : Bundle?) {
		titleBar?.mBack?.setImageResource(R.drawable.btn_back_white)
		arguments?.let {
			it.getString("videoUrl")?.let { url ->
				playVideo(
						url
				)
				mDatabind.videoTexture.setOnDebouncedClick {
					// Both branches test for an explicit true or false, so a tap with no player
					// does nothing.
					if (player?.isPlaying()==true){
						player?.pause()
					}
					else if (player?.isPlaying()==false) {
						player?.resume()
					}
				}
			}
		}
	}
	
	private var wasPlaying = false
	
	// 处理 Fragment 生命周期
	override fun onPause() {
		super.onPause()
		// The state is recorded before pausing. Otherwise onResume could not tell a video the user
		// had paused from one paused by leaving the screen.
		wasPlaying = player?.isPlaying() == true
		player?.pause()
	}
	
	override fun onResume() {
		super.onResume()
		if (wasPlaying) player?.resume()
	}
	
	override fun onDestroy() {
		player?.release()
		// Clearing the reference keeps later lifecycle calls from reaching a released player.
		player = null
		super.onDestroy()
	}
}
