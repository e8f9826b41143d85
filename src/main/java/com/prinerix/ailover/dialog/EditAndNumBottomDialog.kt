/*
 * Builds the content of a bottom dialog that holds a length-limited input field. Its confirm
 * button hands the trimmed text to block, and ConfirmButtonWatcher keeps that button's enabled
 * state in step with each edit. The keyboard is requested shortly after setup and hidden again
 * when the dialog is dismissed.
 */
package com.prinerix.ailover.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.zenlenix.lib.ext.util.dp
import com.blankj.utilcode.util.KeyboardUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogBottomBinding
import com.torletor.chatbot.databinding.DialogBottomEditNewBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as onSafeClick

class EditAndNumBottomDialog(
    context: Context,
    val content: CharSequence? = null,
    val initialText: String? = "",

    val maxLength: Int = 100,
    val height: Int = 200.dp,
    val limited: Boolean = false,
    val block: (Dialog,String) -> Unit
    ) : BaseButtomDialog(context) {
    /**
     * Assigned in createContentBinding, which must run before dismiss reads it.
     */
    lateinit var editInput: EditText
    override fun createContentBinding(dialogBottomBinding: DialogBottomBinding): ViewBinding {
        val binding = DialogBottomEditNewBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_bottom_edit_new, null))
        editInput = binding.inputEditText.inputText
        dialogBottomBinding.bottomTitleText.text = content
        dialogBottomBinding.tvConfirm.onSafeClick{
            // The dialog is not dismissed here. block receives it along with the trimmed text, so
            // the caller decides whether to close it.
            this.block(this, binding.inputEditText.getText().trim().toString())
        }
        binding.inputEditText.apply {
            layoutParams.height = this@EditAndNumBottomDialog.height
            setLimit(this@EditAndNumBottomDialog.limited)
            setMaxLength(this@EditAndNumBottomDialog.maxLength)
            // The watcher is added only after this, so filling in the starting text does not
            // trigger it.
            setText(initialText)
            postDelayed({
                KeyboardUtils.showSoftInput(editInput)
            }, 300)
        }
        binding.inputEditText.inputText.addTextChangedListener(ConfirmButtonWatcher(dialogBottomBinding, this))
        return binding
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(editInput)
        super.dismiss()
    }

}
