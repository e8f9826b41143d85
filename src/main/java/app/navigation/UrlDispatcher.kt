/*
 * Routes a URL string by its prefix: http links open in WebViewActivity, links starting with the
 * app scheme go to the native-page or method handler chosen by host, and anything else is refused.
 * The Boolean result tells the caller whether the URL was claimed. ActionDispatcher and
 * WebEventDispatcher both hand URLs to it.
 */
package app.navigation

import android.net.Uri
import com.zenlenix.lib.base.BaseApp
import com.prinerix.ailover.flutter.handler.ActivityIntentHandler
import com.prinerix.ailover.flutter.handler.MethodIntentHandler
import com.prinerix.ailover.web.WebViewActivity
import java.util.Locale

/**
 * 功能：统一处理 url 跳转（webview / 原生页面 / method）
 */
object UrlDispatcher {

    /**
     * args reaches only the native-page handler; the method branch does not receive it.
     */
    fun dispatch(
        eventUrl: String,
        args: Map<String, Any>? = null
    ): Boolean {
        val uri = Uri.parse(eventUrl) ?: return true
        // Lowercased with the default locale, so hosts are compared against the lowercase
        // constants in RouteTable.
        val host = uri.host?.lowercase(Locale.getDefault())

        when {

            // ================= WebView =================
            eventUrl.startsWith("http") -> {
                // Any URL starting with "http", https included, is launched with the application
                // instance as context and counted as handled.
                WebViewActivity.launch(
                    BaseApp.instance,
                    eventUrl
                )
                return true
            }

            // ================= App内部协议 =================
            eventUrl.startsWith(RouteTable.SCHEME) -> {

                when (host) {

                    // ===== 跳原生页面 =====
                    RouteTable.ACTION_START_NATIVE_PAGE -> {
                        return ActivityIntentHandler.openUrl(
                            uri = uri,
                            paramsMap = args
                        )
                    }

                    // ===== 执行内部方法 =====
                    RouteTable.METHOD_HOST -> {
                        return MethodIntentHandler.handleUri(
                            httpUrl = uri
                        )
                    }

                    else -> {
                        // An unknown host under the app scheme reports unhandled so the caller can
                        // act on it.
                        return false
                    }
                }
            }

            // 非法 url
            else -> return false
        }
    }
}
