/*
 * Stand-in for Tencent X5's WebChromeClient: an android.webkit.WebChromeClient whose platform
 * callbacks are handed on to the X5-shaped ones (taking the X5 WebView) that the app overrides.
 */
package com.tencent.smtt.sdk

open class WebChromeClient : android.webkit.WebChromeClient() {

    open fun onProgressChanged(view: WebView?, newProgress: Int) {}

    open fun onReceivedTitle(view: WebView?, title: String?) {}

    override fun onProgressChanged(view: android.webkit.WebView?, newProgress: Int) =
        onProgressChanged(view as? WebView, newProgress)

    override fun onReceivedTitle(view: android.webkit.WebView?, title: String?) =
        onReceivedTitle(view as? WebView, title)
}
