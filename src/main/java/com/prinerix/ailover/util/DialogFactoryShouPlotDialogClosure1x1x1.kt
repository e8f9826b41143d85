/*
 * Negative-button handler. Without a negativeClick it dismisses the dialog itself; otherwise it
 * passes the dialog to the callback, which decides what to do.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.view.View

internal class DialogFactoryShouPlotDialogClosure1x1x1(
    private val negativeClick: ((Dialog) -> Unit)?,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(v: View) { if (negativeClick == null) dialog.dismiss() else negativeClick.invoke(dialog) }
}
