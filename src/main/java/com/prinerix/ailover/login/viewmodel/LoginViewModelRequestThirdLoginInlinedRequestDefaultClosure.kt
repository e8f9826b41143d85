/*
 * Runs one third-party login request as a suspend lambda. It first shows the loading dialog if
 * asked, then builds form parameters from the login result and posts them to the QQ or WeChat
 * endpoint. The response then goes to handleThirdLoginResponse. The dismiss signal is posted on
 * both the success and failure paths, whether or not the dialog was shown. Any throwable from the
 * request or from the response handling is turned into an AppException and passed to ErrorHandler
 * together with errorDispose.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.third.login.ThirdLoginResult
import com.zenlenix.lib.util.MmkvUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Sends the third-party login request and handles its response.
 */
class LoginViewModelRequestThirdLoginInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val result: ThirdLoginResult,
    private val expiresIn: AtomicReference<Int?>,
    private val loginModeResult: ThirdLoginResult,
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }

            // Only the QQ platform picks the QQ path; every other value, including null, falls
            // through to the WeChat path.
            val url = if (result.platform == SHARE_MEDIA.QQ) {
                "/v1/login/qq"
            } else {
                "/v1/login/wechat"
            }

            // A null access token, refresh token or openId is sent as an empty string. expiresIn
            // is read from the shared AtomicReference at request time and may be null.
            val params = HashMap<String, Any?>().apply {
                put("accessToken", result.accessToken ?: "")
                put("expiresIn", expiresIn.get())
                put("refreshToken", result.refreshToken ?: "")
                put("openId", result.openId ?: "")
                put("scope", "")
                // The stored value -1 is the default for a missing key, so "sex" is sent only when
                // a value was saved.
                val sex = MmkvUtils.getInt("sex_visitor", -1)
                if (sex != -1) {
                    put("sex", sex)
                }
                // When unionId is null, the key is left out rather than sent empty.
                result.unionId?.let { put("unionId", it) }
            }

            NetworkApiService.postForm<Any>(url, params)
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope waits for anything the handler launches, and rethrows a child
                // failure into this runCatching.
                coroutineScope {
                    handleThirdLoginResponse(response, isToastSucceed, loginModeResult, viewModel)
                }
            }.onFailure {
                it.message?.let { err -> err.logError() }
                it.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
            }
        }.onFailure {
            model.loadingChange.dismissDialog.postValue(false)
            // Unlike the inner failure path, this log is tagged with the view model's class name.
            it.message?.let { err -> err.logError(model.javaClass.simpleName, true) }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
