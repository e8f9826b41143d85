/*
 * Parse completion that wraps the decoded SVGA animation in a drawable. It hands the drawable,
 * with the activity, the keep flag and the callback, to DialogFactory.createDialog. Parse errors
 * are ignored, so no dialog is created.
 */
package com.prinerix.ailover.util

import android.app.Activity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaDialogCallback(
    private val activity: Activity,
    private val keep: Boolean,
    private val callback: (Boolean) -> Unit
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        DialogFactory.createDialog(activity, keep, callback, drawable)
    }

    override fun onError() {}
}
