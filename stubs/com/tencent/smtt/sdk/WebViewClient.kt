/*
 * Stand-in for Tencent X5's WebViewClient: an android.webkit.WebViewClient whose platform callbacks
 * are handed on to the X5-shaped ones (taking the X5 WebView) that the app overrides. The defaults
 * do what the platform does: load every URL in place and cancel on certificate errors.
 */
package com.tencent.smtt.sdk

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse

@Suppress("DEPRECATION")
open class WebViewClient : android.webkit.WebViewClient() {

    open fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false

    open fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {}

    open fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}

    open fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}

    open fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, url: String?): Boolean =
        shouldOverrideUrlLoading(view as? WebView, url)

    override fun onReceivedError(view: android.webkit.WebView?, errorCode: Int, description: String?, failingUrl: String?) =
        onReceivedError(view as? WebView, errorCode, description, failingUrl)

    override fun onReceivedError(view: android.webkit.WebView?, request: WebResourceRequest?, error: WebResourceError?) =
        onReceivedError(view as? WebView, request, error)

    override fun onReceivedHttpError(view: android.webkit.WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) =
        onReceivedHttpError(view as? WebView, request, errorResponse)

    override fun onReceivedSslError(view: android.webkit.WebView?, handler: SslErrorHandler?, error: SslError?) =
        onReceivedSslError(view as? WebView, handler, error)
}
