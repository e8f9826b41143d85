/*
 * Stand-in backend for the web pages and the settings' remaining endpoints.
 * Web pages: the server's pages under /dist/ (recharge, VIP, protocols, tasks, invite, ...) are served
 * as plain HTML: a <title>, a line of text and the JS calls that the app's bridge (window.gBridge.
 * commonEvent with a loverai:// URL) answers: the purchase pages put a "Records" menu on load and have
 * a pay button (method/topay), every page a close button (method/closewebview). The pages are served
 * by a context added to the same HttpServer,
 * so urlDomain, which points at the backend, reaches them.
 */
package standin

import java.nio.charset.StandardCharsets.UTF_8

private object WebState {
    val adTasks = java.util.concurrent.atomic.AtomicInteger()
    val orders = java.util.concurrent.atomic.AtomicInteger()

    /** The release published (none until a test publishes one): versionCode, versionName, content, updateType. */
    @Volatile
    var release: Map<String, Any>? = null
}

/** Publishes a release for /v1/app/getLatestVersion; its APK is served at /download/<versionName>.apk. */
fun StandInBackend.Companion.publishRelease(versionCode: Int, versionName: String, content: String, updateType: Int) {
    WebState.release = mapOf("versionCode" to versionCode, "versionName" to versionName, "content" to content, "updateType" to updateType)
}

/** The bytes of a release's APK as served (a stand-in file named after its version). */
fun StandInBackend.Companion.apkBytes(versionName: String): ByteArray = "stand-in APK $versionName\n".repeat(1000).toByteArray(UTF_8)

/** The pages ApiPaths names, by path: their title. */
private val PAGES = mapOf(
    "/dist/recharge/index.html" to "Recharge", "/dist/recharge/record.html" to "Recharge records",
    "/dist/vip/buy.html" to "VIP", "/dist/vip/buyPanel.html" to "VIP", "/dist/vip/buyMsg.html" to "Messages",
    "/dist/vip/buyRecord.html" to "VIP records", "/dist/invite/inviter.html" to "Invite friends",
    "/dist/task/index.html" to "Tasks", "/dist/signin/award.html" to "Sign-in award",
    "/dist/intro/strategyMode.html" to "Strategy mode", "/dist/notice/index.html" to "Notice",
    "/dist/notice/error.html" to "Error", "/dist/notice/errorNotice.html" to "Notice",
    "/dist/protocol/recharge.html" to "Recharge agreement", "/dist/protocol/termsOfUse.html" to "Terms of use",
    "/dist/protocol/privacyPolicy.html" to "Privacy policy", "/dist/protocol/privacySDK.html" to "Third-party SDKs",
    "/dist/protocol/privacySelf.html" to "Personal information", "/dist/protocol/privacySummary.html" to "Privacy summary",
    "/dist/protocol/memberService.html" to "Member service", "/dist/protocol/register.html" to "User agreement",
    "/dist/protocol/privacy.html" to "Privacy agreement"
)

/** The page at [path] (query: its parameters) as reached at [host], or null when ApiPaths names no such page. */
internal fun webPage(path: String, query: String?, host: String): String? {
    val title = PAGES[path] ?: return null
    val purchase = path.startsWith("/dist/recharge/index") || path.startsWith("/dist/vip/buy.") ||
        path.startsWith("/dist/vip/buyPanel") || path.startsWith("/dist/vip/buyMsg")
    val vip = path.startsWith("/dist/vip/")
    val record = "http://$host" + if (vip) "/dist/vip/buyRecord.html" else "/dist/recharge/record.html"
    // scene 1: membership, 2: coins; type 2: Alipay
    val pay = "loverai://method/topay?type=2&scene=${if (vip) 1 else 2}&price=${if (vip) 30 else 6}&productId=${if (vip) "vip_month" else "coin_60"}"
    val onLoad = if (!purchase) "" else
        "gBridge.commonEvent('loverai://method/setrightmenu?text=Records&action=" +
            java.net.URLEncoder.encode("loverai://startnativepage/webview?isNew=0&url=$record", "UTF-8") + "');"
    return """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>$title</title></head>
<body>
<h1>$title</h1>
<p>${query.orEmpty().ifEmpty { "Stand-in page" }}</p>
${if (purchase) "<button id=\"pay\" onclick=\"gBridge.commonEvent('$pay')\">Pay</button>" else ""}
<button id="close" onclick="gBridge.commonEvent('loverai://method/closewebview')">Close</button>
<script>$onLoad</script>
</body></html>
"""
}

/** An order numbered in turn, for the product and price asked; the stand-in billing never sees it paid. */
private fun alipayOrder(kind: String, call: StandInBackend.Call): Map<String, Any?> {
    val price = call.params["reallyPrice"] ?: throw StandInBackend.Refusal(1001, "no price")
    val order = "standin-$kind-${WebState.orders.incrementAndGet()}"
    return mapOf("param" to "out_trade_no=$order&product_id=${call.params["productId"].orEmpty()}&total_amount=$price")
}

/** Serves the pages under /dist/ and the release APKs under /download/ on the backend's own server (once). */
private fun StandInBackend.servePages() {
    server.createContext("/dist/") { exchange ->
        exchange.use {
            val page = webPage(it.requestURI.path, it.requestURI.rawQuery, it.requestHeaders.getFirst("Host") ?: url.removePrefix("http://"))
            val bytes = (page ?: "<html><head><title>404</title></head><body>no such page</body></html>").toByteArray(UTF_8)
            it.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            it.sendResponseHeaders(if (page == null) 404 else 200, bytes.size.toLong())
            it.responseBody.write(bytes)
        }
    }
    serveFiles("/download/", "application/vnd.android.package-archive") { rest ->
        val name = rest.removeSuffix(".apk")
        if (WebState.release?.get("versionName") == name) StandInBackend.apkBytes(name) else null
    }
}

internal fun StandInBackend.setWebRoutes(): Map<String, (StandInBackend.Call) -> Any?> {
    servePages()
    return mapOf(
        // an ad task's page: the tasks page, numbered by the ad tasks handed out so far
        // the release published, its APK on this server; none: version 0, which no installed app is below
        "/v1/app/getLatestVersion" to { call ->
            WebState.release?.let { it + ("downloadUrl" to "http://${call.host}/download/${it["versionName"]}.apk") }
                ?: mapOf("versionCode" to 0, "versionName" to "", "content" to "", "downloadUrl" to "", "updateType" to 0)
        },
        // an Alipay order for membership (Member) or coins (Coin): the order string Alipay's PayTask is handed
        "/v1/recharge/genZMemberApp" to { call -> alipayOrder("member", call) },
        "/v1/recharge/genZCoinApp" to { call -> alipayOrder("coin", call) },
        "/v1/user/taskAD" to { call -> mapOf("jumpUrl" to "http://${call.host}/dist/task/index.html?isFull=1&adTask=${WebState.adTasks.incrementAndGet()}") }
    )
}
