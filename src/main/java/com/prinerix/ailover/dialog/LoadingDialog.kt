/*
 * The loading dialog that BaseActivity and BaseFragment show while a request runs: a spinner and its message.
 */
package com.prinerix.ailover.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.torletor.chatbot.R

class LoadingDialog(context: Context) : Dialog(context, R.style.base_dialog) {

    private val messageView = TextView(context)

    init {
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(messageView)
        })
    }

    fun setMessage(message: String) {
        messageView.text = message
    }
}
