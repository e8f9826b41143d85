/*
 * Dismisses the dialog first, then passes false to itemClick, so the callback runs after
 * dismissal.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.view.View

internal class DialogFactoryShowAiPicSelectDialogClosure1x3(
    private val dialog: Dialog,
    private val itemClick: (Boolean) -> Unit,
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        itemClick.invoke(false)
    }
}
