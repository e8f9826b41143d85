/*
 * Lays the friend cards out as a stack: the first cards of the adapter (as many as the animator
 * shows) are centred on top of each other, position 0 on top, each card under it placed by the
 * animator. It attaches the stack's touch helper to the RecyclerView it serves.
 */
package com.prinerix.ailover.friend.stackcard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinerix.ailover.friend.stackcard.utils.ReItemTouchHelper
import swipecard.CardAnimator
import kotlin.math.min

class CardLayoutManager(
    private val touchHelper: ReItemTouchHelper,
    private val animator: CardAnimator
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        touchHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        touchHelper.attachToRecyclerView(null)
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = min(itemCount, animator.maxShowCount)
        for (position in count - 1 downTo 0) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(view)
            val childHeight = getDecoratedMeasuredHeight(view)
            val left = (width - childWidth) / 2
            val top = (height - childHeight) / 2
            layoutDecoratedWithMargins(view, left, top, left + childWidth, top + childHeight)
            animator.layoutChild(view, position)
        }
    }
}
