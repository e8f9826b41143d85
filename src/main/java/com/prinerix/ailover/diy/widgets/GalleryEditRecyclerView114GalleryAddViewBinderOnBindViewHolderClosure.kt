/*
 * Click handler for the add tile of the gallery list. It refuses when the list already holds
 * maxLimit pictures plus the placeholder, and otherwise shows a picture-source dialog on the
 * current activity. A true answer opens DiyAiLoverActivity for picture generation with the view's
 * mid and gender, and its callback either appends the returned items or falls back to pickImages.
 * A false answer calls pickImages directly.
 */
package com.prinerix.ailover.diy.widgets

import android.view.View
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.ui.DiyAiLoverActivity
import com.prinerix.ailover.diy.ui.GalleryDataCallback
import com.prinerix.ailover.util.DialogFactory

internal class GalleryEditRecyclerView114GalleryAddViewBinderOnBindViewHolderClosure(
    private val galleryView: GalleryEditRecyclerView114,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The list also holds the "add" placeholder, hence the extra slot
        if (galleryView.allDataList.size >= galleryView.maxLimit + 1) {
            ToastUtils2.showToast(R.string.the_pic_reached_upper_limit)
            return
        }
        AiApp.currentActivity()?.run {
            DialogFactory.showAiPicSelectDialog(this) {
                if (it){
                    // Generation needs at least four free slots: with maxLimit 9, a list of 7
                    // entries (6 pictures plus the placeholder) exceeds 6 and is refused.
                    if (galleryView.allDataList.size > galleryView.maxLimit + 1 - 4) {
                        ToastUtils2.showToast(R.string.upload_pic_less_than_4)
                    } else {
                        DiyAiLoverActivity.actionStart(
                            this,
                            DiyAiLoverActivity.SCENE_PIC_GENERATE,
                            galleryView.mid,
                            sex = galleryView.gender,
                            callback = object : GalleryDataCallback {
                                override fun onClear() {
                                    galleryView.pickImages(this@run)
                                }

                                override fun onDataLoaded(list: ArrayList<GalleryItem>) {
                                    galleryView.addGalleryItems(list)
                                }
                            })
                    }
                }else{
                    galleryView.pickImages(this)
                }
            }
        }
    }

}
