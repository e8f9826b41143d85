/*
 * Enables the bottom dialog's confirm button only while the edited text is not empty and differs
 * from the dialog's starting text.
 */
package com.prinerix.ailover.dialog

import android.text.Editable
import android.text.TextWatcher
import com.torletor.chatbot.databinding.DialogBottomBinding

class ConfirmButtonWatcher(
    private val binding: DialogBottomBinding,
    private val dialog: EditAndNumBottomDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

        // A null editable disables the button. For example, with initialText "abc" the button
        // stays disabled until the text becomes something else, such as "abcd". When initialText
        // is null, any non-empty text enables it.
        binding.tvConfirm.isEnabled = editable?.toString() != dialog.initialText && editable?.isNotEmpty() == true
    }

}
