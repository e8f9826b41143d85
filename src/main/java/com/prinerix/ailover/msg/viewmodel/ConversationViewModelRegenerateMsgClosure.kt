package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.msg.beans.ChatMsgBean

internal class ConversationViewModelRegenerateMsgClosure(
    private val msg: ChatMsgBean,
    private val viewModel: ConversationViewModel
) : () -> Unit {
    override fun invoke() {
        msg.isRepeating = false
        viewModel.msgManager.resume()
    }
}
