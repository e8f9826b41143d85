/*
 * Uploads a log zip and, on a successful response, converts its data to an UploadResult, deletes
 * the zip and launches a follow-up closure in the setting view model's scope. invoke runs as a
 * suspend coroutine block. An outer runCatching catches failures of the upload request, and an
 * inner one catches failed responses and conversion errors. Both failure paths pass the exception
 * to ErrorHandler with errorDispose, delete zipFileOnFailure, show an upload-failed toast and
 * dismiss the setting view model's dialog.
 */
package com.prinerix.ailover.set.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError as printLog
import com.zenlenix.lib.ext.util.logError as printTaggedLog
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import upload.UploadResult

class SettingViewModelUploadLogEmitInlinedRequestDefaultClosure1x2x1(
    val isShowDialog: Boolean,
    val requestViewModel: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val zipFile: File,
    val zipFileToDelete: File,
    val settingViewModel: SettingViewModel,
    val zipFileOnFailure: File,
    receiverViewModel: SettingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                // Posted before the request starts, so the dialog covers the whole upload.
                requestViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            val uploadParam: MutableMap<String, Any> = HashMap()
            uploadParam["upType"] = 2
            // The zip is sent with its content type and the uploadParam map.
            NetworkApiService.uploadFile<Any>(
                "/v1/app/upload", zipFile, "application/x-zip-compressed",
                uploadParam
            )
        }.onSuccess { response ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            runCatching {
                coroutineScope {
                    // A response whose isSuccess() is false becomes an AppException carrying its
                    // code and message. The inner onFailure then handles it like a conversion
                    // error.
                    if (!response.isSuccess()) {
                        throw AppException(
                            response.getResponseCode(),
                            response.getResponseMsg(),
                            response.getResponseMsg()
                        )
                    }
                    if (isToastSucceed) {
                        // The toast is launched as a child of coroutineScope, so that scope waits
                        // for it before it returns.
                        launch {
                            ToastUtils2.showMessage(response.getResponseMsg())
                        }
                    }
                    val responseData = response.getResponseData()
                    // The data may arrive as a raw Gson map and then has to be converted
                    val uploadResult = if (responseData is LinkedTreeMap<*, *>) {
                        GsonUtils.fromJson(
                            JsonConverter.toJson(responseData),
                            UploadResult::class.java
                        )
                    } else {
                        // Any other type is cast directly, and a mismatch throws a
                        // ClassCastException that the inner onFailure catches.
                        responseData as UploadResult
                    }
                    // This line runs only after the response has passed the check and been
                    // converted, so any earlier failure leaves cleanup to the failure paths.
                    zipFileToDelete.delete()
                    val model: BaseViewModel = settingViewModel
                    val message = model.getString(R.string.in_network_requesting)
                    // The follow-up is launched in the setting view model's own scope, not this
                    // coroutineScope. Its failures therefore escape these runCatching blocks, and
                    // coroutineScope does not wait for it.
                    model.viewModelScope.launch(
                        block = SettingViewModelUploadLogEmitLambdaInlinedRequestDefaultClosure1x2x6x1(
                            false,
                            model,
                            message,
                            false,
                            true,
                            null,
                            uploadResult,
                            settingViewModel,
                            settingViewModel
                        )
                    )
                }
            }.onFailure { e ->
                e.message?.printLog()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
                zipFileOnFailure.delete()
                ToastUtils2.showToast(R.string.upload_failed)
                // The dialog is dismissed on settingViewModel as well as on requestViewModel,
                // since the two can be different objects.
                settingViewModel.loadingChange.dismissDialog.postValue(false)
            }
        }.onFailure { e ->
            requestViewModel.loadingChange.dismissDialog.postValue(false)
            // Request failures are logged with requestViewModel's simple name as the tag.
            e.message?.printTaggedLog(requestViewModel.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            zipFileOnFailure.delete()
            ToastUtils2.showToast(R.string.upload_failed)
            settingViewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
