/*
 * Works as a click handler that opens a share dialog for the character shown by the activity. The
 * nickname and description come from the view model's current LiveData value. The link and
 * background image come from the data passed in at construction. All four values go into a string
 * map that DialogFactory receives.
 */
package com.prinerix.ailover.info

import android.view.View
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.info.model.AiInfoData
import com.prinerix.ailover.util.DialogFactory

internal class AiInfoActivityCreateObserverClosure1x4(
    val activity: AiInfoActivity,
    val data: AiInfoData
) : (View) -> Unit {
    fun showShareDialog(view: View) {
        // Until the view model holds info, a click does nothing.
        val aiInfoData = activity.viewModel.aiInfoLiveData.value ?: return
        
        // shareInfo must be non-null here, or the click throws.
        val shareInfo = data.shareInfo!!
        val link = shareInfo.url
        val imgUrl = shareInfo.bgImg.toImageUrl()
        // The title is the talk_with_someone string formatted with the nickname.
        val title = activity.getString(
            R.string.talk_with_someone, 
            aiInfoData.nickName
        )
        val desc = aiInfoData.description
        
        DialogFactory.showShareDialog(
            activity, 
            hashMapOf(
                "link" to link, 
                "imgUrl" to imgUrl, 
                "title" to title, 
                "desc" to desc
            )
        )
    }

    override fun invoke(view: View) {
        showShareDialog(view)
    }
}
