/*
 * Sets the view model's public state to isOpen, then toasts the has_changed_status string
 * formatted with msg.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R

internal class EditDiyInfoViewModelClickStateTypeClosure1x1x1(
    val viewModel: EditDiyInfoViewModel,
    val isOpen: Boolean,
    val msg: String
) : () -> Unit {
    override fun invoke() {
        viewModel.publicState.setValue(isOpen)
        ToastUtils2.show(
            ToastUtils2.formatString(
                R.string.has_changed_status,
                msg
            )
        )
    }
}
