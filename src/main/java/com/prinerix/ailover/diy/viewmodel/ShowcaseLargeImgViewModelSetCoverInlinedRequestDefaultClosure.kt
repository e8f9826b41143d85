/*
 * Sends the set-cover request for one id as a suspend function object, then hands the response to
 * a follow-up closure that runs inside coroutineScope. The loading dialog is shown before the
 * request only if isShowDialog is set, and is dismissed on both the success and the failure path.
 * A failure in either the request or the follow-up is logged, converted with isToast, and passed
 * with errorDispose to ErrorHandler.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ShowcaseLargeImgViewModelSetCoverInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val id: Int,
    val viewModel: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // result holds the response from this first try; a failed request returns from invoke
        // before the follow-up closure can run.
        val result = try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val map = hashMapOf<String, Any>()
            // type is fixed at 1 here; only id changes from call to call.
            map["id"] = id
            map["type"] = 1
            NetworkApiService.postForm<Any>("/v1/ai/setCover", map)
        } catch (e: Throwable) {
            // Dismiss is posted even when isShowDialog was false.
            model.loadingChange.dismissDialog.postValue(false)
            //打印错误信息
            e.message?.apply {
                logErrorWithTag(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            //处理返回的结果
            coroutineScope(ShowcaseLargeImgViewModelSetCoverInlinedRequestDefaultClosure1x1(result, isToastSucceed, viewModel))
        } catch (e: Throwable) {
            //打印错误信息
            e.message?.apply {
                logError()
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
