/*
 * Delete-all action that closes the menu dialog and opens a NormalDialog asking to confirm
 * deletion of all conversations.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.content.Context
import android.view.View
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.dialog.NormalDialog

internal class DialogFactoryShowMarkOrDeleteDialogClosure1x5(
    private val dialog: Dialog,
    private val context: Context,
    private val callBack: (Int) -> Unit,
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        // Confirming only reports code 3 to callBack, and no deletion call is made here, so any
        // clearing has to happen in callBack's handler.
        NormalDialog.NormalDialogBuilder(context)
            .setMessage(context.getString(R.string.sure_delete_all_conversations))
            .setPositiveText(ToastUtils2.getString(R.string.delete))
            .setPositiveListener { callBack.invoke(3) }
            .build()
            .show()
    }
}
