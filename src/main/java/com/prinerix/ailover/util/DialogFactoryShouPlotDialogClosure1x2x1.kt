/*
 * Positive-button handler. Without a positiveClick it dismisses the dialog itself; otherwise it
 * passes the dialog to the callback, which decides what to do.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.view.View

internal class DialogFactoryShouPlotDialogClosure1x2x1(
    private val positiveClick: ((Dialog) -> Unit)?,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(v: View) { if (positiveClick == null) dialog.dismiss() else positiveClick.invoke(dialog) }
}
