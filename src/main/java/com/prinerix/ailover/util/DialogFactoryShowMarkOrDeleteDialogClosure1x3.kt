/*
 * Delete action that closes the menu dialog and opens a NormalDialog asking to confirm deletion of
 * the conversation called name.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.content.Context
import android.view.View
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.msg.tim.TimDelegate

internal class DialogFactoryShowMarkOrDeleteDialogClosure1x3(
    private val dialog: Dialog,
    private val context: Context,
    private val name: String?,
    private val id: String,
    private val callBack: (Int) -> Unit,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The menu is dismissed before the confirmation is built and shown, so the confirmation
        // replaces the menu instead of stacking on top of it.
        dialog.dismiss()
        NormalDialog.NormalDialogBuilder(context)
            .setMessage(ToastUtils2.formatString(R.string.delete_the_conversation, name))
            .setPositiveText(ToastUtils2.getString(R.string.delete))
            .setPositiveListener {
                // The deletion request is sent only when the positive button is pressed, and its
                // Boolean result arrives through the lambda.
                TimDelegate.deleteConversation(id) { deleted ->
                    if (deleted) {
                        // Code 1 and the toast follow only a true result, so a failed delete
                        // leaves callBack uncalled and shows nothing.
                        callBack.invoke(1)
                        ToastUtils2.showToast(context.getString(R.string.the_conversation_deleted))
                    }
                }
            }
            .build()
            .show()
    }
}
