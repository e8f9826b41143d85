/*
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served). There
 * is no local caching proxy: the proxy URL is the URL itself and nothing is ever cached.
 */
package com.danikula.videocache

import android.content.Context
import java.io.File

class HttpProxyCacheServer private constructor() {

    fun getProxyUrl(url: String): String = url

    fun isCached(url: String): Boolean = false

    class Builder(context: Context) {
        fun cacheDirectory(dir: File) = this
        fun maxCacheSize(bytes: Long) = this
        fun build() = HttpProxyCacheServer()
    }
}
