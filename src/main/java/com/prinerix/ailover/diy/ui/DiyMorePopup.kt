/*
 * Shows a drop-down menu with edit, share and delete entries and reports the tapped one to block
 * as 1, 2 or 3, then dismisses itself. The constructor flags can hide share and delete, but edit
 * always shows.
 */
package com.prinerix.ailover.diy.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.setOnDebouncedClick as onDebounceClick

class DiyMorePopup (context: Context, hideShare: Boolean,hideDelete:Boolean,block:(Int) -> Unit): PopupWindow(LayoutInflater.from(context).inflate(R.layout.dialog_diy_more, null),ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true) {

    init {
        val editLayout = contentView.findViewById<View>(R.id.tvEdit)
        val shareLayout = contentView.findViewById<TextView>(R.id.tvShare)
        val deleteLayout = contentView.findViewById<TextView>(R.id.tvDelete)
        editLayout.onDebounceClick {
            // block runs before dismiss, so the caller acts while the popup is still showing.
            block.invoke(1)
            dismiss()
        }
        // A hidden entry gets no click listener, so block never receives its code.
        if(hideShare){
            shareLayout.visibility = View.GONE
        }else{
            shareLayout.onDebounceClick {
                block.invoke(2)
                dismiss()
            }
        }
        if(hideDelete){
            deleteLayout.visibility = View.GONE
        }else{
            deleteLayout.onDebounceClick {
                block.invoke(3)
                dismiss()
            }
        }

    }

}
