/*
 * Marks the user's customer-service messages read on the server and clears the Me tab's badge
 * (appViewModel.customServiceUnreadMsgCount).
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class MeViewModelClearCustomServiceUnreadMsgCountInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel, private val loadingMessage: String, private val isToastSucceed: Boolean,
    private val isToast: Boolean, private val errorDispose: ((AppException) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response: BaseResponse<Any?>
        try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            response = NetworkApiService.request<Any?>("/v2/user/clearCustomServiceUnreadMsgCount")
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            coroutineScope {
                if (!response.isSuccess) throw AppException(
                    response.responseCode, response.responseMsg, response.responseMsg
                )
                if (isToastSucceed) launch { ToastUtils2.showToast(response.responseMsg) }
                appViewModel.customServiceUnreadMsgCount.value = 0
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
