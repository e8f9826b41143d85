/*
 * Keeps one conversation's messages in order and shares a single loading placeholder, which is
 * removed whenever real messages arrive. Most changes then pass the whole list to the optional
 * callback.
 */
package com.prinerix.ailover.msg.util

import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.LoadMsgBean

class ChatMsgList(val conversationId:String,val listener: MsgListCallback? = null) {

    var messages = arrayListOf<ChatMsgBean>()

    private val loadingMsg = LoadMsgBean()


    fun showLoading(){
        // Removing the placeholder first keeps at most one copy of it, always at the end of the
        // list.
        clearLoading()
        messages.add(loadingMsg)
        listener?.onMessagesChanged(messages)
    }

    fun clearMessages(){
        messages.clear()
        listener?.onMessagesChanged(messages)
    }

    fun removeMessage(message: ChatMsgBean?){
        // Unlike the other changes, this one does not notify the listener.
        messages.remove(message)
    }

    fun addMessage(message: ChatMsgBean?){
        if (null == message){
            return
        }
        messages.add(message)
        clearLoading()
        listener?.onMessagesChanged(messages)
    }

    fun prependMessages(newMessages: List<ChatMsgBean>) {
        if (newMessages.isEmpty()) return
        messages.addAll(0, newMessages)
        clearLoading()
        listener?.onMessagesChanged(messages)
    }


    fun clearLoading() {
        messages.remove(loadingMsg)
    }

    fun setData(newMessages: List<ChatMsgBean>,tag:String? = null) {
        // Returns early only when the tag is null or empty and the list is also empty, so a caller
        // with a tag can clear the list.
        if (tag.isNullOrEmpty() && newMessages.isEmpty()) return
        messages.clear()
        messages.addAll(newMessages)
        listener?.onMessagesChanged(messages)
    }

}
