/*
 * The view models' requests: request runs the call on viewModelScope, shows and dismisses loading
 * through loadingChange, unwraps the BaseResponse with executeResponse (a failed envelope throws an
 * AppException with its code and message), converts the data to the type the success block takes, and
 * hands any failure but a cancellation, as an AppException, to ErrorHandler and then to the error block.
 */
package com.prinerix.ailover.ext

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.prinerix.ailover.util.ErrorHandler
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

inline fun <reified T> BaseViewModel.request(
    noinline block: suspend () -> BaseResponse<*>,
    noinline success: (T) -> Unit,
    noinline error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "",
    isToastSucceed: Boolean = false,
    isToast: Boolean = true,
): Job = request(object : TypeToken<T>() {}.type, block, success, error, isShowDialog, loadingMessage, isToastSucceed, isToast)

fun <T> BaseViewModel.request(
    type: Type,
    block: suspend () -> BaseResponse<*>,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean,
    loadingMessage: String,
    isToastSucceed: Boolean,
    isToast: Boolean,
): Job = viewModelScope.launch {
    runCatching {
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        block()
    }.onSuccess { response ->
        loadingChange.dismissDialog.postValue(false)
        runCatching {
            executeResponse(response, isToastSucceed) { data -> success(convert(data, type)) }
        }.onFailure { e -> fail(e, isToast, error) }
    }.onFailure { e ->
        loadingChange.dismissDialog.postValue(false)
        fail(e, isToast, error)
    }
}

private fun fail(e: Throwable, isToast: Boolean, error: (AppException) -> Unit) {
    if (e is CancellationException) return // the screen was left: no error to show or hand on
    e.printStackTrace()
    ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), error)
}

/** Gson reads untyped data as maps: they are read again as the type that the success block takes */
@Suppress("UNCHECKED_CAST")
private fun <T> convert(data: Any?, type: Type): T =
    if (data is LinkedTreeMap<*, *> || data is List<*>) Gson().run { fromJson<T>(toJson(data), type) } else data as T

suspend fun <T> executeResponse(
    response: BaseResponse<T>,
    isToastSucceed: Boolean = false,
    success: suspend CoroutineScope.(T) -> Unit = {},
) {
    coroutineScope {
        if (!response.isSuccess()) {
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
        if (isToastSucceed) ToastUtils2.show(response.getResponseMsg())
        success(response.getResponseData())
    }
}
