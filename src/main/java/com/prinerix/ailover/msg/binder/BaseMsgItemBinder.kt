/*
 * Base for chat message binders: each bind hands the holder the message, the action listener, the
 * message-list supplier and a flag for whether the sender has a system id.
 */
package com.prinerix.ailover.msg.binder

import com.drakeet.multitype.ItemViewBinder
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.util.MsgUtils

/**
 * 基础消息项绑定器抽象类
 * 用于处理消息项的通用逻辑，如判断消息发送者是否为系统
 */
abstract class BaseMsgItemBinder<T: BaseMsgViewHolder>(
    private val msgList:() -> ArrayList<ChatMsgBean>,
    val listener: MsgActionListener?
):ItemViewBinder<ChatMsgBean,T>() {
    // 缓存首次绑定时对消息发送者的判断结果
    var fromSelf:Boolean? = null
    override fun onBindViewHolder(holder: T, item: ChatMsgBean) {
        // Only the first item this binder binds sets the flag, and later items reuse it; a missing
        // sender uid is checked as an empty string.
        if (fromSelf == null){
            val fromUid = item.customMsgBean?.fromUid?:""
            fromSelf = MsgUtils.isSystemId(fromUid)
        }
        holder.bind(item,listener,msgList,fromSelf!!)
    }
}
