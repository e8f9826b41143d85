/*
 * Routes URLs raised from a web page. With a fragment, it first tries handling tied to that
 * fragment and passes the URL to UrlDispatcher only when that declines; without one, it goes
 * straight to UrlDispatcher. Every URL is logged first.
 */
package app.navigation

import android.net.Uri
import com.zenlenix.lib.ext.util.logError as printLog
import com.prinerix.ailover.flutter.handler.ActivityIntentHandler
import com.prinerix.ailover.flutter.handler.MethodIntentHandler
import com.prinerix.ailover.web.WebViewFragment
import java.util.Locale

/**
 * 功能：根据scheme+host(path)进行相应路由页面。
 */
object WebEventDispatcher {
    fun dispatch(url: String, webViewFragment: WebViewFragment? = null):Boolean{
        url.printLog("WebEventDispatcher", true)
        return if(webViewFragment==null) {
            UrlDispatcher.dispatch(url)
        }else{
            // false means the fragment path did not claim the URL; an https link, for example, has
            // no matching host here and falls through to open WebViewActivity.
            val isDispatch = handleWebEvent( url, webViewFragment)
            if (!isDispatch) {
                UrlDispatcher.dispatch(url)
            } else {
                true
            }
        }
    }

    /**
     * Only the host is checked, not the scheme, and any host other than the two routes returns
     * false.
     */
    fun handleWebEvent( eventUrl: String, webViewFragment: WebViewFragment?): Boolean {
        val u = Uri.parse(eventUrl) ?: return false
        return when (u.host?.lowercase(Locale.getDefault())) {
            RouteTable.METHOD_HOST -> MethodIntentHandler.handleUri( u, webViewFragment)
            RouteTable.ACTION_START_NATIVE_PAGE -> {
               // A webview page with isNew=0 reloads the current fragment with the url query value
               // instead of opening a new activity.
               if(u.pathSegments.firstOrNull()=="webview" && u.getQueryParameter("isNew")=="0"){
                   webViewFragment?.loadUrl(u.getQueryParameter("url"))
                   true
               }else{
                   // Other native pages open without the args map that UrlDispatcher would pass
                   // on.
                   ActivityIntentHandler.openUrl( u)
               }
            }
            else -> false
        }
    }
}
