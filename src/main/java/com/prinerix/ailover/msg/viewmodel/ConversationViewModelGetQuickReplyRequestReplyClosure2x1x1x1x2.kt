/*
 * Click handler for a quick-reply choice: dismisses the dialog held in the shared reference, if
 * any, then sends the captured text as a message.
 */
package com.prinerix.ailover.msg.viewmodel

import android.app.Dialog
import android.view.View
import java.util.concurrent.atomic.AtomicReference

internal class ConversationViewModelGetQuickReplyRequestReplyClosure2x1x1x1x2(
    private val dialog: AtomicReference<Dialog?>,
    private val viewModel: ConversationViewModel,
    private val text: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.get()?.dismiss()
        viewModel.sendTextMsg(text)
    }
}
