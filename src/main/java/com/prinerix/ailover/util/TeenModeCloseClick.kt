/*
 * Click handler that only dismisses the held dialog and ignores the clicked view.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.view.View

class TeenModeCloseClick(
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }

}
