/*
 * String event names for call signalling over the socket: requesting, heartbeating and stopping a
 * call, audio replies to the AI agent, and tip, low-coin and login events.
 */
package com.zenlenix.lib.network.webSocket

/**
 * WebSocket事件名集合
 */
object SocketEvents {
    //请求通话
    const val REQUEST_CALL = "requestCall"
    const val ON_REQUEST_CALL = "onRequestCall"

    //通话过程请求心跳
    const val HEART_BEAT_CALL = "heartBeatCall"

    //停止通话
    const val STOP_CALL = "stopCall"
    const val ON_STOP_CALL = "onStopCall"

    //推流音频给 AI Agent
    const val AI_AUDIO_REPLY = "aiAudioReply"

    //提示消息
    const val ON_TIP_MSG = "onTipMsg"

    //币不足
    const val ON_MISS_COIN = "onMissCoin"

    //登录成功
    const val ON_LOGIN = "onLogin"

}
