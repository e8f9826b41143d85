/*
 * Click handler that asks the view model for a quick reply, passing the SVGA view captured at
 * construction rather than the clicked view.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.opensource.svgaplayer.SVGAImageView

class ConversationFragmentShowQuickAnimOnCompleteClosure1x1x1(
    private val fragment: ConversationFragment,
    private val view: SVGAImageView
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        fragment.viewModel.getQuickReply(view)
    }
}
