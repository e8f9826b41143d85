/*
 * Asks for confirmation before the account is deleted. Cancel only dismisses. Confirm runs the
 * caller's onConfirm callback, if one is set, and then dismisses.
 */
package com.prinerix.ailover.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogConfirmDeleteAccountBinding

/**
 * 注销确认弹窗
 */
class ConfirmDeleteAccountDialog : DialogFragment() {

    /**
     * Assigned by the caller after construction. If it is null, confirm behaves like cancel.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.dialog_confirm_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogConfirmDeleteAccountBinding.bind(view)
        binding.btnCancel.setOnClickListener { onCancelClick(view) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(view) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss, so the caller acts while the dialog is still attached.
        onConfirm?.invoke()
        dismiss()
    }
}
