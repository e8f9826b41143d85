/*
 * Scales video inside a TextureView so it either fills the view and crops the overflow, or fits
 * wholly inside it. The view can also have rounded corners. setVideoSize stores the source size
 * and mode and applies the matrix, and onSizeChanged applies it again with the stored mode, so
 * sizing and layout can happen in either order.
 */
package com.prinerix.ailover.msg.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider

/**
 * @Desc: A TextureView that can be adjusted for a specified aspect ratio.
 */
class CenterCropTextureView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
) : TextureView(context!!, attrs) {
    private var videoWidth = 0
    private var videoHeight = 0
    private var centerCrop = true

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateTransform(centerCrop)
    }

    private fun updateTransform(isCenterCrop: Boolean) {
        val selfWidth = width
        val selfHeight = height
        // Before layout, or before a video size is set, this returns without a transform. A later
        // onSizeChanged or setVideoSize applies it.
        if (selfWidth <= 0 || selfHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) return
        val xScale: Float = selfWidth * 1.0f / videoWidth
        val yScale: Float = selfHeight * 1.0f / videoHeight
        // Crop takes the larger ratio so the video covers the view, and fit takes the smaller.
        // Example: a 1080x1920 view and 1920x1080 video give 0.5625 and 1.78. Crop shows 3413x1920
        // with the sides cut off, and fit shows 1080x608.
        val scale = if (isCenterCrop) xScale.coerceAtLeast(yScale) else xScale.coerceAtMost(yScale)
        val matrix = Matrix()
        matrix.preTranslate((selfWidth - videoWidth) / 2f, (selfHeight - videoHeight) / 2f)
        // Points pass through this scale first, which undoes the default stretch to view size.
        // Then the centring translate applies, then the uniform scale about the view centre.
        matrix.preScale(videoWidth / selfWidth.toFloat(), videoHeight / selfHeight.toFloat())
        matrix.postScale(scale, scale, selfWidth / 2f, selfHeight / 2f)
        setTransform(matrix)
    }

    fun setRadius(radius: Float){
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // Reads the current width and height on each outline request, so the rounded clip
                // follows resizes.
                outline?.setRoundRect(Rect(0, 0, width, height), radius)
            }
        }
        clipToOutline = true
    }

    /**
     * Adjusts the control to the specified aspect ratio.
     * @param videoWidth Video width.
     * @param videoHeight Video Height.
     * @param isCenterCrop Whether to FULL Cropping.
     */
    fun setVideoSize(videoWidth: Int, videoHeight: Int, isCenterCrop: Boolean = true) {
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        this.centerCrop = isCenterCrop
        updateTransform(isCenterCrop)
    }

}
