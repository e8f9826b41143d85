/*
 * Builds the app's Retrofit: OkHttp with the common-parameter/encryption interceptor and Gson,
 * against a base URL (ApiConfig.appUrl for the app's ApiService).
 */
package com.zenlenix.lib.network

import android.content.Context
import interceptor.ParamsInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpClient private constructor() {

    /** 公共参数：随每个请求发送（加密时一并加密） */
    private fun commonParams(context: Context): Map<String, String> = mapOf(
        "platform" to "android",
        "version" to (context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")
    )

    fun build(context: Context, baseUrl: String): Retrofit {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(ParamsInterceptor(commonParams(context)))
            .cookieJar(ApiHelper.getInstance())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        private val shared by lazy { HttpClient() }

        @JvmStatic
        fun getInstance(): HttpClient = shared
    }
}
