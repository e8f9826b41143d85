/*
 * Decodes SVGA animations from app assets with the shared SVGAParser and plays them in an
 * SVGAImageView once decoding completes. The cover variant hides a cover view while the animation
 * plays and shows it again when it finishes.
 */
package com.prinerix.ailover.util

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

object SvgaLoader {

    fun playSvgaWithCover(name: String, svgaImageView: SVGAImageView?, svgCover: View?) {
        // Returns without doing anything if either view is null.
        if (svgaImageView == null) return
        if (svgCover == null) return
        // The finish callback is set before decoding so it is in place when playback starts.
        svgaImageView.callback = SvgaFinishCallback(svgCover)
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets(name, SvgaLoadWithCoverCallback(svgaImageView,svgCover), null)
    }

    fun playSvga(name: String, svgaImageView: SVGAImageView) {
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets(name, SvgaLoadCallback(svgaImageView), null)
    }
    class SvgaLoadWithCoverCallback(private val svgaImageView: SVGAImageView, private val svgCover: View) :
        SVGAParser.ParseCompletion{
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            svgaImageView.setImageDrawable(drawable)
            svgaImageView.startAnimation()
            // INVISIBLE keeps the cover's layout space, so nothing shifts when it comes back.
            svgCover.visibility = View.INVISIBLE
        }

        override fun onError() {

        }
    }

    class SvgaFinishCallback(private val svgCover: View):SVGACallback{
        override fun onPause() {
        }

        /**
         * Restores the cover that onComplete hid.
         */
        override fun onFinished() {
            svgCover.visibility = View.VISIBLE
        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }

    }
    class SvgaLoadCallback(private val svgaImageView: SVGAImageView) :
        SVGAParser.ParseCompletion{
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            svgaImageView.setImageDrawable(drawable)
            svgaImageView.startAnimation()
        }

        override fun onError() {

        }
    }
}
