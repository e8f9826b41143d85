package com.prinerix.ailover.web

import android.app.Activity
import android.webkit.WebView
import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.login.idleUntil
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.viewmodel.SplashViewModel
import com.prinerix.ailover.view.AppTitleBar
import com.torletor.chatbot.R
import com.zenlenix.lib.util.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import java.net.URL

/**
 * The recharge page that the purchase prompts open loads from the backend; its title and its JS calls
 * through the gBridge interface reach the app (menu: the records page, pay: ends unpaid, close) (Robolectric's WebView fetches and runs nothing, so the
 * test does what the engine would: fetches the page, reports its title, runs its bridge calls).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @get:Rule val screens = ClosesScreens()

    private val bridgeCall = Regex("gBridge\\.commonEvent\\('([^']*)'\\)")

    @Test
    fun pageLoadsFromTheBackendAndTalksThroughTheBridge() {
        StandInBackend.start()
        MmkvUtils.encodeValue("has_agreed_privacy", true)
        val splash = SplashViewModel().apply { getAppConfig() }
        idleUntil("no app config") { splash.appConfigLiveData.value == true }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.start(host, ApiPaths.rechargeUrl())
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)) // the fragment's first load waits 300 ms
        idleUntil("page not loaded") { webView.url?.startsWith("http") == true }
        val url = webView.url!!
        assertTrue(url, url.startsWith(StandInBackend.start().url + "/dist/recharge/index.html"))

        val html = URL(url).readText()
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, Regex("<title>(.*)</title>").find(html)!!.groupValues[1])
        val bridge = shadowOf(webView).getJavascriptInterface("gBridge") as CommonEventDelegate
        val script = html.substringAfter("<script>").substringBefore("</script>")
        bridgeCall.findAll(script).forEach { bridge.commonEvent(it.groupValues[1]) }
        val titleBar = page.findViewById<AppTitleBar>(R.id.id_titleBar)
        idleUntil("menu not set") { titleBar.mRightText.text.toString() == "Records" }
        assertEquals("Recharge", titleBar.mTitle.text.toString())
        titleBar.mRightText.performClick()
        idleUntil("records not opened") { webView.url == StandInBackend.start().url + "/dist/recharge/record.html" }

        val results = mutableListOf<com.zenlenix.lib.pay.PayResult>()
        com.zenlenix.lib.base.payViewModel().events.observeForever { results.add(it) }
        results.clear() // a result an earlier test left
        val pay = Regex("id=\"pay\" onclick=\"([^\"]*)\"").find(html)!!.groupValues[1]
        bridge.commonEvent(bridgeCall.find(pay)!!.groupValues[1])
        idleUntil("payment not ended") { results.isNotEmpty() }
        assertEquals(listOf(com.zenlenix.lib.pay.PayResult(2, 2, false)), results)
        assertEquals("coin_60", StandInBackend.start().calls.last { it.path == "/v1/recharge/genZCoinApp" }.params["productId"])

        val close = Regex("id=\"close\" onclick=\"([^\"]*)\"").find(html)!!.groupValues[1]
        bridge.commonEvent(bridgeCall.find(close)!!.groupValues[1])
        idleUntil("page not closed") { page.isFinishing }
    }
}
