/*
 * SVGA playback callback that makes the fragment's quick reply view visible once the animation
 * finishes; a null quickReplyView is skipped by the safe call.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.opensource.svgaplayer.SVGACallback

class QuickAnimCallback(
    private val fragment: ConversationFragment
) : SVGACallback {
    override fun onRepeat() {

    }

    override fun onPause() {

    }

    override fun onFinished() {
        fragment.quickReplyView?.visibility = View.VISIBLE
    }

    override fun onStep(frame: Int, percentage: Double) {

    }

}
