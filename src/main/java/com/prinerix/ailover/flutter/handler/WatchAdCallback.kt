/*
 * Sends an ad result code to the page's watchADCallback when a fragment exists; without a
 * fragment, codes up to 1 refresh user info and set adRewarded, and 4 shows a failure toast.
 */
package com.prinerix.ailover.flutter.handler

import com.zenlenix.lib.util.ToastUtils2
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.web.WebViewFragment

class WatchAdCallback(private val webViewFragment: WebViewFragment?) : (Int) -> Unit {

    fun onWatchAdResult(it: Int) {
        webViewFragment?.evaluateJavascript("watchADCallback($it)")
        if (webViewFragment == null) {
            when {
                it <= 1 -> {
                    appViewModel.getUserInfo()
                    appViewModel.adRewarded.value = true
                }

                it == 4 -> {
                    ToastUtils2.show("加载失败,请稍后重试")
                }
            }
        }
    }

    override fun invoke(p1: Int) {
        onWatchAdResult(p1)
    }

}
