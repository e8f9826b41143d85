/*
 * Fetches the simulation list as a suspend function run in a coroutine scope. It optionally posts
 * a loading message, calls getWithBuilder on the list path with SimulateListQuery filling the
 * query, then dismisses the dialog and runs
 * LoveSimsListViewModelGetListInlinedRequestDefaultClosure1x1 on the response inside
 * coroutineScope. The fetch and the response handling have separate catches, and each converts the
 * error with ExceptionHandle.toAppException and passes it with errorDispose to ErrorHandler.
 */
package com.prinerix.ailover.explore.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as printLog
import com.zenlenix.lib.ext.util.logError as printTaggedLog
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Loads the simulation list, toggling the loading dialog and passing any failure
 * to the error handler.
 */
class LoveSimsListViewModelGetListInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val mViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val isBoy: Boolean,
    private val type: Int,
    private val loveSimsListViewModel: LoveSimsListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseResponse = try {
            if (isShowDialog) {
                mViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.getWithBuilder<Any>(
                "/v1/ai/simulate/list",
                SimulateListQuery(isBoy, type),
            )
        } catch (e: Throwable) {
            // Posted whether or not a dialog was shown.
            mViewModel.loadingChange.dismissDialog.postValue(false)
            e.message?.printTaggedLog(mViewModel::class.java.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(e, isToast),
                errorDispose,
            )
            // Returning here skips the later dismissal and the response handling, since there is
            // no response to pass on.
            return
        }
        // The dialog is dismissed before the response is handled, so the second catch below does
        // not need to dismiss it.
        mViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            coroutineScope(
                LoveSimsListViewModelGetListInlinedRequestDefaultClosure1x1(
                    baseResponse,
                    isToastSucceed,
                    loveSimsListViewModel,
                )
            )
        } catch (e: Throwable) {
            // Logged without the class-name tag used for fetch failures.
            e.message?.printLog()
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(e, isToast),
                errorDispose,
            )
        }
    }
}
