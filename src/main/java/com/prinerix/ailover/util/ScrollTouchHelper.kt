/*
 * Shares touches between a scrollable TextView and a scrolling parent. On down the parent is told
 * not to intercept, and on up interception is allowed again. On a move of more than 10px, the
 * parent may take over once the text can no longer scroll in the drag direction. lastTouchY is
 * shared object state set only on ACTION_DOWN, so each move is measured from the first touch
 * point.
 */
package com.prinerix.ailover.util

import android.view.MotionEvent
import android.widget.TextView
import com.zenlenix.lib.ext.util.logInfo

/**
 * 滚动触摸帮助类
 * 用于处理TextView与父布局之间的嵌套滚动触摸事件
 */
object ScrollTouchHelper {

    private const val TAG = "ViewUtil"
    private var lastTouchY = 0f

    /**
     * 检查内容在指定方向上是否还能滚动
     */
    fun canScroll(view: TextView, directionUp: Boolean): Boolean {
        val offset = view.scrollY
        if (directionUp) {
            return offset!=0
        }
        val contentHeight = view.layout.height
        val textViewDisplayHeight = (view.height - view.compoundPaddingTop - view.compoundPaddingBottom)
        val compare = contentHeight - textViewDisplayHeight
        "控件内容的总高度 $contentHeight  实际显示高度 $textViewDisplayHeight 相差$compare 滚动距离 $offset".logInfo(TAG)
        // Down-scroll is possible unless the text fits (compare < 0) or scrollY already equals the
        // overflow. For example, layout 500, visible 300 and scrollY 200 mean the end is reached.
        return !(compare < 0 || compare == offset)
    }

    /**
     * 处理触摸事件
     */
    fun handleTouch(event: MotionEvent, view: TextView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN ->{
                lastTouchY = event.y
                //通知父布局 不要拦截我的事件
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val isContinueScrolling  = lastTouchY - event.y > 10
                val isInTheMiddle = lastTouchY - event.y < -10
                // A finger moving up scrolls the text toward its end, and one moving down toward its top
                if (isContinueScrolling) {
                    view.parent.requestDisallowInterceptTouchEvent(canScroll(view,false))
                } else if (isInTheMiddle) {
                    view.parent.requestDisallowInterceptTouchEvent(canScroll(view,true))
                }
            }
            MotionEvent.ACTION_UP ->view.parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
