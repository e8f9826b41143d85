/*
 * Click handler that deletes one picture, then restores the add entry, redraws the list and
 * reports the remaining gallery to the listener.
 */
package com.prinerix.ailover.diy.widgets

import android.view.View
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R

class GalleryEditRecyclerViewGalleryViewBinderOnBindViewHolderClosure1x2(
    private val view: GalleryEditRecyclerView,
    private val item: Any?,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // In diyAdd mode a size of 2 is one picture plus the add entry, so the last picture stays.
        if (view.diyAdd && view.allDataList.size <= 2) {
            ToastUtils2.show(view.context.getString(R.string.album_must_has_one_pic_at_least))
            return
        }
        view.allDataList.remove(item)
        view.ensureAddItem()
        view.mAdapter.notifyDataSetChanged()
        view.mListener?.invoke(view.getAllGallery())
    }
}
