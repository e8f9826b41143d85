/*
 * Mark-all-read action that reports code 2 to callBack, has TimDelegate mark every conversation as
 * read with a localized message, and then dismisses the dialog.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.content.Context
import android.view.View
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.tim.TimDelegate

internal class DialogFactoryShowMarkOrDeleteDialogClosure1x4(
    private val callBack: (Int) -> Unit,
    private val context: Context,
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        callBack.invoke(2)
        TimDelegate.markAllRead(context.getString(R.string.all_conversation_has_marked_read))
        dialog.dismiss()
    }
}
