/*
 * Swipe handling of the friend card stack: only the top card (adapter position 0) can be swiped,
 * left or right. A swiped card's item goes to the end of the list, so the stack cycles, and the
 * listener of the stack's animator hears of the drag, the swipe and the end of the drag.
 */
package com.prinerix.ailover.friend.stackcard

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import swipecard.CardAnimator
import swipecard.OnCardSwipeListener

class CardStackCallback<T>(
    private val recyclerView: RecyclerView,
    private val data: MutableList<T>,
    private val animator: CardAnimator
) : ItemTouchHelper.Callback() {

    @Suppress("UNCHECKED_CAST")
    private val listener: OnCardSwipeListener<T>?
        get() = animator.swipeListener as OnCardSwipeListener<T>?

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val swipeFlags = if (viewHolder.bindingAdapterPosition == 0) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position !in data.indices) return
        val item = data.removeAt(position)
        data.add(item)
        recyclerView.adapter?.notifyDataSetChanged()
        listener?.onSwiped(viewHolder, item, direction)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.3f

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
        val distance = recyclerView.width * getSwipeThreshold(viewHolder)
        val ratio = if (distance > 0) dX / distance else 0f
        animator.onSwiping(recyclerView, viewHolder.itemView, ratio)
        val direction = when {
            dX < 0 -> ItemTouchHelper.LEFT
            dX > 0 -> ItemTouchHelper.RIGHT
            else -> 0
        }
        listener?.onSwiping(viewHolder, dX, dY, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        animator.clear(viewHolder.itemView)
        listener?.onSwipeCleared()
    }
}
