/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which no registry serves: an
 * ImageView that keeps the player's state and callbacks but renders no frames. The stand-in's
 * entities are empty, so a started animation ends at once: startAnimation posts stopAnimation to the main thread,
 * which tells the callback onFinished, as the end of a real animation does.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}

open class SVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /** What stays on screen once an animation stops: Clear leaves nothing. */
    enum class FillMode { Backward, Forward, Clear }

    /** How many times to play, 0 or less until stopped; the stand-in's empty animations end at once anyway. */
    var loops = 0
    var fillMode = FillMode.Forward
    var callback: SVGACallback? = null
    var isAnimating = false
        private set

    private val main = Handler(Looper.getMainLooper())
    private val end = Runnable { stopAnimation() }

    fun setVideoItem(videoItem: SVGAVideoEntity) = setImageDrawable(SVGADrawable(videoItem))

    fun startAnimation() {
        isAnimating = true
        main.removeCallbacks(end)
        main.post(end)
    }

    fun pauseAnimation() {
        if (!isAnimating) return
        isAnimating = false
        main.removeCallbacks(end)
        callback?.onPause()
    }

    fun stopAnimation() = stopAnimation(false)

    /** Stops; [clear] (or FillMode.Clear) also removes the drawable. Tells onFinished if it was playing. */
    fun stopAnimation(clear: Boolean) {
        main.removeCallbacks(end)
        if (clear || fillMode == FillMode.Clear) setImageDrawable(null)
        if (!isAnimating) return
        isAnimating = false
        callback?.onFinished()
    }
}
