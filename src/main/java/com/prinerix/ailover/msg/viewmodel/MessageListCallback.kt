/*
 * Forwards message-list changes to the view model, updating the regenerate state before publishing
 * the new list.
 */
package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.util.MsgListCallback

class MessageListCallback(val model: ConversationViewModel) : MsgListCallback() {
    override fun onMessagesChanged(msgList: java.util.ArrayList<ChatMsgBean>) {
        model.updateRegenerateMsg(msgList)
        model.msgList.value = msgList
    }
}
