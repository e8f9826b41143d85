/*
 * Runs script text on a WebView by passing it to loadUrl, holding the view only through a
 * WeakReference.
 */
package com.prinerix.ailover.web

import com.tencent.smtt.sdk.WebView
import java.lang.ref.WeakReference

class WebViewJsExecutor(
    webView: WebView
) : JsExecutor {
    /**
     * The weak reference keeps the executor from holding the WebView alive; once the view is
     * collected, execute does nothing.
     */
    private val webViewRef = WeakReference(webView)

    override fun execute(javascript: String) {
        webViewRef.get()?.loadUrl(javascript)
    }
}
