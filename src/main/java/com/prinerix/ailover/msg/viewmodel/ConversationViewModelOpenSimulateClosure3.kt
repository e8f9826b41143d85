/*
 * Returns an error filter for a simulate request: it handles only error code 1015 by opening a
 * recharge page, and returns false for anything else so other handling applies.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.network.AppException
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.web.WebViewActivity

internal class ConversationViewModelOpenSimulateClosure3(
    private val type: Int,
    private val isBoy: Boolean,
) : (AppException) -> Boolean {
    override operator fun invoke(it: AppException): Boolean {
        if (it.errCode == 1015) {
            AiApp.currentActivity()?.let { topActivity ->
                val ui = if (type == 2) {
                    ApiPaths.rechargeUrl(8)
                } else if (isBoy) {
                    ApiPaths.rechargeUrl(6)
                } else {
                    ApiPaths.rechargeUrl(7)
                }
                WebViewActivity.launch(topActivity, ui)
            }
            // Returns true for code 1015 even when there is no current activity and no page opens.
            return true
        }
        return false
    }

}
