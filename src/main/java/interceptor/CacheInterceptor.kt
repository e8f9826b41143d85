/*
 * Steers OkHttp's cache by connectivity. Connectivity is checked before the call to decide whether
 * the request must be served from cache. It is checked again after the call to choose which
 * Cache-Control values to compute for the response. maxAgeDays is mutable and is read on every
 * call.
 */
package interceptor

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CacheInterceptor(var maxAgeDays: Int = 7) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // With FORCE_CACHE, OkHttp answers only from its cache, typically with a 504 when nothing
        // is cached.
        if (!NetworkUtils.isConnected()) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }

        val response = chain.proceed(request)

        val cached = if (!NetworkUtils.isConnected()) {
            val maxAge = 60 * 60
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            // With the default of seven days this is 60*60*24*7 = 604,800 seconds.
            val maxStale = 60 * 60 * 24 * maxAgeDays
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }

        return cached
    }
}
