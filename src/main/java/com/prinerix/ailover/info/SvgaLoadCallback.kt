/*
 * Takes the parsed like animation, puts it on the row's SVGA view and starts it while hiding the
 * like button. The playback callback shows the button again when the animation ends.
 */
package com.prinerix.ailover.info

import android.view.View
import com.zenlenix.lib.base.BaseItemViewBinder
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.databinding.ItemInfoPhotoBinding

class SvgaLoadCallback(private val holder: BaseItemViewBinder.BaseBinderViewHolde<ItemInfoPhotoBinding>) : SVGAParser.ParseCompletion {
  /**
   * A parse error does nothing, so the like button stays visible and no animation plays.
   */
  override fun onError() {}

  override fun onComplete(videoItem: SVGAVideoEntity) {
    holder.viewBinding.svgaView.setImageDrawable(SVGADrawable(videoItem))
    holder.viewBinding.svgaView.startAnimation()
    holder.viewBinding.likeImage.visibility = View.INVISIBLE
  }
}
