/*
 * Stand-in for uCrop (image cropping; the fork PictureSelector's crop engine calls is not served).
 * Nothing is cropped: start copies the source image to the destination and hands the destination
 * back to the fragment as a successful crop result. The options are accepted and not used.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    class Options {
        fun setHideBottomControls(hide: Boolean) {}
        fun setFreeStyleCropEnabled(enabled: Boolean) {}
        fun setShowCropFrame(show: Boolean) {}
        fun setShowCropGrid(show: Boolean) {}
        fun withAspectRatio(x: Float, y: Float) {}
        fun isCropDragSmoothToCenter(smooth: Boolean) {}
        fun isForbidSkipMultipleCrop(forbid: Boolean) {}
        fun setMaxScaleMultiplier(multiplier: Float) {}
    }

    fun withOptions(options: Options): UCrop = this

    @Suppress("DEPRECATION")
    fun start(activity: Activity, fragment: Fragment, requestCode: Int) {
        val resolver = activity.contentResolver
        val copied = runCatching {
            resolver.openInputStream(source)!!.use { input ->
                resolver.openOutputStream(destination)!!.use { input.copyTo(it) }
            }
        }.isSuccess
        val data = Intent().putExtra(EXTRA_OUTPUT_URI, destination)
        fragment.onActivityResult(requestCode, if (copied) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    companion object {
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"

        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String?>): UCrop = UCrop(source, destination)
    }
}
