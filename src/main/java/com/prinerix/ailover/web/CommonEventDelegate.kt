/*
 * Forwards each commonEvent call unchanged to the wrapped listener; its annotated override is the
 * method the JavaScript bridge exposes.
 */
package com.prinerix.ailover.web

import android.webkit.JavascriptInterface

/**
 * 将调用转发给 [CommonEventListener] 的代理实现。
 */
class CommonEventDelegate(private val delegate: CommonEventListener) : CommonEventListener {
    @JavascriptInterface
    override fun commonEvent(jsonString: String) {
        delegate.commonEvent(jsonString)
    }
}
