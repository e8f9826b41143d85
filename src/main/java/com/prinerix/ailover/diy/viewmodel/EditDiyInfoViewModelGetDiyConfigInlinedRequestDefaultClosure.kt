/*
 * Fetches the DIY configuration and passes the response to its handler closure. If isShowDialog is
 * set, a loading dialog is shown first. If the request throws, the dialog is dismissed, the error
 * is logged, and the exception goes to ErrorHandler as an AppException together with errorDispose.
 * On success, the dialog is dismissed before the handler runs. Exceptions thrown by the handler
 * are caught and sent to ErrorHandler the same way.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 请求Diy配置信息,成功后交给响应处理协程
 */
class EditDiyInfoViewModelGetDiyConfigInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: EditDiyInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.request<Any>("/v1/ai/diyConf", null)
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.logError(tag = model.javaClass.simpleName,
                    true
                )
            }
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(
                    e,
                    isToast
                ), errorDispose
            )
            // Returning here keeps the response handler from running when the request itself
            // failed.
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for the handler and any coroutines it launches, so their
            // failures reach the catch below.
            coroutineScope(
                EditDiyInfoViewModelGetDiyConfigInlinedRequestDefaultClosure1x1(response, isToastSucceed, viewModel)
            )
        } catch (e: Throwable) {
            // This branch logs with the default tag, while the request-failure branch tags the log
            // with the model's class name.
            e.message?.let { it.logError() }
            e.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(
                    e,
                    isToast
                ), errorDispose
            )
        }
    }
}
