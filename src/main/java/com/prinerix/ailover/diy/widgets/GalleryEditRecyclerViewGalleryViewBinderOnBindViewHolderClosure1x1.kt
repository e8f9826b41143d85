/*
 * Click handler for a gallery picture tile that passes its captured item to the binder's
 * openPreview3.
 */
package com.prinerix.ailover.diy.widgets

import android.view.View

class GalleryEditRecyclerViewGalleryViewBinderOnBindViewHolderClosure1x1(
    private val binder: GalleryEditRecyclerView.GalleryViewBinder,
    private val item: Any?,
) : (View) -> Unit {
    override fun invoke(it: View) {
        binder.openPreview3(item)
    }
}
