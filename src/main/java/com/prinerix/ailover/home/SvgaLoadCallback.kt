/*
 * Handles the result of parsing an SVGA animation: on success it wraps the entity in an
 * SVGADrawable and starts it on whatever view the AtomicReference holds at that moment. It does
 * nothing if the reference is null, and on failure it logs with the fragment's class name.
 */
package com.prinerix.ailover.home

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.prinerix.ailover.util.Logger
import java.util.concurrent.atomic.AtomicReference

class SvgaLoadCallback(
    private val svgaImage: AtomicReference<SVGAImageView?>,
   private val fragment: AuditMeFragment
) : SVGAParser.ParseCompletion {

    override fun onError() {
        Logger.debug(fragment.javaClass.simpleName, "SVGAImageView ERROR")
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        svgaImage.get()?.setImageDrawable(SVGADrawable(videoItem))
        svgaImage.get()?.startAnimation()
    }
}
