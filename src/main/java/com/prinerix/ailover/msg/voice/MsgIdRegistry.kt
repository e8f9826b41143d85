/*
 * Holds a process-wide message id list that is created on first add and allows duplicates. After
 * clearMsgIds the list is null, so lookups return false until the next addMsgId or setMsgIds.
 */
package com.prinerix.ailover.msg.voice

object MsgIdRegistry {
    private var msgIds: MutableList<String>? = null

    fun addMsgId (msgId: String){
        if(null==msgIds){
            msgIds = mutableListOf<String>()
        }
        msgIds?.add(msgId)
    }

    fun clearMsgIds(){
        msgIds?.clear()
        msgIds = null
    }

    fun getMsgIds():MutableList<String>?{
        return msgIds
    }

    fun containsMsgId(msgId: String):Boolean{
        return msgIds?.contains(msgId)?:false
    }

    fun removeMsgId(msgId: String){
        msgIds?.remove(msgId)
    }
    fun setMsgIds(msgs: MutableList<String>?){
        msgIds = msgs
    }
}
