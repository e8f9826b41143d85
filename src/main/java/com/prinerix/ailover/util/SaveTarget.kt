/*
 * j receives the downloaded File and passes it to saveToGallery, always as an image. It reports
 * true only when a non-empty path comes back. n reports false after calling super.
 */
package com.prinerix.ailover.util

import android.graphics.drawable.Drawable
import com.zenlenix.lib.base.BaseApp
import java.io.File

class SaveTarget(
    private val callback: (Boolean) -> Unit
) : d3.e_2<File>() {

    override fun j(resource: File, transition: e3.f_2<in File>?) {
        val it = PicSaveUtils.saveToGallery(BaseApp.instance, resource, false)
        val res = !(it.isNullOrEmpty())
        callback.invoke(res)
    }

    override fun i(placeholder: Drawable?) {

    }

    override fun n(errorDrawable: Drawable?) {
        super.n(errorDrawable)
        callback.invoke(false)
    }
}
