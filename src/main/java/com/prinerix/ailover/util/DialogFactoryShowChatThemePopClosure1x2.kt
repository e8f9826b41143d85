/*
 * Forwards the chosen theme string and its nullable value to itemClick unchanged, then dismisses
 * the dialog.
 */
package com.prinerix.ailover.util

import android.app.Dialog

internal class DialogFactoryShowChatThemePopClosure1x2(
    private val itemClick: (String, Int?) -> Unit,
    private val dialog: Dialog,
) : (String, Int?) -> Unit {
    override fun invoke(theme: String, value: Int?) {
        itemClick.invoke(theme, value)
        dialog.dismiss()
    }
}
