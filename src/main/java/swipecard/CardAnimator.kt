/*
 * Look of a card stack: how many cards show, and how much smaller and lower each card under the top
 * one is. It places a card at its level in the stack, moves the cards under a dragged top card up a
 * level as the drag goes on, tilts the dragged card, and keeps the stack's swipe listener.
 */
package swipecard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

open class CardAnimator(
    val maxShowCount: Int = 3,
    val scaleGap: Float = 0.05f,
    val translateGapDp: Float = 14f,
    val maxRotation: Float = 15f
) {
    var swipeListener: OnCardSwipeListener<*>? = null
        private set

    fun setOnSwipeListener(listener: OnCardSwipeListener<*>?) {
        swipeListener = listener
    }

    private fun translateGap(view: View) = translateGapDp * view.resources.displayMetrics.density

    /** Places a card at its level in the stack (0 = top card), the deepest shown level for cards under it. */
    fun layoutChild(view: View, level: Int) {
        val shown = min(level, maxShowCount - 1).toFloat()
        view.rotation = 0f
        view.scaleX = 1f - shown * scaleGap
        view.scaleY = 1f - shown * scaleGap
        view.translationY = shown * translateGap(view)
    }

    /** While the top card is dragged by [ratio] (-1..1 of the swipe distance), tilts it and lifts the cards under it. */
    fun onSwiping(recyclerView: RecyclerView, topView: View, ratio: Float) {
        val progress = min(1f, kotlin.math.abs(ratio))
        topView.rotation = max(-1f, min(1f, ratio)) * maxRotation
        val layoutManager = recyclerView.layoutManager ?: return
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            if (child === topView) continue
            val level = recyclerView.getChildAdapterPosition(child)
            if (level <= 0 || level >= maxShowCount) continue
            val scale = 1f - level * scaleGap + progress * scaleGap
            child.scaleX = scale
            child.scaleY = scale
            child.translationY = (level - progress) * translateGap(child)
        }
    }

    /** Takes the tilt off a card whose drag has ended. */
    fun clear(view: View) {
        view.rotation = 0f
    }
}
