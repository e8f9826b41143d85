/*
 * Extensions that turn outcomes into UiState values on a MutableLiveData: postError maps any
 * Throwable through ExceptionHandle, postResponse branches on BaseResponse.isSuccess, and
 * postSuccess wraps data directly. All three assign value, which is setValue, so LiveData requires
 * them to run on the main thread.
 */
package app.result

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.ToastUtils

fun <T> MutableLiveData<UiState<T>>.postError(e: Throwable) {
    val appException = ExceptionHandle.toAppException(e)
    Log.e("appException", appException.toString())
    value = UiState.error(appException)
}

fun <T> MutableLiveData<UiState<T>>.postResponse(result: BaseResponse<T>) {
    val uiState = if (result.isSuccess()) {
        UiState.success(result.responseData)
    } else {
        // On failure the response message also goes to ToastUtils.showShort, and the Error state then
        // carries the same code and message.
        ToastUtils.showShort(result.responseMsg)
        UiState.error(
            AppException(result.responseCode, result.responseMsg)
        )
    }
    value = uiState
}

fun <T> MutableLiveData<UiState<T>>.postSuccess(data:T){
    value = UiState.success(data)
}
