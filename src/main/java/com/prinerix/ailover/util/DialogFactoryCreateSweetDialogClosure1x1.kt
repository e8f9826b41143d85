/*
 * Click handler that only dismisses the given dialog and reports nothing back to the caller.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.view.View

internal class DialogFactoryCreateSweetDialogClosure1x1(
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(v: View) { dialog.dismiss() }
}
