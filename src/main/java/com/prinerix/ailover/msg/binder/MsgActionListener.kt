package com.prinerix.ailover.msg.binder

import com.prinerix.ailover.msg.beans.ChatMsgBean

interface MsgActionListener {
    /**
     * 重发消息的回调方法
     * @param msg 需要重新发送的消息对象
     */
    fun onResend(msg:ChatMsgBean)

    /**
     * 复制消息的回调方法
     * @param msg 需要复制的消息对象
     */
    fun onCopy(msg:ChatMsgBean)


    /**
     * 撤回消息的回调方法
     * @param msg 需要撤回的消息对象
     */
    fun onRecall(msg:ChatMsgBean)


    /**
     * 删除消息的回调方法
     * @param msg 需要删除的消息对象
     */
    fun onDelete(msg:ChatMsgBean)


    /**
     * 分享消息的回调方法
     * @param msg 需要分享的消息对象
     */
    fun onShare(msg:ChatMsgBean)


    /**
     * 举报消息的回调方法
     * @param msg 需要举报的消息对象
     */
    fun onReport(msg:ChatMsgBean)

    /**
     * 是否进入选择
     */

    fun onSelect(msg:ChatMsgBean,isSelect:Boolean)
}
