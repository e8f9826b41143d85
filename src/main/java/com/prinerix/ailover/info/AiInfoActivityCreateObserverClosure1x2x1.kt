/*
 * Works as a click handler that switches the activity's brief text between four lines and
 * unlimited lines, and turns the arrow to match.
 */
package com.prinerix.ailover.info

import android.view.View
import android.widget.ImageView

// Expands or collapses the description text and rotates the arrow accordingly
internal class AiInfoActivityCreateObserverClosure1x2x1(
    val arrowView: ImageView,
    val activity: AiInfoActivity
) : (View) -> Unit {
    fun toggleExpanded(view: View) {
        // The arrow's rotation is the only expanded flag: exactly 0 means collapsed, so a click
        // expands, and any other value, including mid-animation ones, collapses.
        if (arrowView.rotation == 0f) {
            arrowView.animate().rotation(180f)
            // If briefView is null, only the arrow turns.
            activity.briefView?.maxLines = Integer.MAX_VALUE
        } else {
            arrowView.animate().rotation(0f)
            activity.briefView?.maxLines = 4
        }
    }

    override fun invoke(view: View) {
        toggleExpanded(view)
    }
}
