/*
 * Shows a full-screen dialog with one text field for an invite code. The field keeps only what
 * WhitespaceFilter lets through, up to 6 characters. Typing turns the complete button on or off,
 * and tapping it passes the trimmed text to callback and then closes the dialog. Tapping
 * linearLayout closes the dialog without calling back. The soft keyboard opens once the view is
 * bound and is hidden again in dismiss.
 */
package com.prinerix.ailover.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogInputInviteCodeBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as clickWithTrigger
import com.prinerix.ailover.util.WhitespaceFilter

class InputInviteCodeDialog : DialogFragment() {
    /**
     * Assigned in onViewCreated. dismiss reads it, so dismissing before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: DialogInputInviteCodeBinding
    /**
     * Gets the trimmed code. It may stay null, and then completing only closes the dialog.
     */
    var callback: ((String) -> Unit)? = null

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(bind.etName)
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent background, no decor padding and MATCH_PARENT in both directions let the
        // layout itself fill the whole screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        return inflater.inflate(
            R.layout.dialog_input_invite_code,
            container, false
        )
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind = DialogInputInviteCodeBinding.bind(view)

        // Filters run in array order, so the 6-character cap counts only the characters
        // WhitespaceFilter keeps.
        bind.etName.filters = arrayOf(
            WhitespaceFilter(),
            InputFilter.LengthFilter(6)
        )
        bind.tvComplete.clickWithTrigger {
            callback?.invoke(bind.etName.text.toString().trim())
            // Closes after the callback returns, so the keyboard is hidden even if the callback
            // opens something else.
            dismiss()
        }
        bind.linearLayout.clickWithTrigger {
            dismiss()
        }
        bind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Turns on as soon as one character is present and off again when the field is
                // cleared. Before any typing, the layout decides whether the button is enabled.
                bind.tvComplete.isEnabled = !(s == null || s.isEmpty())
            }

        })
        KeyboardUtils.showSoftInput(bind.etName)
    }
}
