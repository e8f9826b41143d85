/*
 * Stops any running view animation when the view is detached, so no animation stays attached to
 * it.
 */
package com.prinerix.ailover.msg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 *
 * @Desc: 　自动清除动画 View
 */
class AutoCleanAnimView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
    }
}
