/*
 * Receives the generation screen's outcome: loaded items are appended to the gallery view, and a
 * clear falls back to the device image picker for the same activity.
 */
package com.prinerix.ailover.diy.widgets

import android.app.Activity
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.ui.GalleryDataCallback

class GalleryAddSelectCallback(
    private val view: GalleryEditRecyclerView,
    private val activity: Activity,
) : GalleryDataCallback {
    override fun onClear() {
        view.pickImages(activity)
    }

    override fun onDataLoaded(list: ArrayList<GalleryItem>) {
        view.appendData(list)
    }
}
