/*
 * Stand-in for OpenImage's Glide helper that tells a picture file's type: the file extension matching
 * the image's MIME type as the platform decoder reads it ("jpg" when it cannot tell).
 */
package com.flyjingfish.openimageglidelib

import android.content.Context
import android.graphics.BitmapFactory

object ImageSuffixUtils {
    @JvmStatic
    fun getImageSuffix(context: Context, path: String): String {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return when (val subtype = options.outMimeType?.substringAfter('/')) {
            null, "jpeg" -> "jpg"
            else -> subtype
        }
    }
}
