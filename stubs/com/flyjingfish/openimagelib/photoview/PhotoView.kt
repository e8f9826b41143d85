/*
 * Stand-in for OpenImage's zoomable PhotoView: a plain ImageView (no pinch zoom or drag).
 */
package com.flyjingfish.openimagelib.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
