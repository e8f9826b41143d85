/*
 * The HTTP client's cookie jar: it keeps the cookies the backend sets (the session id PHPSESSID among
 * them), sends them back with every request, and lets the web socket and call screens read a
 * cookie's value. Values are kept in MmkvUtils, so a session survives a restart. HostSwitchUtil moves
 * the cookies to the domain it switches to, and logout forgets them all.
 */
package com.zenlenix.lib.network

import com.zenlenix.lib.util.MmkvUtils
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.concurrent.ConcurrentHashMap

class ApiHelper private constructor() : CookieJar {

    private val cookies: MutableMap<String, Cookie> = ConcurrentHashMap()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach {
            this.cookies[it.name] = it
            MmkvUtils.putString(KEY_PREFIX + it.name, it.value)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookies.values.filter { it.matches(url) }

    /** The value of the cookie [name], or null when the backend has set none. */
    fun getCookie(name: String): String? = cookies[name]?.value ?: MmkvUtils.getString(KEY_PREFIX + name)

    companion object {
        private const val KEY_PREFIX = "cookie_"
        private val shared by lazy { ApiHelper() }

        @JvmStatic
        fun getInstance(): ApiHelper = shared
    }

    /** The cookies a request to [domain] would send. */
    fun loadCookies(domain: String): List<Cookie> {
        val url = "https://$domain/".toHttpUrlOrNull() ?: return emptyList()
        return cookies.values.filter { it.matches(url) }
    }

    /** Keeps [cookies] again as set by [domain] (and its subdomains), when the app moves to another domain. */
    fun saveCookies(cookies: List<Cookie>, domain: String) {
        cookies.forEach {
            val moved = Cookie.Builder().name(it.name).value(it.value).domain(domain).path(it.path).apply {
                if (it.persistent) expiresAt(it.expiresAt)
                if (it.secure) secure()
                if (it.httpOnly) httpOnly()
            }.build()
            this.cookies[moved.name] = moved
            MmkvUtils.putString(KEY_PREFIX + moved.name, moved.value)
        }
    }

    /** Forgets every cookie (on logout), the kept values too. */
    fun clearCookies() {
        val kept = MmkvUtils.getMmkv().allKeys()?.filter { it.startsWith(KEY_PREFIX) }.orEmpty()
        MmkvUtils.removeKeys((kept + cookies.keys.map { KEY_PREFIX + it }).distinct().toTypedArray())
        cookies.clear()
    }
}
