/*
 * Reacts to a deletion in the external picture preview by removing the matching gallery entry,
 * restoring the add entry, notifying the listener and redrawing the adapter.
 */
package com.prinerix.ailover.diy.widgets

import android.content.Context
import com.zenlenix.lib.util.ToastUtils2
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.torletor.chatbot.R

class PreviewEventListener(
    private val galleryView: GalleryEditRecyclerView114,
) : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
        // Outside diyAdd mode, a list of size 2 or less is left unchanged and a toast is shown.
        if (!galleryView.diyAdd && galleryView.allDataList.size <= 2) {
            ToastUtils2.showToast(galleryView.context.getString(R.string.album_must_has_one_pic_at_least))
            return
        }

        // A leading String is the "add" placeholder, so preview positions are shifted by one
        if (galleryView.allDataList.first() is String) {
            // For example, with [add, a, b], preview position 0 removes index 1, which is a.
            galleryView.allDataList.removeAt(position + 1)
        } else {
            galleryView.allDataList.removeAt(position)
        }
        galleryView.ensureAddItem()
        galleryView.mListener?.invoke()
        galleryView.mAdapter.notifyDataSetChanged()
    }

    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
        return false
    }
}
