/*
 * Handles the call permission result by showing a call notice once per uid before requesting the
 * call, and requesting directly on later calls.
 */
package com.prinerix.ailover.msg.viewmodel

import android.content.Context
import com.zenlenix.lib.util.MmkvUtils
import com.prinerix.ailover.util.DialogFactory
import app.config.DiyConfigHolder

class ConversationViewModelClickCallClosure(
    private val context: Context,
    private val viewModel: ConversationViewModel // 要求传递 viewModel 实例
) : (List<String>, Boolean) -> Unit {
    override fun invoke(permissions: List<String>, granted: Boolean) {
        onCallPermissionResult(permissions, granted)
    }
    fun onCallPermissionResult(permissions: List<String>, granted: Boolean) {
        val key = "isShowCallDialog_" + DiyConfigHolder.uid
        val isShow = MmkvUtils.getBoolean(key, false)
        if (!isShow) {
            // The flag is stored before the dialog opens, so the notice shows at most once per uid
            // however it is closed.
            MmkvUtils.put(key, true)
            DialogFactory.showCallNotice(context) {
                viewModel.requestCallPre()
            }
        } else {
            viewModel.requestCallPre()
        }
    }
}
