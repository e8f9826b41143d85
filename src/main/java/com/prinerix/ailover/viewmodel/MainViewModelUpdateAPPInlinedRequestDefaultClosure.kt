/*
 * Fetches the latest app version from the server and, when it is newer than the installed build,
 * enqueues it on viewModel.taskUtil. The request runs under an optional loading dialog, which is
 * dismissed on both the failure and the success path. The response data is then read either from a
 * Gson map or as an already-typed object. Request failures, non-success responses and parse errors
 * all go through ErrorHandler with the optional errorDispose callback.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import entity.AppUpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MainViewModelUpdateAPPInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Declared outside the try so it is definitely assigned afterwards, because the catch
        // always returns.
        val response: BaseResponse<*>
        try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            //同步请求
            response = NetworkApiService.requestGetMap<Any>("/v1/app/getLatestVersion")
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it1 -> it1.logError(model.javaClass.simpleName, true) }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        // postValue is used because this suspend function may not run on the main thread.
        model.loadingChange.dismissDialog.postValue(false)
        try {
            coroutineScope {
                //coroutineScope的子协程异常可以传到上层直接try catch捕获
                if (response.isSuccess) {
                    // The toast runs in a child coroutine, and coroutineScope waits for it before
                    // returning.
                    if (isToastSucceed) launch { ToastUtils2.showToast(response.responseMsg) }
                    val responseData = response.responseData
                    // Gson turns an untyped data object into a LinkedTreeMap, so it is
                    // re-serialized to JSON and parsed as AppUpdateInfo.
                    if (responseData is LinkedTreeMap<*, *>) {//json 格式 data: {}
                        val appUpdateInfo = GsonUtils.fromJson<AppUpdateInfo>(
                            toJson(responseData), AppUpdateInfo::class.java
                        )
                        // For example, installed code 10 and server code 12 enqueues the update,
                        // while equal codes do nothing.
                        if (AppUtils.getAppVersionCode() < appUpdateInfo.versionCode) {//发现新版本 更新
                            viewModel.taskUtil.enqueue(appUpdateInfo)
                        }
                    } else {//找不到泛型，直接Parse 处理
                        // If the data is some other type, this cast throws, and the catch below
                        // handles it.
                        val appUpdateInfo = responseData as AppUpdateInfo
                        if (AppUtils.getAppVersionCode() < appUpdateInfo.versionCode) {//发现新版本 更新
                            viewModel.taskUtil.enqueue(appUpdateInfo)
                        }
                    }
                } else {
                    // Non-success codes become an AppException so they share the catch below with
                    // parse errors.
                    throw AppException(
                        response.responseCode, response.responseMsg, response.responseMsg
                    )
                }
            }
        } catch (e: Throwable) {
            // Unlike the first catch, this one logs without a class tag and leaves the dialog
            // alone.
            e.message?.let { it1 -> it1.logError() }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
