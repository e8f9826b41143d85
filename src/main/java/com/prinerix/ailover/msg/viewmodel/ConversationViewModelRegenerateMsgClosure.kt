/*
 * Clears the message's repeating flag and resumes the shared voice player, reversing what the
 * regenerate request sets when it starts.
 */
package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.voice.mVoiceManager

internal class ConversationViewModelRegenerateMsgClosure(
    private val msg: ChatMsgBean,
    private val viewModel: ConversationViewModel
) : () -> Unit {
    override fun invoke() {
        msg.repeating = false
        mVoiceManager.mVoicePlayer.resume()
    }
}
