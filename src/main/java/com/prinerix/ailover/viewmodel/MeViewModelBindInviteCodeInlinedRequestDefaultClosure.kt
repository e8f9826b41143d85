/*
 * Binds the invite code the user typed to their account; the result step
 * (MeViewModelBindInviteCodeInlinedRequestDefaultClosure1x1) posts resultEvent on success.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class MeViewModelBindInviteCodeInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel, private val loadingMessage: String, private val isToastSucceed: Boolean,
    private val isToast: Boolean, private val errorDispose: ((AppException) -> Unit)?, private val code: String,
    private val viewModel: MeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response: BaseResponse<Any>
        try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            response = NetworkApiService.postFormRequest<Any>("/v2/user/bindInviteCode", hashMapOf("inviteCode" to code))
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let { it.logError(model.javaClass.simpleName, true) }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            coroutineScope(MeViewModelBindInviteCodeInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel))
        } catch (e: Throwable) {
            e.message?.let { it.logError() }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
