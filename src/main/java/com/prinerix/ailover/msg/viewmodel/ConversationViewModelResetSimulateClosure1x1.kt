/*
 * Callback body that reloads the simulate chat info through the view model and then shows the
 * reset-success toast.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R

internal class ConversationViewModelResetSimulateClosure1x1(
    private val viewModel: ConversationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.getSimulateChatInfo()
        ToastUtils2.showToast(R.string.simulate_reset_success_toast)
    }
}
