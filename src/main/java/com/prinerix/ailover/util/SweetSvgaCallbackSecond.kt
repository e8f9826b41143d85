/*
 * Parse completion that puts the decoded SVGA animation on the sweet dialog's ivLevel view and
 * starts it right away. After a parse error the view is left unchanged.
 */
package com.prinerix.ailover.util

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.databinding.DialogSweetBinding

class SweetSvgaCallbackSecond(
    private val binding: DialogSweetBinding
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        binding.ivLevel.setImageDrawable(drawable)
        binding.ivLevel.startAnimation()
    }

    override fun onError() {}
}
