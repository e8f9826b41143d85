/*
 * Puts a description string in a focusable popup sized to its content, and offers a way to show
 * that popup directly above an anchor view rather than below it.
 */
package com.prinerix.ailover.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.torletor.chatbot.R

class DescPopup(context: Context, val desc:String) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.popup_desc, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {

    init {
        contentView.findViewById<TextView>(R.id.tvDesc).text = desc
    }

    fun showAbove(view: View) {
        // Measuring with zero specs (unspecified) gives the popup's natural height before it is
        // shown.
        contentView.measure(0, 0)
        val popupHeight = contentView.measuredHeight
        val xOffset = 0
        // A drop-down starts at the anchor's bottom, so moving it up by the anchor height plus the
        // popup height lines the popup's bottom up with the anchor's top.
        val yOffset = -view.height - popupHeight
        showAsDropDown(view, xOffset, yOffset)
    }
}
