/*
 * Passes the downloaded File's absolute path to saveImageToGallery, which reports success through
 * the callback; n runs its super and then reports false.
 */
package com.zenlenix.lib.util

import android.graphics.drawable.Drawable
import com.zenlenix.lib.base.BaseApp
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class DownloadCallbackTarget(
    private val callback: (Boolean) -> Unit
) : CustomTarget<File>() {
    override fun onResourceReady(
        resource: File,
        transition: Transition<in File>?,
    ) {
        ImageLoaderUtil.saveImageToGallery(BaseApp.instance, resource.absolutePath, callback)
    }

    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        callback.invoke(false)
    }

    override fun onLoadCleared(drawable: Drawable?) {
    }

}
