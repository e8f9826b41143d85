/*
 * Handles a click on a recommended item. It opens the conversation for that id, may then open the
 * VIP web page, and finally closes the recommendation screen.
 */
package com.prinerix.ailover.msg.ui

import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.web.WebViewActivity
import app.config.AppConfigManager
import app.config.DiyConfigHolder

class ItemClickHandler(private val activity: AiRecommendActivity) : (String, String?) -> Unit {
    fun onItemClick(id: String, type: String?) {
        ConversationActivity.start(activity, id)
        // The VIP page opens only when vip reports not VIP (a null vip skips it) and
        // openVipAfterReg is non-zero. A value of 2 appends canBack=false to the path.
        if (DiyConfigHolder.userInfo.vip?.isVip == false && AppConfigManager.instance.config.openVipAfterReg != 0) {
            if (AppConfigManager.instance.config.openVipAfterReg == 2) {
                WebViewActivity.start(
                    activity,
                    ApiPaths.buyVipUrl() + "&canBack=false"
                )
            } else {
                WebViewActivity.start(
                    activity,
                    ApiPaths.buyVipUrl()
                )
            }
        }
        activity.finish()
    }

    override fun invoke(id: String, type: String?) {
        onItemClick(id, type)
    }

}
