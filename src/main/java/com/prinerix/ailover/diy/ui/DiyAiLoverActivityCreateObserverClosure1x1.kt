/*
 * Serves as a no-argument callback that finishes the given DIY activity and then opens a
 * conversation screen for the stored id.
 */
package com.prinerix.ailover.diy.ui

import com.prinerix.ailover.msg.ui.ConversationActivity

class DiyAiLoverActivityCreateObserverClosure1x1(
    private val activity: DiyAiLoverActivity,
    private val id: Long?
) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        activity.finish()
        ConversationActivity.start(activity, id.toString())
    }
}
