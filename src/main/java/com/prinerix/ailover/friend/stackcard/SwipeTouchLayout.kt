/*
 * Root of a friend card. Its children (the picture banner) may keep touches to themselves; once a
 * drag on the card turns mostly sideways past the touch slop, the card gives the drag back to the
 * card stack, so the stack's touch helper can swipe the card away.
 */
package com.prinerix.ailover.friend.stackcard

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeTouchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.rawX
            downY = ev.rawY
        }
        val handled = super.dispatchTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            val dx = abs(ev.rawX - downX)
            val dy = abs(ev.rawY - downY)
            // after the children, which may have asked the stack to keep out
            if (dx > touchSlop && dx > dy) {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return handled
    }
}
