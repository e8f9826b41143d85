/*
 * A full-width DialogFragment for editing a short name. The field starts with the text given
 * through setText, passes input through WhitespaceFilter and caps it at 10 characters. The
 * complete button is enabled only while the field is non-empty. Tapping complete passes both the
 * original and the edited text to callback and then dismisses. setText must be called before the
 * view is created for the field to show that text.
 */
package com.prinerix.ailover.dialog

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
import com.torletor.chatbot.databinding.DialogEditinfoBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as onSafeClick
import com.prinerix.ailover.util.WhitespaceFilter

class EditInfoDialog : DialogFragment() {
    /**
     * Receives the original text and then the edited text. When it is null, a click on complete
     * only dismisses.
     */
    var callback: ((String, String) -> Unit)? = null
    private var text = ""
    private lateinit var bind: DialogEditinfoBinding
    fun setText(text: String?) {
        this.text = text ?: ""
    }

    /**
     * Relies on bind, which is set only in onViewCreated.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(bind.etName)
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // A DialogFragment has already created its dialog before onCreateView runs, so its window
        // can be adjusted here.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 设置弹框宽度占满全屏，高度自适应
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        return inflater.inflate(
            R.layout.dialog_editinfo,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind = DialogEditinfoBinding.bind(view)
        bind.etName.setText(text)
        bind.etName.filters = arrayOf<InputFilter>(WhitespaceFilter(), InputFilter.LengthFilter(10))
        // The watcher is added afterwards, so the starting state is set by hand using the same
        // non-empty rule.
        bind.tvComplete.isEnabled = text.isNotEmpty()
        bind.tvComplete.onSafeClick {
            // Passes the stored starting text as the first argument. Edits never change that
            // stored value.
            callback?.invoke(text, bind.etName.text.toString())
            dismiss()
        }
        bind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                bind.tvComplete.isEnabled = p0?.isNotEmpty() ?: false
            }

        })
        KeyboardUtils.showSoftInput(bind.etName)
    }
}
