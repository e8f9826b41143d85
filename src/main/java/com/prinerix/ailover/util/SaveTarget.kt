/*
 * onResourceReady receives the downloaded File and passes it to saveToGallery, always as an image. It reports
 * true only when a non-empty path comes back. onLoadFailed reports false after calling super.
 */
package com.prinerix.ailover.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenlenix.lib.base.BaseApp
import java.io.File

class SaveTarget(
    private val callback: (Boolean) -> Unit
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val it = PicSaveUtils.saveToGallery(BaseApp.instance, resource, false)
        val res = !(it.isNullOrEmpty())
        callback.invoke(res)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback.invoke(false)
    }
}
