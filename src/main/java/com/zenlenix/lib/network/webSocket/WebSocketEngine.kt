/*
 * Keeps one OkHttp WebSocket open across a list of fallback URLs and relays its callbacks to
 * registered listeners on the main thread. Connection setup, sends, retries and the heartbeat are
 * posted to a private HandlerThread through workHandler. The engine passes itself to newWebSocket,
 * so every socket callback lands here first. connectToUrls sets the URL list that reconnect cycles
 * through. closeConnection nulls the client and the listeners, which stops further reconnects
 * until connect is called again.
 */
package com.zenlenix.lib.network.webSocket

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.zenlenix.lib.ext.util.logDebug
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.util.ToastUtils2
import java.io.EOFException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject

/**
 * WebSocket 引擎操作
 *
 */
class WebSocketEngine() : WebSocketListener() {

    private val TAG = "WebSocketEngine"
    private val NORMAL_CLOSE_CODE = 1000
    /**
     * Single listener slot set by WebSocketService.setListener; it is notified alongside the
     * listeners list.
     */
    var listener: WebSocketListener? = null
    /**
     * This class only ever swaps in whole new lists, so a fan-out loop running on an OkHttp thread
     * iterates a stable list.
     */
    @Volatile
    var listeners: ArrayList<WebSocketListener>? = null

    private var httpClient: OkHttpClient? = null
    private var webSocket: WebSocket? = null
    /**
     * Counts delayed reconnect attempts across all URLs; onOpen resets it to 0.
     */
    private var retryCount = 0
    /**
     * Prevents a second heartbeat loop from starting; stopWebSocket clears it.
     */
    private var heartbeatStarted = false

    // 延迟重连的基础间隔（毫秒）
    private val RECONNECT_DELAY = 2000L

    // 心跳间隔（毫秒）
    private val HEARTBEAT_INTERVAL = 60_000L * 2

    private val maxRetriesPerUrl = 3
    /**
     * Started lazily on first use of workHandler.
     */
    private val hdThread: HandlerThread by lazy {
        HandlerThread("MsgHandler").also { it.start() }
    }
    val workHandler: Handler by lazy { Handler(hdThread.looper) }
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var currentUrl: String = ""
    private var urls: Array<out String> = arrayOf()

    /**
     * 连接状态
     */
    fun isConnected(): Boolean {
        // True as soon as newWebSocket has returned a socket, which is before onOpen fires;
        // stopWebSocket sets it back to false.
        return webSocket != null
    }

    private fun reconnect() {
        // closeConnection nulls the client, and this check is how a deliberate close stops any
        // further retries.
        if (httpClient == null) {
            "reconnection: 客户端已关闭 不再进行重连 ".logError(TAG)
            return
        }
        // The work queue is cleared here, before the retry is posted, which drops any pending
        // heartbeat or earlier retry. Clearing it afterwards would cancel this retry as well.
        stopWebSocket()
        "reconnection: 重新连接 $retryCount".logInfo(TAG)
        // With 2 URLs and 3 retries per URL the cap is 6 attempts; with no URLs set the cap is 0,
        // so nothing is retried.
        if (retryCount >= maxRetriesPerUrl * urls.size) {
            return
        }
        workHandler.postDelayed({
            // 每个地址重试若干次后切换到下一个地址
            if (++retryCount % maxRetriesPerUrl == 0) {
                // If currentUrl is not in urls, indexOf gives -1 and the switch goes to urls[0].
                val index = urls.indexOf(currentUrl) + 1
                currentUrl = urls[if (index >= urls.size) 0 else index]
                "reconnection: 切换域名 $currentUrl".logInfo(TAG)
            }
            connect(currentUrl)
        }, RECONNECT_DELAY)
    }

    fun removeListener(webSocketListener: WebSocketListener) {
        // Removes only the first equal entry, from a copy of the list.
        listeners = listeners?.let { ArrayList(it).also { l -> l.remove(webSocketListener) } }
    }

    /**
     * 发送消息
     */
    fun sendText(string: String, toast: String = "") {
        // Without a socket the message is dropped, not queued. The optional toast is shown and a
        // connect to the last URL is started.
        if (webSocket == null) {
            if (toast.isNotEmpty()) {
                ToastUtils2.show(toast)
            }
            connect(currentUrl)
            return
        }
        workHandler.post {
            // OkHttp's send returns false when the socket can no longer accept the message, and
            // that triggers a reconnect.
            val success = webSocket?.send(string) ?: false
            if (!success) {
                if (toast.isNotEmpty()) {
                    ToastUtils2.show(toast)
                }
                reconnect()
                "Send failed $string".logError(TAG)
            } else {
                "Send success $string".logInfo(TAG)
            }
        }
    }

    fun addListener(webSocketListener: WebSocketListener) {
        if (listeners == null) {
            listeners = arrayListOf(webSocketListener)
        } else {
            listeners = listeners?.let { ArrayList(it).also { l -> l.add(webSocketListener) } }
        }
    }

