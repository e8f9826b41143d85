/*
 * Checks that the API host answers, using a GET to pingUrl. Timeouts, connection errors and
 * non-2xx replies go to retryPing, which retries twice after a 3-second pause each, then switches
 * once to the default domain, copies cookies over and starts a new round. block runs on success,
 * when offline, on other errors, or when the switch is used up. retryCount and pinging persist on
 * the instance between calls.
 */
package com.prinerix.ailover.util

import android.content.Context
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.network.ApiHelper
import com.zenlenix.lib.network.webSocket.SslUtils
import com.blankj.utilcode.util.NetworkUtils
import app.config.AppConfigManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * 域名切换,检测ping,如果ping失败,切换域名,重新ping
 */
class HostSwitchUtil(val context: Context) {

    val pingUrl get() = "https://${AppConfigManager.instance.domain}/v1/app/ping" // the current domain, which retryPing may change
    lateinit var okHttpClient:OkHttpClient
    var retryCount = 0

    var pinging = false

    /**
     * Built once; ApiHelper's cookie jar lets pings share stored cookies, and the custom SSL setup
     * applies only when ApiConfig.enabled.
     */
    fun initClient() {
        if (!::okHttpClient.isInitialized)
            okHttpClient = OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(ApiHelper.getInstance())
                .also {
                    if (ApiConfig.enabled)
                        it.sslSocketFactory(SslUtils.sslSocketFactory(), SslUtils.trustManager)
                }
                .build()
    }

    fun ping(block: (() -> Unit)? = null) {
        if (!NetworkUtils.isConnected()) {
            block?.invoke()
            return
        }
        initClient()
        val request = Request.Builder().url(pingUrl).build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.error(TAG, "$pingUrl  ping失败，${e.message ?: ""}", true)
                // Any other IOException ends the check by calling block at once.
                when (e) {
                    is SocketTimeoutException,
                    is ConnectException,
                    is UnknownHostException ->
                        retryPing(block)
                    else -> block?.invoke()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                Logger.debug(TAG, "$pingUrl  ping成功  ${response.code}", true)
                if (response.isSuccessful)
                    block?.invoke()
                else
                    retryPing(block)
            }
        })
    }

    fun retryPing(block: (() -> Unit)? = null) {
        var cDomain = AppConfigManager.instance.domain
        retryCount += 1
        // Trace: pings one to three fail, retryCount reaches 3, the domain switches and the count
        // resets; pings four to six fail, and with pinging now true block runs after six pings in
        // all.
        if (retryCount <= 2) {
            // When reached from an OkHttp callback, this sleep blocks that callback thread.
            Thread.sleep(3000L)
            ping(block)
        } else {
            if (pinging) {
                block?.invoke()
                return
            }
            pinging = true
            // Cookies load under the old domain before cDomain is replaced, then are saved under
            // the new top private domain.
            val cookieList = ApiHelper.getInstance().loadCookies(cDomain)
            cDomain = AppConfigManager.instance.getDefaultDomain()
            AppConfigManager.instance.changeDomain(cDomain)
            val saveDomain = AppConfigManager.instance.getTopPrivateDomain()
            if (saveDomain != null && cookieList.isNotEmpty()) {
                ApiHelper.getInstance().saveCookies(cookieList, saveDomain)
            }
            retryCount = 0
            ping(block)
        }
    }


    companion object {
        val TAG = "SwitchHostUtil"
        const val TIMEOUT_SECONDS = 15L

    }

}
