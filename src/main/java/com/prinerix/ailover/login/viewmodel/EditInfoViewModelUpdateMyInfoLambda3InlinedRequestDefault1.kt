/*
 * Sends the edited profile as a form post to /v1/user/saveInfo and manages the loading dialog
 * around it. If the request fails, the dialog is dismissed, the error is logged and converted to
 * an AppException, and the method returns. If it succeeds, the dialog is dismissed and the
 * response is handed to editInfoSaveResponse.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.editInfoUpdateMyInfoRequest(
    isShowDialog: Boolean,
    model: BaseViewModel,
    loadingMessage: String?,
    isToastSucceed: Boolean,
    isToast: Boolean,
    errorDispose: (AppException) -> Unit,
    viewModel: EditInfoViewModel,
    tempOAID: String,
) {
    val api = try {
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
        val map = HashMap<String, Any?>()
        map["nickname"] = viewModel.nickname.value
        map["birthday"] = viewModel.birthday
        // The value is 1 only when isMale is true, so both false and null send 2.
        map["sex"] = if (viewModel.sexData.value == true) 1 else 2
        map["deviceId"] = tempOAID
        // the code field is only sent when these build values match
        if ("1".equals("0", ignoreCase = true)) {
            map["code"] = viewModel.extra.value.trim()
        }
        NetworkApiService.postForm<Any>("/v1/user/saveInfo", map)
    } catch (e: Throwable) {
        model.loadingChange.dismissDialog.postValue(false)
        e.message?.let { it.logWithTag(model.javaClass.simpleName, true) }
        e.printStackTrace()
        ErrorHandler.handle(
            ExceptionHandle.toAppException(
                e,
                isToast
            ), errorDispose
        )
        // Returning here skips the dismiss step and the response handling below, since the catch
        // block has already dismissed the dialog.
        return
    }
    // The dialog is dismissed before the response is handled, so a failure while handling it does
    // not leave the dialog showing.
    model.loadingChange.dismissDialog.postValue(false)
    // failures while handling the response are reported on their own
    try {
        // coroutineScope waits for the success-toast child, and any exception it throws reaches
        // the catch below.
        coroutineScope {
            editInfoSaveResponse(api, isToastSucceed, viewModel)
        }
    } catch (e: Throwable) {
        e.message?.logMessage()
        e.printStackTrace()
        // A non-success response arrives here as the AppException thrown by editInfoSaveResponse
        // and goes through the same error path as a failed request.
        ErrorHandler.handle(
            ExceptionHandle.toAppException(
                e,
                isToast
            ), errorDispose
        )
    }
}