    fun closeConnection() {
        "close  ".logDebug(TAG)
        stopWebSocket()
        // Shutting down the dispatcher's executor retires this client; because httpClient is null
        // afterwards, the next connect builds a fresh one.
        httpClient?.dispatcher?.executorService?.shutdown()
        httpClient = null
        workHandler.removeCallbacksAndMessages(null)
        listener = null
        listeners = null
    }

    fun stopWebSocket() {
        heartbeatStarted = false
        // Also cancels pending heartbeat and reconnect tasks, since both are queued on
        // workHandler.
        workHandler.removeCallbacksAndMessages(null)
        if (webSocket != null) {
            webSocket?.close(NORMAL_CLOSE_CODE, "")
            // The field is nulled at once rather than in a callback, so connect can open a new
            // socket right away.
            webSocket = null
        }
    }

    fun connect(url: String) {
        "connect  $url".logDebug(TAG)
        if (url.isEmpty()) {
            return
        }
        workHandler.post {
            // The client is built once, with 10-second connect, write and read timeouts, and is
            // reused for later sockets.
            httpClient = httpClient ?: OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
            // A different URL closes the current socket first. The same URL with an existing
            // socket leaves it alone, so repeated connect calls don't open duplicates.
            if (currentUrl != url) {
                stopWebSocket()
                currentUrl = url
            }
            if (webSocket == null) {
                val request = Request.Builder().url(url).build()
                webSocket = httpClient!!.newWebSocket(request, this)
            }
        }
    }

    fun connectToUrls(vararg urls: String) {
        this.urls = urls
        // Needs at least one URL, because urls[0] is read directly.
        connect(urls[0])
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        "onClosed  code = $code ,reason = $reason".logDebug(TAG)
        super.onClosed(webSocket, code, reason)
        // Callbacks arrive on OkHttp's thread, and each listener is called through mainHandler on
        // the main thread.
        listener?.let { li ->
            mainHandler.post { li.onClosed(webSocket, code, reason) }
        }
        listeners?.forEach { li ->
            mainHandler.post { li.onClosed(webSocket, code, reason) }
        }
        // 1000 is a normal close and 1005 means no status code was sent. Both are treated as final
        // and tear everything down, so no reconnect follows.
        if (NORMAL_CLOSE_CODE == code || code == 1005) {
            closeConnection()
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        "onClosing  code = $code ,reason = $reason".logDebug(TAG)
        listener?.let { li ->
            mainHandler.post { li.onClosing(webSocket, code, reason) }
        }
        listeners?.forEach { li ->
            mainHandler.post { li.onClosing(webSocket, code, reason) }
        }
        if (NORMAL_CLOSE_CODE == code || code == 1005) {
            return
        }
        // Any other code schedules a reconnect on the work thread.
        workHandler.post { reconnect() }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        "onFailure  $t".logDebug(TAG)
        super.onFailure(webSocket, t, response)
        listener?.let { li ->
            mainHandler.post { li.onFailure(webSocket, t, response) }
        }
        listeners?.forEach { li ->
            mainHandler.post { li.onFailure(webSocket, t, response) }
        }
        // An EOFException is not retried; any other failure schedules a reconnect.
        if (t is EOFException) {
            return
        }
        workHandler.post { reconnect() }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        "onMessage  bytes = $bytes".logDebug(TAG)
        super.onMessage(webSocket, bytes)
        listener?.let { li ->
            mainHandler.post { li.onMessage(webSocket, bytes) }
        }
        listeners?.forEach { li ->
            mainHandler.post { li.onMessage(webSocket, bytes) }
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        "onOpen  ".logDebug(TAG)
        // The reset is posted to the work thread, where reconnect reads and increments retryCount.
        workHandler.post { retryCount = 0 }
        if (!heartbeatStarted) {
            heartbeatStarted = true
            scheduleHeartbeat()
        }
        listener?.let { li ->
            mainHandler.post { li.onOpen(webSocket, response) }
        }
        listeners?.forEach { li ->
            mainHandler.post { li.onOpen(webSocket, response) }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        "onMessage  text = $text".logDebug(TAG)
        super.onMessage(webSocket, text)
        listener?.let { li ->
            mainHandler.post { li.onMessage(webSocket, text) }
        }
        listeners?.forEach { li ->
            mainHandler.post { li.onMessage(webSocket, text) }
        }
    }

    private fun scheduleHeartbeat() {
        if (webSocket == null) return
        // Sends {"cmd":"ping"} every 120000 ms (2 × 60000) and then reschedules itself. The loop
        // stops once stopWebSocket clears the queue or webSocket is null when it reschedules.
        workHandler.postDelayed({
            val jo = JSONObject()
            // todo://这里需要根据实际需求修改heart心跳检测的消息
            jo.put("cmd", "ping")
            sendText(jo.toString())
            scheduleHeartbeat()
        }, HEARTBEAT_INTERVAL)
    }
}
