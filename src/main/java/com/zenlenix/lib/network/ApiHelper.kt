/*
 * The HTTP client's cookie jar: it keeps the cookies the backend sets (the session id PHPSESSID among
 * them), sends them back with every request, and lets the web socket and call screens read a
 * cookie's value. Values are kept in MmkvUtils, so a session survives a restart.
 */
package com.zenlenix.lib.network

import com.zenlenix.lib.util.MmkvUtils
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class ApiHelper private constructor() : CookieJar {

    private val cookies = mutableMapOf<String, Cookie>()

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
}
