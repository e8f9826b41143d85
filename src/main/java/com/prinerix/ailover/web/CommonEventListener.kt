package com.prinerix.ailover.web

import android.webkit.JavascriptInterface

/**
 * H5 → Native 的通用事件回调接口（通过 @JavascriptInterface 暴露给 JS）。
 *
 * Native 收到后会转发给 [app.navigation.WebEventDispatcher] 分发。
 */
interface CommonEventListener {
    @JavascriptInterface
    fun commonEvent(jsonString: String)
}
