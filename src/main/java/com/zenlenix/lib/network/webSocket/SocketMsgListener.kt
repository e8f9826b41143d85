/*
 * Base listener that parses each incoming text frame as JSON into SocketMsgData with GsonUtils and
 * hands it to onMessageData, which subclasses override. Binary frames and the other callbacks keep
 * WebSocketListener's behaviour.
 */
package com.zenlenix.lib.network.webSocket

import com.blankj.utilcode.util.GsonUtils
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * WebSocket发送的消息专用Listener,自动回调JsonModel
 *
 */
abstract class SocketMsgListener : WebSocketListener() {

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        val socketMsgData = GsonUtils.fromJson(text, SocketMsgData::class.java)
        onMessageData(webSocket, socketMsgData)
    }

    open fun onMessageData(webSocket: WebSocket, msgData: SocketMsgData) {}

}
