/*
 * Receives the result of parsing an SVGA gift animation. On success it plays the animation in the
 * fragment's giftAnimation view; on error it shows a failure toast.
 */
package com.prinerix.ailover.msg.ui

import com.zenlenix.lib.util.ToastUtils2
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.R

/** Svga 回调 */
class SvgaLoadCallback(
    private val fragment: ConversationFragment
) : SVGAParser.ParseCompletion {
    override fun onError() {
        ToastUtils2.show(R.string.animation_play_failed)
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Skips everything when the fragment has no view at the moment parsing completes.
        if (fragment.view == null) return
        val drawable = SVGADrawable(videoItem)
        fragment.binding.giftAnimation.setImageDrawable(drawable)
        // The drawable is always set, but playback starts only while the fragment is resumed and
        // userVisibleHint is true.
        if (fragment.isResumed && fragment.userVisibleHint) {
            fragment.binding.giftAnimation.startAnimation()
        }
    }
}
