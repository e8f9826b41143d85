/*
 * Stand-in for SVGAPlayer's parser (com.opensource.svgaplayer), which no registry serves. It reads
 * no file: every decode calls back onComplete, on the main thread as the real parser does, with an
 * empty SVGAVideoEntity, so the callers' own paths (set the drawable, start the view, react to
 * the end of the animation) run; the animation itself shows nothing.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import java.net.URL

class SVGAParser(@Suppress("UNUSED_PARAMETER") context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** Told of the files an animation plays; the stand-in has none, so callers only pass null. */
    interface PlayCallback

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) =
        complete(callback)

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) =
        complete(callback)

    private fun complete(callback: ParseCompletion?) {
        Handler(Looper.getMainLooper()).post { callback?.onComplete(SVGAVideoEntity()) }
    }

    companion object {
        private val shared by lazy { SVGAParser(null) }

        fun shareParser(): SVGAParser = shared
    }
}

/** A decoded animation; the stand-in's has no frames. */
class SVGAVideoEntity internal constructor()

/** Draws a video entity; an empty one draws nothing. */
class SVGADrawable(val videoItem: SVGAVideoEntity) : Drawable() {
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity() = PixelFormat.TRANSPARENT
}
