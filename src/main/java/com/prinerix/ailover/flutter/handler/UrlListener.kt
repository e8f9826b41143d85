/*
 * Callback that receives a URL as a string or an OkHttp HttpUrl.
 */
package com.prinerix.ailover.flutter.handler

import okhttp3.HttpUrl

interface UrlListener {
    fun onUrl(url: String)
    fun onHttpUrl(url: HttpUrl)
}
