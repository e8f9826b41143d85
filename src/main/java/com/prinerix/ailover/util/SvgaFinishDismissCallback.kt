/*
 * Player callback that reacts only when the animation finishes, asking DialogFactory to dismiss
 * the dialog for the activity. Step, repeat and pause events are ignored.
 */
package com.prinerix.ailover.util

import android.app.Activity
import android.app.Dialog
import com.opensource.svgaplayer.SVGACallback

class SvgaFinishDismissCallback(
    private val dialog: Dialog,
    private val activity: Activity
) : SVGACallback {
    override fun onFinished() {
        DialogFactory.dismissDialog(activity, dialog)
    }

    override fun onStep(frame: Int, percentage: Double) {}

    override fun onRepeat() {}

    override fun onPause() {}
}
