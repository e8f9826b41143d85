/*
 * Stand-in for OpenImage's Glide helper that tells a picture file's type: the file extension matching
 * the image's MIME type as the platform decoder reads it (or, where the decoder cannot tell, its PNG/GIF signature; "jpg" otherwise).
 */
package com.flyjingfish.openimageglidelib

import android.content.Context
import android.graphics.BitmapFactory

object ImageSuffixUtils {
    @JvmStatic
    fun getImageSuffix(context: Context, path: String): String {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        // where the decoder cannot tell (e.g. on the JVM), the file's signature does
        val head = runCatching { java.io.File(path).inputStream().use { it.readNBytes(4) } }.getOrNull() ?: ByteArray(0)
        val sniffed = when {
            head.size == 4 && head[0] == 0x89.toByte() && head[1] == 'P'.code.toByte() -> "png"
            head.size == 4 && String(head, Charsets.ISO_8859_1) == "GIF8" -> "gif"
            else -> null
        }
        return when (val subtype = options.outMimeType?.substringAfter('/') ?: sniffed) {
            null, "jpeg" -> "jpg"
            else -> subtype
        }
    }
}
