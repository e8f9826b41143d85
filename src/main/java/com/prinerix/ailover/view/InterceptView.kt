/*
 * Consumes every touch event that reaches it without passing any to the View superclass, and turns
 * each ACTION_UP into performClick, so views beneath it get no touches and any click listener
 * fires on release.
 */
package com.prinerix.ailover.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class InterceptView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                performClick()
                return true
            }
        }
        return true
    }
}
