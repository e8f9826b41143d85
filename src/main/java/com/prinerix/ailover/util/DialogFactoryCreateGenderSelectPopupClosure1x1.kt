/*
 * Popup click handler that dismisses the window first and then reports gender code 1 to the
 * callback.
 */
package com.prinerix.ailover.util

import android.view.View
import android.widget.PopupWindow

internal class DialogFactoryCreateGenderSelectPopupClosure1x1(
    private val window: PopupWindow,
    private val callback: (Int) -> Unit
) : (View) -> Unit {
    override fun invoke(v: View) {
        window.dismiss()
        callback.invoke(1)
    }
}
