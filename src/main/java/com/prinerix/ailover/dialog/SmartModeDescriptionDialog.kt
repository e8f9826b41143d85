/*
 * Shows a dialog that explains a two-day progress condition, using the AiSmartInfoBean set on the
 * info field before the dialog is shown. The dialog closes itself when info is missing. It checks
 * this in onCreate and again in onViewCreated, which also needs the progress list to hold exactly
 * two entries. onCreateView makes the window transparent and full-width, with side padding.
 * onViewCreated fills in the tip text and one condition line per day, giving the now/target counts
 * and an ok or no icon. It then sets the button to close the dialog.
 */
package com.prinerix.ailover.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenlenix.lib.ext.util.dp2px
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogSmartModeDescriptionBinding
import com.prinerix.ailover.ext.setOnDebouncedClick as setSingleClick
import com.prinerix.ailover.msg.beans.AiSmartInfoBean

class SmartModeDescriptionDialog : DialogFragment() {



    /**
     * This is a plain property that the caller must set before showing the dialog. A fragment the
     * system recreates starts with null here, so it dismisses at once.
     */
    var info: AiSmartInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (info == null) {
            dismiss()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setPadding(dp2px(37), 0, dp2px(37), 0)
            it.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return inflater.inflate(R.layout.dialog_smart_mode_description, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogSmartModeDescriptionBinding.bind(view)
        val it = info
        val items = it?.progress

        // The code below reads items[0] and items[1]. Any other size, or a null list, closes the
        // dialog before that indexing happens.
        if (it == null || items == null || items.size != 2) {
            dismiss()
            return
        }
        binding.tvTips3.text = it.text
        val progressInfo0 = items[0]
        binding.tvCondition1.text = binding.tvCondition1.context.run {
            "·第一天 (${progressInfo0.now}/${progressInfo0.target})"
        }
        binding.tvCondition1.setCompoundDrawables(
            null, null, binding.tvCondition1.context.run {
            // A day counts as met once now reaches target. For example, 2/2 or 3/2 shows the ok
            // icon, while 1/2 shows the no icon.
            if (progressInfo0.now >= progressInfo0.target) {
                ContextCompat.getDrawable(this, R.drawable.icon_brainpower_ok)
            } else {
                ContextCompat.getDrawable(this, R.drawable.icon_brainpower_no)
            }
        }?.apply {
            // setCompoundDrawables draws nothing without explicit bounds. Here the icon gets a
            // 17dp square in the end (right) slot.
            setBounds(
                0, 0, dp2px(17), dp2px(17)
            )
        }, null
        )
        val progressInfo1 = items[1]
        binding.tvCondition2.text = "·第二天 (${progressInfo1.now}/${progressInfo1.target})"
        binding.tvCondition2.setCompoundDrawables(
            null, null, binding.tvCondition1.context.run {
            if (progressInfo1.now >= progressInfo1.target) {
                ContextCompat.getDrawable(this, R.drawable.icon_brainpower_ok)
            } else {
                ContextCompat.getDrawable(this, R.drawable.icon_brainpower_no)
            }
        }?.apply {
            setBounds(
                0, 0, dp2px(17), dp2px(17)
            )
        }, null
        )
        binding.tvGo.setSingleClick {
            dismiss()
        }
    }
}
