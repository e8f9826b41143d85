/*
 * Click handler that runs the callback first and then dismisses the dialog.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.view.View

internal class DialogFactoryShowAiGenerateNoticeClosure1x1(
    private val callback: () -> Unit,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(v: View) { callback.invoke(); dialog.dismiss() }
}
