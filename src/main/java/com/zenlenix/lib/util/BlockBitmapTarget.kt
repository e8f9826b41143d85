/*
 * Passes each delivered bitmap and its transition straight to the supplied block, while override i
 * ignores its drawable.
 */
package com.zenlenix.lib.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import d3.e_2
import e3.f_2

class BlockBitmapTarget(private val block: (Bitmap, f_2<in Bitmap>?) -> Unit) : e_2<Bitmap>() {

    override fun j(
        resource: Bitmap,
        transition: f_2<in Bitmap>?,
    ) {
        block.invoke(resource, transition)
    }

    override fun i(drawable: Drawable?) {

    }
}
