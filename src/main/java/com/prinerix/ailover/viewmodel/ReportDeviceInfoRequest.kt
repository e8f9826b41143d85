/*
 * Reports the device identifier to the server as a form POST, with a loading dialog posted through
 * the view model and any failure passed to ErrorHandler together with the caller's errorDispose
 * callback. A thrown request error closes the dialog and returns early. Otherwise the dialog is
 * closed and the reply is checked by the local success extension, so a non-success reply becomes
 * an AppException that the second catch reports.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.showToast
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.reportDeviceInfoRequest(
    model: BaseViewModel,
    isShowDialog: Boolean,
    loadingMessage: String,
    isToastSucceed: Boolean,
    isToast: Boolean,
    errorDispose: (AppException) -> Unit,
    tempOAID: String
) {
    //请求成功的方法
    suspend fun BaseResponse<*>.reportDeviceInfoSuccess(isToastSuccess: Boolean) {
        // coroutineScope makes this function wait for the toast coroutine launched below before
        // returning, and lets the AppException thrown here reach the caller's try.
        coroutineScope<Unit> {
            if (isSuccess()) {
                //是否提示请求成功消息
                if (isToastSuccess) {
                    launch {
                        showToast(responseMsg)
                    }
                }
            } else {
                throw AppException(responseCode, responseMsg, responseMsg)
            }
        }
    }
    // 请求响应
    val response: BaseResponse<*>
    // The catch below returns, so response is definitely assigned when execution continues past
    // this block.
    try {
        //是否显示loading弹窗
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        //request  请示中...
        val map = hashMapOf<String, String>()
        // The same tempOAID value is sent under both udid and deviceId.
        map["udid"] = tempOAID
        map["deviceId"] = tempOAID
        response = NetworkApiService.postFormRequest<Any>("/v1/report/deviceInfo", map)
    } catch (e: Throwable) { //异常捕获
        // The dismiss event is posted whether or not isShowDialog asked for a dialog.
        model.loadingChange.dismissDialog.postValue(false)
        e.message?.let {
            it.logError(model.javaClass.simpleName, true)
        }
        e.printStackTrace()
        ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast),errorDispose)
        return
    }
    /**
     * 隐藏弹窗
     */
    model.loadingChange.dismissDialog.postValue(false)
    try {
        //请求成功
        response.reportDeviceInfoSuccess(isToastSucceed)
    } catch (e: Throwable) { //异常捕获
        e.message?.let {
            it.logError()
        }
        e.printStackTrace()
        ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast),errorDispose)
    }
}
