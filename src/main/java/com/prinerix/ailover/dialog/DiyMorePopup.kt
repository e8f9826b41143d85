/*
 * A focusable popup sized to its content offers two text actions, reports which one was tapped to
 * the caller's callback as a number, and then closes itself.
 */
package com.prinerix.ailover.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.setOnDebouncedClick as clickWithInterval

class DiyMorePopup(
    context: Context,
    block: (Int) -> Unit,
) : PopupWindow(LayoutInflater.from(context).inflate(R.layout.dialog_diy_more, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        // Edit reports 1 and delete reports 2; the callback runs before dismiss.
        contentView.findViewById<TextView>(R.id.tvEdit).clickWithInterval {
            block(1)
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.tvDelete).clickWithInterval {
            block(2)
            dismiss()
        }
    }
}
