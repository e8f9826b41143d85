/*
 * Binder given to bound clients. It holds the service weakly, so once the service is collected
 * connect does nothing and getService returns null.
 */
package com.zenlenix.lib.network.webSocket

import android.os.Binder
import java.lang.ref.WeakReference

class WebSocketBinder(service: WebSocketService) : Binder() {

    private val service: WeakReference<WebSocketService> = WeakReference(service)

    fun connect(vararg urls: String) {
        service.get()?.connect(*urls)
    }

    fun getService() = service.get()
}
