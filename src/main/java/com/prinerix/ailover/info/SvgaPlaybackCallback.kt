/*
 * Shows the like button again once the like animation finishes playing, undoing the hide applied
 * when the animation started. Pause, step and repeat events are ignored.
 */
package com.prinerix.ailover.info

import android.view.View
import com.zenlenix.lib.base.BaseItemViewBinder
import com.opensource.svgaplayer.SVGACallback
import com.torletor.chatbot.databinding.ItemInfoPhotoBinding

class SvgaPlaybackCallback(private val holder: BaseItemViewBinder.BaseBinderViewHolde<ItemInfoPhotoBinding>) : SVGACallback {
  override fun onPause() {}

  override fun onFinished() {
    holder.viewBinding.likeImage.visibility = View.VISIBLE
  }

  override fun onStep(frame: Int, percentage: Double) {}

  override fun onRepeat() {}
}
