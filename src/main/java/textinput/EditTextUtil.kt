package textinput

import android.widget.EditText

object EditTextUtil {
    fun getTextContent(editText: EditText): String = editText.text?.toString() ?: ""
}
