/*
 * Turns IM SDK connection events into the shared TimStatus.Idle.instance state and passes them on
 * to every entry in TimDelegate.listeners. Success and failure notify listeners; connecting only
 * updates the state. Only success marks the SDK as initialized.
 */
package com.prinerix.ailover.msg.tim

import com.zenlenix.lib.ext.util.logDebug as logD
import com.tencent.imsdk.v2.V2TIMSDKListener

/**
 * IM SDK 连接状态监听器
 *
 * 负责处理 SDK 的连接状态变化和踢下线事件
 */
class TimConnectListener : V2TIMSDKListener() {

    /**
     * 连接成功
     */
    override fun onConnectSuccess() {
        TimStatus.Idle.instance.state = TimStatus.STATE_CONNECTED
        TimDelegate.listeners.forEach {
            it.onConnected()
        }
        "连接成功".logD("TimDelegate")
        // Set after the listeners run, so a listener that reads sdkInited inside onConnected still
        // sees the earlier value.
        TimDelegate.sdkInited = true
    }

    /**
     * 连接中
     */
    override fun onConnecting() {
        TimStatus.Idle.instance.state = TimStatus.STATE_CONNECTING
    }

    /**
     * 连接失败
     */
    override fun onConnectFailed(code: Int, error: String) {
        TimStatus.Idle.instance.state = TimStatus.STATE_FAILED
        TimDelegate.listeners.forEach {
            it.onFailed(code, error)
        }
    }

    /**
     * 被踢下线
     */
    override fun onKickedOffline() {
        // Being kicked off does not change the stored state, which keeps the value from the last
        // connect event.
        super.onKickedOffline()
        TimDelegate.listeners.forEach {
            it.onForceOffline()
        }
    }
}
