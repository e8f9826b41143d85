/*
 * Handles the dialog's true/false result for the gallery's add action: true opens the
 * picture-generation screen if there is room, and false opens the device image picker. Results
 * from the generation screen return through GalleryAddSelectCallback.
 */
package com.prinerix.ailover.diy.widgets

import android.app.Activity
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.ui.DiyAiLoverActivity

class GalleryAddPermissionResult(
    private val view: GalleryEditRecyclerView,
    private val activity: Activity,
) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            // the data list also holds the add entry, hence the extra slot
            if (view.allDataList.size > view.maxLimit + 1 - 4) {
                ToastUtils2.show(view.context.getString(R.string.upload_pic_less_than_4))
            } else {
                DiyAiLoverActivity.actionStart(
                    activity,
                    DiyAiLoverActivity.SCENE_PIC_GENERATE,
                    view.mid,
                    callback =
                        GalleryAddSelectCallback(
                            view,
                            activity,
                        ),
                )
            }
        } else {
            view.pickImages(activity)
        }
    }
}
