/*
 * Updates the edit dialog's save button and its clear icon after every change to the text.
 */
package com.prinerix.ailover.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torletor.chatbot.databinding.DialogBottomBinding
import com.torletor.chatbot.databinding.DialogBottomEditBinding

class EditTextWatcher(
    private val binding: DialogBottomBinding,
    private val dialog: EditViewBottomDialog,
    private val editBinding: DialogBottomEditBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // With limited set, empty text can still be saved if it differs from initialText. For
        // example, clearing "abc" to "" enables the button, while without limited it stays
        // disabled.
        binding.tvConfirm.isEnabled = editable?.toString() != dialog.initialText && (dialog.limited || editable?.isNotEmpty() == true)
        editBinding.ivDelete.visibility = if (editable?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }



}
