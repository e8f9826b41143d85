/*
 * Click handler that empties the etName field of the edit-info dialog, which fires any TextWatcher
 * attached to it.
 */
package com.prinerix.ailover.util

import android.view.View
import com.torletor.chatbot.databinding.DialogEditinfoBinding

internal class DialogFactoryCreateEditUserInfoDialogClosure1x3(
    private val mDatabind: DialogEditinfoBinding
) : (View) -> Unit {
    override fun invoke(v: View) { mDatabind.etName.setText("") }
}
