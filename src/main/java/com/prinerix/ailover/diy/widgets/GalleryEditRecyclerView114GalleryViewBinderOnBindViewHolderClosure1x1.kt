/*
 * Click handler for one picture tile: it builds a position label, makes sure the item carries
 * creator info, and opens ShowcaseLargeImgActivity. The activity gets a listener whose callbacks
 * edit galleryView's shared allDataList. Each callback that changes the list or the cover flags
 * then calls mListener and refreshes the adapter.
 */
package com.prinerix.ailover.diy.widgets

import android.view.View
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.CreatorInfo
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.ui.GalleryItemActionListener
import com.prinerix.ailover.diy.ui.ShowcaseLargeImgActivity
import com.prinerix.ailover.appViewModel
import model.EventData
import app.config.UserManager

internal class GalleryEditRecyclerView114GalleryViewBinderOnBindViewHolderClosure1x1(
    private val galleryView: GalleryEditRecyclerView114,
    private val rawItem: Any,
    private val holder: GalleryEditRecyclerView114.GalleryViewHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A leading String is the "add" placeholder, which is not counted in the label
        val showAdd = let {
            galleryView.allDataList.first() is String
        }

        // The label is the 1-based position among the pictures, so [add, A, B, C] with B gives
        // "2/3", as does [A, B, C]; if rawItem is not in the list the label stays empty.
        val label = galleryView.allDataList.foldIndexed(
            ""
        ) { index, acc, item ->
            if (rawItem == item) {
                if (showAdd) {
                    "$index/${galleryView.allDataList.size - 1}"
                } else {
                    "${index + 1}/${galleryView.allDataList.size}"
                }
            } else {
                acc
            }
        }
        // A missing creatorInfo is filled in place from the logged-in user, using 0 and empty
        // strings when no user is loaded.
        ShowcaseLargeImgActivity.start(galleryView.context, (rawItem as GalleryItem).apply {
            if (this.creatorInfo == null) {
                this.creatorInfo = UserManager.loadUserInfo().user.let {
                    CreatorInfo((it?.uid ?: 0L), (it?.headPic ?: ""), (it?.nickname ?: ""))
                }
            }
        }, 0, label, galleryView.mid ?: "", object : GalleryItemActionListener() {
            override fun onEditClick(cardItem: GalleryItem) {
                // Unless diyAdd is set, two entries means one picture plus the placeholder, so
                // that last picture is kept.
                if (!galleryView.diyAdd && galleryView.allDataList.size <= 2) {
                    ToastUtils2.showToast(R.string.album_must_has_one_pic_at_least)
                    return
                }
                galleryView.allDataList.remove(rawItem)
                galleryView.ensureAddItem()
                galleryView.mListener?.invoke()
                galleryView.mAdapter.notifyDataSetChanged()
            }

            override fun onDeleteClick(cardItem: GalleryItem) {
                super.onDeleteClick(cardItem)
                cardItem.url?.run {
                    galleryView.mid?.let { mid ->
                        appViewModel.roleImageChangeEvent
                            .setValue(EventData(mid, this))
                    }
                }

                // Clearing every cover flag first leaves rawItem as the only item that can still
                // be marked as cover.
                galleryView.allDataList.filterIsInstance<GalleryItem>().forEach { it.isCover = false }
                (rawItem as GalleryItem).isCover = cardItem.isCover
                galleryView.mListener?.invoke()
                galleryView.mAdapter.notifyDataSetChanged()
            }

            override fun onSetCoverClick(cardItem: GalleryItem) {
                (rawItem as GalleryItem).coin = cardItem.coin
                // Only the coin value changes, so just this holder's row is redrawn.
                galleryView.mAdapter.notifyItemChanged(holder.position)
            }
        })
    }
}
