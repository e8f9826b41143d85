/*
 * Showing and hiding views: visible() and gone(), and visibleOrGone(flag) for a view shown only
 * while a condition holds.
 */
package viewext

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
