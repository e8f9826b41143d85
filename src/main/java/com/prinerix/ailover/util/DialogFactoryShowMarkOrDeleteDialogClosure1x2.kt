/*
 * Mark-read action that reports code 0 to callBack, has TimDelegate mark conversation id as read
 * with a localized message, and then dismisses the dialog.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.content.Context
import android.view.View
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.tim.TimDelegate

internal class DialogFactoryShowMarkOrDeleteDialogClosure1x2(
    private val callBack: (Int) -> Unit,
    private val id: String,
    private val context: Context,
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // callBack fires before the mark request is made, so it cannot depend on that request's
        // outcome.
        callBack.invoke(0)
        TimDelegate.markConversationRead(id, context.getString(R.string.the_conversation_marked_read))
        dialog.dismiss()
    }
}
