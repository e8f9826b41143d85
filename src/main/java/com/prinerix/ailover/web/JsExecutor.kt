/*
 * Runs JavaScript text; the fragment's implementation is WebViewJsExecutor.
 */
package com.prinerix.ailover.web

interface JsExecutor {
    /**
     * 执行 JavaScript。
     */
    fun execute(javascript: String)
}
