/*
 * Binds chat messages with the AI message layout; all binding comes from the base binder, which is
 * given a null listener, so holders here get no action callbacks.
 */
package com.prinerix.ailover.msg.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torletor.chatbot.R
import com.prinerix.ailover.msg.beans.ChatMsgBean

class MsgAiItemBinder2(
    val msgList:() -> ArrayList<ChatMsgBean>
):BaseMsgItemBinder<BaseMsgViewHolder>(msgList,null) {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseMsgViewHolder {
        return BaseMsgViewHolder(inflater.inflate(R.layout.layout_ai_msg_item,parent,false))
    }

}
