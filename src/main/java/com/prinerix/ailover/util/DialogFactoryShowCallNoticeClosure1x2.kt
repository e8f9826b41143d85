/*
 * Click handler that does nothing but dismiss the dialog it was built with.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.view.View

internal class DialogFactoryShowCallNoticeClosure1x2(
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
