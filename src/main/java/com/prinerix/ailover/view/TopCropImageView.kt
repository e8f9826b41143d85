/*
 * Scales the drawable uniformly so it covers the whole view, keeping its top edge and cropping the
 * overflow. The matrix is rebuilt whenever the frame is set. It takes effect because every
 * constructor switches scaleType to MATRIX. Without a drawable the frame is set unchanged.
 */
package com.prinerix.ailover.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView : AppCompatImageView {

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        scaleType = ImageView.ScaleType.MATRIX
    }

    constructor(context: Context?) : super(context!!){
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val drawable = drawable
        if (drawable==null){
           return super.setFrame(l, t, r, b)
        }
        val m = Matrix()
        // Example: a 1080x600 view and a 540x600 image give widthRatio 2 and heightRatio 1. The
        // ratio is 2, so the image becomes 1080x1200 and its bottom 600 px are cut off.
        val widthRatio=(r - l)/drawable.intrinsicWidth.toFloat()
        val heightRatio=(b - t)/drawable.intrinsicHeight.toFloat()
        //保持TopCrop
        val ratio: Float
        ratio = if (widthRatio > heightRatio) widthRatio else heightRatio
        m.setScale(ratio, ratio, 0F, 0F)
        //如果图片宽度是按长边缩放的，还需要对图片的x轴方向进行偏移
        if (ratio == heightRatio) {
            var dx: Float = (ratio * drawable.intrinsicWidth - (r - l)) / 2
            dx = -dx
            m.postTranslate(dx, 0F)
        }
        // The matrix is set before super.setFrame, so the first draw at the new size already uses
        // it.
        imageMatrix = m
        return super.setFrame(l, t, r, b)
    }

}
