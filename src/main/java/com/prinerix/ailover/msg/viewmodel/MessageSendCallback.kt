/*
 * Handles a sent-message result by replacing the local pending entry with one built from the
 * server message. It then makes one follow-up request that depends on the original's native
 * states.
 */
package com.prinerix.ailover.msg.viewmodel

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.tim.TimDelegate

class MessageSendCallback(
    val bean: ChatMsgBean,
    val model: ConversationViewModel
) :
    V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(v: V2TIMMessage?) {
        // A null message leaves the pending entry and the list unchanged.
        v?.let {
            val newMsg = ChatMsgBean(it)
            // The old entry is deleted and removed before the new one is added, and only then is
            // the list-change flag set.
            TimDelegate.deleteMessage(bean)
            model.conversationMsgManager.removeMessage(bean)
            model.conversationMsgManager.addMessage(newMsg)
            model.msgListChanged.setValue(true)
            // Repeat the picture request the original message carried, if any
            if (bean.customMsgBean?.nativeStates?.isRequestRandomPic == true) {
                model.requestRandomPic(newMsg)
            } else if (bean.customMsgBean?.nativeStates?.themeId != null)
                // These non-null assertions follow the null check on themeId in the line above.
                model.requestPicByTheme(bean.customMsgBean!!.nativeStates!!.themeId!!, newMsg)
            else
                model.requestSendMsg(newMsg)


        }


    }

    override fun onError(error: Int, desc: String?) {
        //发送消息失败

    }


}
