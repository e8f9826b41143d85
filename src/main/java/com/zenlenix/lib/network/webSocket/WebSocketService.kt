/*
 * Android Service that owns one WebSocketEngine and forwards connect, send and listener calls to
 * it. Clients bind to get a WebSocketBinder that points back to this service. onDestroy closes the
 * connection.
 */
package com.zenlenix.lib.network.webSocket

import android.app.Service
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.zenlenix.lib.ext.util.logInfo
import okhttp3.WebSocketListener

class WebSocketService : Service() {
    private val TAG = "WebSocketService"
    /**
     * One engine per service instance; its connection and listeners last only as long as the
     * service.
     */
    val engine = WebSocketEngine()

    fun addListener(listener: WebSocketListener) {
        engine.addListener(listener)
    }

    fun disconnect() {
        engine.closeConnection()
    }

    fun connect(vararg urls: String) {
        engine.connectToUrls(*urls)
    }

    fun isConnected(): Boolean {
        return engine.isConnected()
    }

    fun removeListener(listener: WebSocketListener) {
        engine.removeListener(listener)
    }

    fun sendText(string: String, toast: String = "") {
        engine.sendText(string, toast)
    }

    override fun onCreate() {
        "onCreate: ".logInfo(TAG)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        "onStartCommand: ".logInfo(TAG)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder {
        "onBind: ".logInfo(TAG)
        // Each bind returns a new binder that holds this service weakly.
        return WebSocketBinder(this)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        "onUnbind: ".logInfo(TAG)
        return super.onUnbind(intent)
    }

    override fun unbindService(conn: ServiceConnection) {
        "unbindService: ".logInfo(TAG)
        super.unbindService(conn)
    }

    override fun onDestroy() {
        // Shuts down the socket, the client, queued tasks and the listeners before the service
        // goes away.
        disconnect()
        "onDestroy: ".logInfo(TAG)
        super.onDestroy()
    }

    fun setListener(listener: WebSocketListener) {
        // Replaces the single listener slot; listeners added with addListener are kept separately.
        engine.listener = listener
    }
}
