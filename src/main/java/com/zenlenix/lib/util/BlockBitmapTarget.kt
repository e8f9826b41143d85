/*
 * Passes each delivered bitmap and its transition straight to the supplied block, while override i
 * ignores its drawable.
 */
package com.zenlenix.lib.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BlockBitmapTarget(private val block: (Bitmap, Transition<in Bitmap>?) -> Unit) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        block.invoke(resource, transition)
    }

    override fun onLoadCleared(drawable: Drawable?) {

    }
}
