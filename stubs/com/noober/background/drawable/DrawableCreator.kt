/*
 * Replacement for BackgroundLibrary's DrawableCreator (com.noober.background.drawable), which no
 * registry serves: a Builder that makes a rounded GradientDrawable (solid or gradient fill,
 * stroke, size; pressed/enabled colours as ColorStateLists) or, when state drawables are given, a
 * StateListDrawable of them. Dimensions are in pixels and taken as any number.
 */
package com.noober.background.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

class DrawableCreator {

    class Builder {
        private var radius = 0f
        private var radii: FloatArray? = null
        private var solid: ColorStateList? = null
        private var stroke: ColorStateList? = null
        private var strokeWidth = 0f
        private var gradient: IntArray? = null
        private var angle = 0
        private var width = -1
        private var height = -1
        private val states = ArrayList<Pair<IntArray, Drawable>>()

        fun setCornersRadius(radius: Number) = apply { this.radius = radius.toFloat() }

        fun setCornersRadius(bottomLeft: Number, bottomRight: Number, topLeft: Number, topRight: Number) = apply {
            radii = listOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
                .map { it.toFloat() }.toFloatArray()
        }

        fun setSolidColor(color: Int) = apply { solid = ColorStateList.valueOf(color) }

        fun setPressedSolidColor(pressed: Int, normal: Int) = apply { solid = twoStates(PRESSED, pressed, normal) }

        fun setEnabledSolidColor(enabled: Int, unEnabled: Int) = apply { solid = twoStates(ENABLED, enabled, unEnabled) }

        fun setStrokeColor(color: Int) = apply { stroke = ColorStateList.valueOf(color) }

        fun setEnabledStrokeColor(enabled: Int, unEnabled: Int) = apply { stroke = twoStates(ENABLED, enabled, unEnabled) }

        fun setStrokeWidth(width: Number) = apply { strokeWidth = width.toFloat() }

        /** Direction as in a gradient's XML angle: 0 left to right, 90 bottom to top, 270 top to bottom. */
        fun setGradientAngle(angle: Int) = apply { this.angle = angle }

        fun setGradientColor(start: Int, end: Int) = apply { gradient = intArrayOf(start, end) }

        fun setSizeWidth(width: Number) = apply { this.width = width.toInt() }

        fun setSizeHeight(height: Number) = apply { this.height = height.toInt() }

        fun setEnabledDrawable(drawable: Drawable) = apply { states += intArrayOf(ENABLED) to drawable }

        fun setUnEnabledDrawable(drawable: Drawable) = apply { states += intArrayOf(-ENABLED) to drawable }

        fun setSelectedDrawable(drawable: Drawable) = apply { states += intArrayOf(SELECTED) to drawable }

        fun setUnSelectedDrawable(drawable: Drawable) = apply { states += intArrayOf(-SELECTED) to drawable }

        fun build(): Drawable {
            if (states.isNotEmpty()) {
                return StateListDrawable().apply { states.forEach { (state, drawable) -> addState(state, drawable) } }
            }
            return GradientDrawable().apply {
                radii?.let { cornerRadii = it } ?: run { cornerRadius = radius }
                val colors = gradient
                if (colors != null) {
                    orientation = when (angle % 360) {
                        90 -> GradientDrawable.Orientation.BOTTOM_TOP
                        180 -> GradientDrawable.Orientation.RIGHT_LEFT
                        270 -> GradientDrawable.Orientation.TOP_BOTTOM
                        else -> GradientDrawable.Orientation.LEFT_RIGHT
                    }
                    this.colors = colors
                } else {
                    solid?.let { setColor(it) }
                }
                stroke?.let { if (strokeWidth > 0) setStroke(strokeWidth.toInt(), it) }
                if (width >= 0 || height >= 0) setSize(width, height)
            }
        }

        private fun twoStates(state: Int, on: Int, off: Int) =
            ColorStateList(arrayOf(intArrayOf(state), intArrayOf()), intArrayOf(on, off))

        private companion object {
            const val PRESSED = android.R.attr.state_pressed
            const val ENABLED = android.R.attr.state_enabled
            const val SELECTED = android.R.attr.state_selected
        }
    }
}
