/*
 * Reports an uploaded log file to the server by posting its URL to /v1/report/log/device, then
 * tells the user whether this worked. It runs in two stages: the outer runCatching covers building
 * and sending the request, and the inner runCatching checks the response that came back. Both
 * failure branches log the error, pass it to ErrorHandler with errorDispose, show upload_failed
 * and dismiss the loading dialog. The dialog is shown through thisRequest and dismissed through
 * both thisRequest and settingViewModel.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import upload.UploadResult

/**
 * isShowDialog and loadingMessage only control the dialog shown before the request. isToastSucceed
 * controls the extra success coroutine, and isToast and errorDispose are passed on to error
 * handling.
 */
class SettingViewModelUploadLogEmitLambdaInlinedRequestDefaultClosure1x2x6x1(
    private val isShowDialog: Boolean,
    private val thisRequest: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val uploadResult: UploadResult,
    private val settingViewModel: SettingViewModel,
    callerViewModel: SettingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            }
            val maps = HashMap<String, Any>()
            // If the upload result has no URL, the !! throws before any request is sent, and the
            // outer onFailure reports upload_failed.
            maps["url"] = uploadResult.url!!
            NetworkApiService.postMap<Any>("/v1/report/log/device", maps)
        }.onSuccess { response ->
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // A request that completes but whose response reports failure is turned into an
            // exception here, so it reaches the inner failure branch rather than the outer one.
            runCatching {
                // 校验响应结果，成功后提示上传成功
                coroutineScope {
                    if (!response.isSuccess()) {
                        // The response message fills both message arguments of the AppException,
                        // next to the response code.
                        throw AppException(
                            response.getResponseCode(),
                            response.getResponseMsg(),
                            response.getResponseMsg()
                        )
                    }
                    if (isToastSucceed) {
                        // The child coroutine gets the whole response. Because it runs inside
                        // coroutineScope, this block does not finish until that child is done.
                        launch(block = SettingViewModelUploadLogEmitLambdaInlinedRequestDefaultClosure1x2x6x1x1x1(response))
                    }
                    val responseData = response.getResponseData()
                    if (responseData is LinkedTreeMap<*, *>) {
                        GsonUtils.fromJson(JsonConverter.toJson(responseData), Any::class.java)
                    }
                    ToastUtils2.showToast(settingViewModel.getString(R.string.upload_successful))
                    settingViewModel.loadingChange.dismissDialog.postValue(false)
                }
            }.onFailure { e ->
                e.message?.logE()
                e.printStackTrace()
                // The error is converted with the isToast flag and passed to ErrorHandler together
                // with the optional errorDispose callback. The upload_failed toast below is shown
                // in either case.
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
                ToastUtils2.showToast(settingViewModel.getString(R.string.upload_failed))
                settingViewModel.loadingChange.dismissDialog.postValue(false)
            }
        }.onFailure { e ->
            thisRequest.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.logE(thisRequest.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            ToastUtils2.showToast(settingViewModel.getString(R.string.upload_failed))
            settingViewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
