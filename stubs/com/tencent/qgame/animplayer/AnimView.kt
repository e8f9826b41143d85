/*
 * Stand-in for VAP's AnimView (com.tencent.qgame.animplayer), Tencent's alpha-video player, which no
 * registry serves. It decodes no video: a play of one loop ends at once, telling the listener
 * onVideoComplete (after startPlay returns, so a listener set just after it hears it); a play set
 * to loop more than once runs, showing nothing, until stopPlay.
 */
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType

class AnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: IAnimListener? = null
    private var loop = 1
    var isRunning = false
        private set

    private val main = Handler(Looper.getMainLooper())
    private val complete = Runnable {
        isRunning = false
        listener?.onVideoComplete()
    }

    fun setAnimListener(animListener: IAnimListener?) {
        listener = animListener
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    /** Nothing is drawn, so the scale type has no effect. */
    fun setScaleType(type: ScaleType) {}

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        isRunning = true
        main.removeCallbacks(complete)
        if (loop <= 1) main.post(complete)
    }

    fun stopPlay() {
        main.removeCallbacks(complete)
        isRunning = false
    }
}

/** Describes a video being played; the stand-in plays none. */
class AnimConfig
