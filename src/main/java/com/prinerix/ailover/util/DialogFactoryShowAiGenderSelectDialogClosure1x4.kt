/*
 * Create handler that reads the stored gender, passes it to the callback and only then dismisses
 * the dialog. It throws if no gender was stored yet.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.view.View
import java.util.concurrent.atomic.AtomicReference

internal class DialogFactoryShowAiGenderSelectDialogClosure1x4(
    private val callback: (Int) -> Unit,
    private val gender: AtomicReference<Int?>,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(v: View) { callback.invoke(gender.get()!!); dialog.dismiss() }
}
