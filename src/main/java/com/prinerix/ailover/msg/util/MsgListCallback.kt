/*
 * Base for list-change callbacks. onShow and onHide are final no-ops.
 */
package com.prinerix.ailover.msg.util

import com.prinerix.ailover.msg.beans.ChatMsgBean

abstract class MsgListCallback{

    fun onShow(){}

    abstract fun onMessagesChanged(messages: ArrayList<ChatMsgBean>)

    fun onHide(){}

}
