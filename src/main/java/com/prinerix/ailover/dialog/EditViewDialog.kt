/*
 * Shows a full-screen, non-cancelable dialog for editing one short line of text and hands the
 * result to callback. The caller sets the title and starting text with setTexts before showing it.
 * onCreateView styles the window, and onViewCreated fills the views, adds input filters and wires
 * the buttons. Complete trims the text, passes it to callback and then dismisses.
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
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.KeyboardUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogEditBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as onSafeClick
import com.prinerix.ailover.util.WhitespaceFilter

class EditViewDialog :
    DialogFragment() {

    /**
     * Assigned only in onViewCreated, and dismiss reads it, so dismiss must not run before the
     * view exists.
     */
    private lateinit var bind: DialogEditBinding
    private var title: String = ""
    private var initialText: String = ""
    var callback: ((String) -> Unit)? = null

    /**
     * The values are read once in onViewCreated, so calls made after that do not update the views.
     * Null becomes "", which starts with Complete disabled and the clear button hidden.
     */
    fun setTexts(title: String?, text: String?) {
        this.title = title ?: ""
        this.initialText = text ?: ""
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(bind.etName)
        super.dismiss()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind = DialogEditBinding.bind(view)

        bind.tvTitle.text = title
        // The starting text is set before the filters are installed, so it is not limited by them.
        // A 12-character start text stays 12 characters long.
        bind.etName.setText(initialText)
        // 过滤
        bind.etName.filters = arrayOf(WhitespaceFilter(), InputFilter.LengthFilter(10))

        // 初始化状态
        bind.tvComplete.isEnabled = initialText.isNotEmpty()
        bind.tvClean.visibility =
            if (initialText.isEmpty()) View.GONE else View.VISIBLE

        bind.tvComplete.onSafeClick {
            // The callback gets the trimmed text, so "Amy " arrives as "Amy".
            callback?.invoke(bind.etName.text.toString().trim())
            dismiss()
        }
        bind.ivClose.onSafeClick {
            dismiss()
        }

        bind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                bind.tvComplete.isEnabled = !s.isNullOrEmpty()
                bind.tvClean.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        bind.tvClean.onSafeClick {
            // Clearing fires afterTextChanged, which disables Complete and hides this button.
            bind.etName.setText("")
        }
        KeyboardUtils.showSoftInput(bind.etName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            this.window?.apply {
                this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this.decorView.setPadding(0, 0, 0, 0)
                this.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                this.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        // Back and outside taps do not close the dialog. Only the close icon and Complete dismiss
        // it.
        dialog?.setCancelable(false)

        return inflater.inflate(R.layout.dialog_edit, container, false)
    }
}
