/*
 * Click handler for the gallery's add tile: it refuses once the list, counting the add entry,
 * reaches maxLimit + 1, otherwise opens the image picker directly or, when diyAdd is set, shows
 * the dialog handled by GalleryAddPermissionResult.
 */
package com.prinerix.ailover.diy.widgets

import android.app.Activity
import android.view.View
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.util.DialogFactory

class GalleryEditRecyclerViewGalleryAddViewBinderOnBindViewHolderClosure(
    private val view: GalleryEditRecyclerView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (view.allDataList.size >= view.maxLimit + 1) {
            ToastUtils2.show(view.context.getString(R.string.the_pic_reached_upper_limit))
            return
        }
        // Nothing happens when no current activity is available.
        AiApp.currentActivity()?.let { activity: Activity ->
            if (!view.diyAdd) {
                view.pickImages(activity)
            } else {
                DialogFactory.showAiPicSelectDialog(
                    activity,
                    GalleryAddPermissionResult(view, activity),
                )
            }
        }
    }
}
