/*
 * Stand-ins for Tencent X5's web resource and SSL types: the platform's own, since the stand-in
 * WebView is the system WebView.
 */
package com.tencent.smtt.export.external.interfaces

typealias SslError = android.net.http.SslError
typealias SslErrorHandler = android.webkit.SslErrorHandler
typealias WebResourceRequest = android.webkit.WebResourceRequest
typealias WebResourceResponse = android.webkit.WebResourceResponse
typealias WebResourceError = android.webkit.WebResourceError
