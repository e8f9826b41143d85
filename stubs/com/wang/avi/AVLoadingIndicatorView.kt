/*
 * Replacement for AVLoadingIndicatorView (com.wang.avi), which no registry serves: a View that
 * draws the Indicator its layout names in indicatorName (a full class name) and runs its
 * animation while attached to a window.
 */
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val indicator: Indicator? =
        attrs?.getAttributeValue("http://schemas.android.com/apk/res-auto", "indicatorName")
            ?.let { Class.forName(it).getDeclaredConstructor().newInstance() as Indicator }
            ?.also { it.callback = this }

    override fun verifyDrawable(who: Drawable) = who === indicator || super.verifyDrawable(who)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        indicator?.setBounds(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        indicator?.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        indicator?.start()
    }

    override fun onDetachedFromWindow() {
        indicator?.stop()
        super.onDetachedFromWindow()
    }
}
