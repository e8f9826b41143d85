/*
 * Reads System.nanoTime before and after chain.proceed and divides both readings by 1,000,000 to
 * get milliseconds. The response passes through unchanged.
 */
package interceptor

import okhttp3.Interceptor
import okhttp3.Response

class TimingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val now = System.nanoTime()
        val nanos2Millis = 1000000L
        val startTime = now / nanos2Millis

        val response = chain.proceed(request)

        val endTime = System.nanoTime() / nanos2Millis

        return response
    }
}
