/*
 * Builds a bottom dialog around one text field limited to maxLength characters, with a hint, a
 * clear icon and a save button. The save button hands the trimmed text and the dialog to block.
 * EditTextWatcher keeps the save button and clear icon in step with the text. The keyboard opens
 * shortly after setup and closes on dismiss.
 */
package com.prinerix.ailover.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogBottomBinding
import com.torletor.chatbot.databinding.DialogBottomEditBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as onSafeClick
import com.prinerix.ailover.util.WhitespaceFilter
import kotlin.math.min

class EditViewBottomDialog(
    context: Context,
    val content: CharSequence? = null,
    val initialText: String? = "",
    val maxLength: Int = 10,
    val inputHint: String = "",
    val limited: Boolean = false,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val block: (Dialog,String) -> Unit
    ) : BaseButtomDialog(context) {
    /**
     * Kept so that dismiss can hide the keyboard from this field. It is assigned in
     * createContentBinding.
     */
    lateinit var view: EditText
    override fun createContentBinding(dialogBottomBinding: DialogBottomBinding): ViewBinding {
        val binding = DialogBottomEditBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_bottom_edit, null))
        dialogBottomBinding.tvConfirm.text = context.getText(R.string.save)
        view = binding.edit
        binding.edit.filters =  arrayOf<InputFilter>(WhitespaceFilter(), InputFilter.LengthFilter(maxLength))
        binding.edit.hint = inputHint
        dialogBottomBinding.bottomTitleText.text = content
        dialogBottomBinding.tvConfirm.onSafeClick {
            this.block(this, binding.edit.text.toString().trim())
        }
        // Added before setText(initialText), so the watcher also runs for the starting text and
        // sets the button and icon from it.
        binding.edit.addTextChangedListener(EditTextWatcher(dialogBottomBinding, this,binding))
        binding.ivDelete.onSafeClick {
            // Clearing goes through the watcher, which hides the icon and re-evaluates the save
            // button.
            binding.edit.setText("")
        }
        binding.edit.setText(initialText)
        binding.edit.inputType = inputType
        // 光标移到文本末尾，不超过最大长度
        binding.edit.setSelection(min(binding.edit.text.length, maxLength))
        binding.edit.postDelayed({
            KeyboardUtils.showSoftInput(binding.edit)
        }, 300)
        return binding
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(view)
        super.dismiss()
    }


}
