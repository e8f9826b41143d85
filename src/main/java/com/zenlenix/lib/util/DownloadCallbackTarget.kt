/*
 * Passes the downloaded File's absolute path to saveImageToGallery, which reports success through
 * the callback; n runs its super and then reports false.
 */
package com.zenlenix.lib.util

import android.graphics.drawable.Drawable
import com.zenlenix.lib.base.BaseApp
import d3.e_2
import e3.f_2
import java.io.File

class DownloadCallbackTarget(
    private val callback: (Boolean) -> Unit
) : e_2<File>() {
    override fun j(
        resource: File,
        transition: f_2<in File>?,
    ) {
        ImageLoaderUtil.saveImageToGallery(BaseApp.instance, resource.absolutePath, callback)
    }

    override fun n(drawable: Drawable?) {
        super.n(drawable)
        callback.invoke(false)
    }

    override fun i(drawable: Drawable?) {
    }

}
