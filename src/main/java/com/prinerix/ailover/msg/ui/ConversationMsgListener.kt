/*
 * Implements the message action callbacks from the list binders by forwarding them to the
 * fragment's view model or the voice manager. The copy, delete, share and report handlers return
 * early while LoginActivity says login is needed, then each calls one view model method; onSelect
 * skips that check.
 */
package com.prinerix.ailover.msg.ui

import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.binder.MsgActionListener
import com.prinerix.ailover.msg.voice.mVoiceManager

class ConversationMsgListener(
    private val fragment: ConversationFragment
) : MsgActionListener {
    override fun onResend(msg: ChatMsgBean) {
    }

    override fun onRecall(msg: ChatMsgBean) {

    }

    override fun onCopy(msg: ChatMsgBean) {
        if (LoginActivity.needLogin(fragment.context)) return
        fragment.viewModel.regenerateMsg(msg)
    }

    override fun onDelete(msg: ChatMsgBean) {
        if (LoginActivity.needLogin(fragment.context)) return
        fragment.viewModel.resendMsg(msg)
    }

    override fun onShare(msg: ChatMsgBean) {
        if (LoginActivity.needLogin(fragment.context)) return
        // Share ignores msg and passes only the fragment's context to clickCall.
        fragment.viewModel.clickCall(fragment.context)

    }

    override fun onReport(msg: ChatMsgBean) {
        if (LoginActivity.needLogin(fragment.context)) return
        fragment.viewModel.playTextAudio(msg)
    }

    override fun onSelect(msg: ChatMsgBean, selected: Boolean) {
        mVoiceManager.startPlayback(msg, fragment.getMessageList(), selected)
    }
}
