/*
 * Runs the reward request in two phases, a POST to the reward endpoint with no extra parameters
 * and then a result block given the response, the success-toast flag and the view model. Each
 * phase has its own catch, so a failure in either is logged, turned into an AppException using the
 * isToast flag, and passed to ErrorHandler along with errorDispose.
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

/**
 * Posts the reward request and hands a received response to the result block;
 * failures of either step are reported through [errorDispose].
 */
class MeViewModelRequestRewardInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel, private val loadingMessage: String, private val isToastSucceed: Boolean, private val isToast: Boolean, private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: MeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var response: BaseResponse<Int>
        try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            response  = NetworkApiService.postWithBuilder<Int>(
                "/v1/user/reward", MeViewModelRequestRewardClosure1x1)
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.logError(model.javaClass.simpleName, true
                )
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            // Returning here skips the result phase, because response was never assigned when the
            // request threw.
            return
        }
        // The dialog is dismissed before the result phase runs, so the second catch does not need
        // to dismiss it again.
        model.loadingChange.dismissDialog.postValue(false)

        try {
            coroutineScope(MeViewModelRequestRewardInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel))
        } catch (e: Throwable) {
            e.message?.let {
                it.logError()
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
