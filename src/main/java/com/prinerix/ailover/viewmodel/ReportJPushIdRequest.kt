/*
 * Sends a push registration id to the server as the single jgId form field, with a loading dialog
 * posted through the view model and failures passed to ErrorHandler together with the caller's
 * errorDispose callback. A thrown request error dismisses the dialog and returns early. Otherwise
 * the dialog is dismissed first and the reply is then checked by the local success extension, so a
 * non-success code becomes an AppException that the second catch reports.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.showToast
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.reportJPushIdRequest(
    model: BaseViewModel,
    isShowDialog: Boolean,
    loadingMessage: String,
    isToastSucceed: Boolean,
    isToast: Boolean,
    errorDispose: (AppException) -> Unit,
    registrationId: String
) {
    //请求成功的方法
    suspend fun BaseResponse<*>.reportJPushIdSuccess(isToastSuccess: Boolean) {
        // As a scope, it suspends until the optional toast coroutine completes, and an exception
        // thrown inside propagates out of reportJPushIdSuccess.
        coroutineScope<Unit> {
            if (isSuccess()) {
                //是否提示请求成功消息
                if (isToastSuccess) {
                    launch {
                        showToast(responseMsg)
                    }
                }
                //请求成功
                val data = responseData
                // Gson reads an untyped JSON object as LinkedTreeMap; any other payload, including
                // null, skips the re-parse.
                if (data is LinkedTreeMap<*, *>) {
                    //将返回的数据重新解析为对象
                    GsonUtils.fromJson(data.toJson(), Any::class.java)
                }
            } else {
                throw AppException(responseCode, responseMsg, responseMsg)
            }
        }
    }
    // 请求响应
    val response: BaseResponse<*>
    // Returning from the catch keeps response definitely assigned for the code after this block.
    try {
        //是否显示loading弹窗
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        //request  请示中...
        val map = hashMapOf<String, String>()
        map["jgId"] = registrationId
        response = NetworkApiService.postFormRequest<Any>("/v1/report/JPushId", map)
    } catch (e: Throwable) { //异常捕获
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
        response.reportJPushIdSuccess(isToastSucceed)
    } catch (e: Throwable) { //异常捕获
        // Unlike the first catch, this message is shown without the view model's class name as a
        // tag.
        e.message?.let {
            it.logError()
        }
        e.printStackTrace()
        ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast),errorDispose)
    }
}
