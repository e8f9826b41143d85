/*
 * Downloads on OkHttp, as Observables that do their work when subscribed: a URL's body into a file, or a request's
 * body as bytes. A reply other than 2xx fails with an IOException.
 */
package com.prinerix.ailover.net

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.zenlenix.lib.network.ApiHelper
import com.zenlenix.lib.network.model.BaseRequest
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

object ApiBiz {
    private val client by lazy {
        OkHttpClient.Builder()
            .cookieJar(ApiHelper.getInstance())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** Downloads url into file (written to a temporary file beside it first), then emits file. */
    fun downloadFile(url: String, file: File): Observable<File> = call({ Request.Builder().url(url).build() }) { response ->
        if (!response.isSuccessful) throw IOException("download failed: HTTP ${response.code} $url")
        val part = File(file.parentFile, file.name + ".part")
        part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        if (!part.renameTo(file)) throw IOException("download failed: cannot move $part to $file")
        file
    }

    /** GETs the request's url, with the fields of its data as query parameters, on the IO scheduler, and emits the body's bytes. */
    fun getBytes(request: BaseRequest<*>): Observable<ByteArray> = call({
        val url = request.url.toHttpUrl().newBuilder()
        request.data?.let { data ->
            GsonUtils.fromJson(GsonUtils.toJson(data), JsonObject::class.java).entrySet().forEach { (name, value) ->
                if (!value.isJsonNull) url.addQueryParameter(name, if (value.isJsonPrimitive) value.asString else value.toString())
            }
        }
        Request.Builder().url(url.build()).build()
    }) { response ->
        if (!response.isSuccessful) throw IOException("request failed: HTTP ${response.code} ${request.url}")
        response.body!!.bytes()
    }.subscribeOn(Schedulers.io())

    /** Makes the request when subscribed and emits what read makes of its reply. Disposing cancels the call, and its failure after that reaches no one. */
    private fun <T : Any> call(request: () -> Request, read: (Response) -> T): Observable<T> = Observable.create { emitter ->
        try {
            val call = client.newCall(request())
            emitter.setCancellable(call::cancel)
            emitter.onNext(call.execute().use(read))
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
