/*
 * Replacement for AVLoadingIndicatorView's Indicator (com.wang.avi), which no registry serves: an
 * animatable Drawable whose subclass draws with a white paint and supplies the value animators
 * that drive it (the project's BallPulseIndicator).
 */
package com.wang.avi

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

abstract class Indicator : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var animators: ArrayList<ValueAnimator>? = null

    val width: Int get() = bounds.width()
    val height: Int get() = bounds.height()

    abstract fun draw(canvas: Canvas, paint: Paint)

    abstract fun onCreateAnimators(): ArrayList<ValueAnimator>

    fun addUpdateListener(animator: ValueAnimator, listener: ValueAnimator.AnimatorUpdateListener) =
        animator.addUpdateListener(listener)

    fun postInvalidate() = invalidateSelf()

    override fun draw(canvas: Canvas) = draw(canvas, paint)

    override fun start() {
        if (isRunning) return
        (animators ?: onCreateAnimators().also { animators = it }).forEach { it.start() }
    }

    override fun stop() {
        animators?.forEach { it.end() }
    }

    override fun isRunning() = animators?.any { it.isStarted } == true

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
