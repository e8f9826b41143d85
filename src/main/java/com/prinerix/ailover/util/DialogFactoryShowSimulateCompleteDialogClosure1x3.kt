package com.prinerix.ailover.util

import android.app.Dialog
import android.view.View

/**
 * Reports code 1 to callback, then dismisses the dialog; the 1x2 handler sends 2, so codes don't
 * follow suffixes.
 */
internal class DialogFactoryShowSimulateCompleteDialogClosure1x3(
    private val callback: (Int) -> Unit,
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        callback.invoke(1)
        dialog.dismiss()
    }
}
