/*
 * Told of the top card of a swipeable card stack: while it is dragged (offset and direction), when
 * it has been swiped away (the card's item and direction) and when a drag ends and the card is
 * cleared.
 */
package swipecard

import androidx.recyclerview.widget.RecyclerView

interface OnCardSwipeListener<T> {
    fun onSwiping(viewHolder: RecyclerView.ViewHolder, dx: Float, dy: Float, direction: Int)

    fun onSwiped(viewHolder: RecyclerView.ViewHolder, item: T, direction: Int)

    fun onSwipeCleared()
}
