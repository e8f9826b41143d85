/*
 * Maps any caught throwable to an AppException carrying an Error category. The checks run in
 * order: HTTP errors first, then parse, connection, SSL and timeout types, and finally an existing
 * AppException, which is passed through. The flag only sets showToast on the pass-through and
 * fallback branches. fromApiResponse instead builds the exception from a server error code and
 * message.
 */
package com.zenlenix.lib.network

import android.net.ParseException
import com.zenlenix.lib.network.model.ApiResponse
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    /**
     * 捕获的异常统一转化为AppException
     */
    fun toAppException(e: Throwable?, flag: Boolean = true): AppException {
        // An HTTP 401 becomes TOKEN_INVALID, and every other HTTP status code maps to
        // NETWORK_ERROR.
        if (e is HttpException) {    //HTTP错误
            return if (e.code() == 401){
                AppException(Error.TOKEN_INVALID, e)
            }else{
                AppException(Error.NETWORK_ERROR, e)
            }

        } else if (e is JsonParseException
            || e is ParseException
            || e is JSONException
            || e is MalformedJsonException
        ) {  //解析错误
            return AppException(Error.PARSE_ERROR, e)
        } else if (e is ConnectException) {  //连接错误
            return AppException(Error.NETWORK_ERROR, e)
        } else if (e is SSLException) {  //证书错误
            return AppException(Error.SSL_ERROR, e)
        } else if (e is ConnectTimeoutException) {   //连接超时
            return AppException(Error.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {   //调用超时
            return AppException(Error.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {   //未知主机
            // An unknown host is grouped with the timeouts, not with NETWORK_ERROR.
            return AppException(Error.TIMEOUT_ERROR, e)
        } else if (e is AppException) {   //已知异常
            // An AppException that is already built is returned as is, with only its showToast
            // replaced by flag.
            e.showToast = flag
            return e
        } else {
            // Anything not matched above falls here as UNKNOWN, and that includes a null e.
            return AppException(Error.UNKNOWN, e).apply {
                showToast = flag
            }
        }

    }

    fun <T> fromApiResponse(response: ApiResponse<T>): AppException {
        // Passes the response's errno and msg straight through, with no Throwable cause attached.
        return AppException(
            response.errno,
            response.msg
        )
    }
}
