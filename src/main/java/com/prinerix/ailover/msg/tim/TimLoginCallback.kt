/*
 * Handles the result of an IM login. Both outcomes set the shared TimStatus state, call the
 * optional caller callback and notify TimDelegate.listeners.
 */
package com.prinerix.ailover.msg.tim

import chat.callback.ImCallbackAdapter
import com.prinerix.ailover.util.Logger

/**
 * IM SDK 登录回调
 *
 * 处理登录成功/失败的回调逻辑
 *
 * @property callback 外部回调
 */
class TimLoginCallback(private val callback: ((Boolean) -> Unit)?) : ImCallbackAdapter() {

    override fun onError(code: Int, error: String?) {
        Logger.error("TimDelegate", "timLogin error code:$code,msg:$error", true)
        TimStatus.Idle.instance.state = TimStatus.STATE_FAILED
        callback?.invoke(false)
        TimDelegate.listeners.forEach {
            it.onFailed(code, error)
        }
    }

    override fun onSuccess() {
        Logger.debug("TimDelegate", "timLogin success", true)
        TimStatus.Idle.instance.state = TimStatus.STATE_CONNECTED
        // The unread count is refreshed before listeners hear onConnected.
        TimDelegate.refreshUnreadCount()
        TimDelegate.listeners.forEach {
            it.onConnected()
        }
        callback?.invoke(true)
        // Both conversation groups are set up only after the caller's callback has already
        // received true.
        TimDelegate.initializeConversationGroup("剧情聊天")
        TimDelegate.initializeConversationGroup("攻略模式")
    }
}
