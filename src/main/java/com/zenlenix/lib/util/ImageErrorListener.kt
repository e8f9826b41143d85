/*
 * Puts the img_err drawable on the given view when a bitmap load fails.
 */
package com.zenlenix.lib.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.zenlenix.lib.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageErrorListener(private val view: ImageView) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
    ): Boolean {
        view.setImageResource(R.drawable.img_err)
        // Returning false from both callbacks marks them unhandled, so Glide still runs the
        // target's own failure and success handling.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }
}
