package com.prinerix.ailover.diy.widgets

import android.content.Context
import com.zenlenix.lib.util.ToastUtils2
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.torletor.chatbot.R

class PreviewEventListener(
    private val view: GalleryEditRecyclerView,
) : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
        if (!view.isAlbumOptional() && view.allDataList.size <= 2) {
            ToastUtils2.show(view.context.getString(R.string.album_must_has_one_pic_at_least))
            return
        }
        val isLocalMedia = view.allDataList.firstOrNull() !is String
        if (isLocalMedia) {
            view.allDataList.removeAt(position)
        } else {
            // preview positions skip the leading add entry
            view.allDataList.removeAt(position + 1)
        }
        view.updateDataList()
        view.mListener?.invoke(view.allGallery)
        view.mAdapter.notifyDataSetChanged()
    }

    override fun onLongPressDownload(
        context: Context?,
        media: LocalMedia?,
    ): Boolean {
        return false
    }
}
