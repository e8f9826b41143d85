/*
 * Adds a fixed set of common parameters to outgoing requests, and for selected paths in release
 * mode reroutes them through an encrypted endpoint. intercept picks one of three modes per
 * request. The modes are encrypted, plain with the common parameters appended to the query, or
 * ignored when the URL carries ignoreCommonParams=true. In encrypted mode a fresh nonce derives an
 * AES key. That key encrypts the parameters or the POST body, and later decrypts a 200 response
 * body. readBody supplies the POST body as text.
 */
package interceptor

import android.text.TextUtils
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.network.encrypt.NetEncryptUtil
import com.zenlenix.lib.util.PercentEncodingChecker
import com.blankj.utilcode.util.GsonUtils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

class ParamsInterceptor(
    private val mParams: Map<String, String>
) : Interceptor {

    /**
     * Writes the body into a buffer and reads it as text in the content type's charset, falling
     * back to UTF-8. A null body gives an empty string. An IOException yields a small JSON error
     * string instead of propagating.
     */
    private fun readBody(body: RequestBody?): String {
        if (body == null) return ""
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            var charset = Charset.forName("UTF-8")
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            var str = buffer.readString(charset)
            try {
                // URL-decoding runs only when a valid escape is present. For example, "a%3Db"
                // becomes "a=b", and URLDecoder also turns '+' into a space. A decoding error
                // leaves the raw text in place.
                if (PercentEncodingChecker.hasValidEscape(str)) {
                    val charsetName = charset.name()
                    str = URLDecoder.decode(str, charsetName)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            str
        } catch (e: IOException) {
            e.printStackTrace()
            "{\"error\": \"" + e.message + "\"}"
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        var url = originRequest.url
        // Only the exact value "true" opts out. In that case the flag is stripped from the URL
        // further down.
        val ignore = "true" == originRequest.url.queryParameter("ignoreCommonParams")
        val needEncrypt = !ignore
                && ApiConfig.releaseMode
                && NetEncryptUtil.isNoEncryptUrl(url.encodedPath)
                && url.host == ApiConfig.appUrl.toHttpUrlOrNull()?.host
        var aesKey = ""

        // A copy of the common parameters with nullable values, because queryParameter returns
        // null for a name that has no value.
        val rowParam = HashMap<String, String?>(mParams)
        val builder: HttpUrl.Builder
        if (!needEncrypt) {
            builder = originRequest.url.newBuilder()
        } else {
            // In encrypted mode the builder starts empty, so the original path and query are not
            // carried over. The query moves into rowParam below, and the path is sent as a
            // parameter.
            builder = HttpUrl.Builder()
                .scheme(originRequest.url.scheme)
                .host(originRequest.url.host)
                .port(originRequest.url.port)
                .encodedFragment(originRequest.url.encodedFragment)

            if (!TextUtils.isEmpty(originRequest.url.encodedUsername)) {
                builder.encodedUsername(originRequest.url.encodedUsername)
            }
            if (!TextUtils.isEmpty(originRequest.url.encodedPassword)) {
                builder.encodedPassword(originRequest.url.encodedPassword)
            }
            // These values are written after the copy, so a query parameter overrides a common
            // parameter with the same name.
            val queryParameterNames = originRequest.url.queryParameterNames
            for (name in queryParameterNames) { // 将刚配置的url里的参数加到params里
                rowParam[name] = originRequest.url.queryParameter(name)
            }
        }

        var requestBody = originRequest.body // 原始请求Body

        if (needEncrypt) { // 使用v1路由加密
            builder.addPathSegment("v1")
            builder.addPathSegment("route")
            val path = originRequest.url.encodedPath
            // The outgoing path becomes /v1/route/index, or /v1/route/slowindex for paths
            // NetEncryptUtil.isNoEncryptPath selects.
            builder.addPathSegment(if (NetEncryptUtil.isNoEncryptPath(path)) "slowindex" else "index")
            rowParam["path"] = path
            // The nonce travels in clear as GJNonceStr. The key derived from it stays in aesKey so
            // the same key can decrypt the response.
            val randomKey = NetEncryptUtil.randomNonce()
            aesKey = NetEncryptUtil.deriveKey(randomKey)
            builder.addQueryParameter("path", path)
            // The method name is compared case-insensitively. For POST the encrypted payload is
            // only the original body, wrapped in a JSON object with the path and nonce.
            if (originRequest.method.equals("post", ignoreCase = true)) { // POST请求
                val postParams = HashMap<String, String>()
                postParams["path"] = path
                postParams["GJNonceStr"] = randomKey
                postParams["params"] = NetEncryptUtil.aesEncrypt(
                    aesKey,
                    readBody(requestBody)
                )

                val json = GsonUtils.toJson(postParams)
                requestBody =
                    json.toRequestBody("application/json".toMediaTypeOrNull())
            } else { // 非POST请求
                // For other methods, rowParam (common parameters, original query and path) is
                // encrypted together into the params query value.
                builder.addQueryParameter("GJNonceStr", randomKey)
                builder.addQueryParameter(
                    "params",
                    NetEncryptUtil.encryptParams(aesKey, rowParam.filterValues { it != null }.mapValues { it.value!! })
                )
            }
        } else if (!ignore) { // 不使用加密路由但添加公共参数
            // addQueryParameter appends, so a common parameter already present in the URL ends up
            // twice.
            rowParam.forEach {
                val key = it.key
                val value = it.value
                // Entries with an empty or null key or value are skipped.
                if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
                    builder.addQueryParameter(key, value)
                }
            }
        } else {
            builder.removeAllQueryParameters("ignoreCommonParams")
        }
        url = builder.build()

        // The method is set again together with requestBody so that a replaced JSON body takes
        // effect.
        val build = originRequest
            .newBuilder()
            .method(originRequest.method, requestBody)
            .url(url).build()
        var response = chain.proceed(build)
        // Decryption runs only for encrypted requests answered with 200. string() consumes the
        // original body, so a new body is built with the original content type. When aesDecrypt
        // returns null, the raw text is kept.
        response.body?.apply {
            if (needEncrypt && response.code == 200) {
                var respStr = string()
                val decryptStr = NetEncryptUtil.aesDecrypt(aesKey, respStr)
                if (decryptStr != null) {
                    respStr = decryptStr
                }
                val newResponseBody = respStr.toResponseBody(contentType())
                response = response.newBuilder().body(newResponseBody).build()
            }
        }
        return response
    }
}
