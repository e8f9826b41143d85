/*
 * ViewPager that lets outside code observe touch events through two optional callbacks, each
 * invoked with the event before the normal ViewPager handling runs.
 */
package com.prinerix.ailover.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MyViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The callback only sees the event; the return value still comes from ViewPager, so the
        // callback cannot change whether the pager intercepts.
        onInterceptTouchEventListener?.invoke(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        onTouchEvenetListener?.invoke(ev)
        return super.onTouchEvent(ev)
    }

    var onInterceptTouchEventListener: ((MotionEvent?) -> Unit)? = null

    var onTouchEvenetListener: ((MotionEvent?) -> Unit)? = null
}
