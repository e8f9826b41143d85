/*
 * Runs an endless shake on a view by chaining four one-second translate segments. Each segment's
 * listener starts the next when it ends and, after the last, starts the first again, so the loop
 * has no end condition of its own.
 */
package com.prinerix.ailover.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

/**
 * 抖动动画
 */
object ShakeAnimator {
    private const val AMPLITUDE = 15f // 幅度
    /**
     * Offsets are in pixels, and the path runs (0,0) → (15,-15) → (30,-15) → (15,0) → (0,0), with
     * each segment starting where the previous one ended.
     */
    private var KEYFRAMES = arrayOf( // 每段动画的 fromX, toX, fromY, toY
        floatArrayOf(0f, AMPLITUDE, 0f, -AMPLITUDE),
        floatArrayOf(AMPLITUDE, (2 * AMPLITUDE), -AMPLITUDE, -AMPLITUDE),
        floatArrayOf((2 * AMPLITUDE), AMPLITUDE, -AMPLITUDE, 0f),
        floatArrayOf(AMPLITUDE, 0f, 0f, 0f)
    )

    /**
     * index must lie in 0..3, the index range of KEYFRAMES.
     */
    fun animateKeyframe(view: View, index: Int = 0) {
        val translateAnimation =
            TranslateAnimation(
                Animation.ABSOLUTE, KEYFRAMES[index][0],
                Animation.ABSOLUTE, KEYFRAMES[index][1],
                Animation.ABSOLUTE, KEYFRAMES[index][2],
                Animation.ABSOLUTE, KEYFRAMES[index][3]
            )
        translateAnimation.interpolator = LinearInterpolator()
        translateAnimation.duration = 1000
        // Holding the end position stops the view from snapping back to its origin between
        // segments.
        translateAnimation.fillAfter = true
        translateAnimation.setAnimationListener(ShakeListener(index, view))
        view.startAnimation(translateAnimation) // 执行动画
    }

    private class ShakeListener(private val index: Int, private val view: View) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            if (index + 1 < KEYFRAMES.size) {
                animateKeyframe(view, index + 1) // 进入下一阶段，递归开始动画
            } else {
                animateKeyframe(view, 0) // 最后一个阶段结束后，回到第初始阶段，开始下次动画
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }
}
