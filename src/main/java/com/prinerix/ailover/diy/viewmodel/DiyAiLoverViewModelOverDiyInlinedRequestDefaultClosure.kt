/*
 * Runs the DIY save request and routes its outcome. When asked, it shows a loading dialog, then
 * builds the request map from the view model and posts it to the save endpoint. It hands the
 * response to a nested closure. The dialog is dismissed on both success and failure. Errors from
 * either the request or the response handling are logged, passed to ErrorHandler as an
 * AppException, and reset viewModel.timestamp to -1.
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

class DiyAiLoverViewModelOverDiyInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: DiyAiLoverViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            // galleryIds is added to every request, fast mode or not.
            val map = viewModel.buildRequestMap().apply { put("galleryIds", viewModel.galleryIds) }
            if (viewModel.fastMode) {
                map["diyType"] = 2// 快速 2
                // imageId is stored as null when fastProfile is null.
                map["imageId"] = viewModel.fastProfile?.imgId
            }
            NetworkApiService.postForm<Any>("/v2/ai/diySave", map)
        }.onSuccess {
            model.loadingChange.dismissDialog.postValue(false)
            // This second runCatching catches errors from processing the response, which the outer
            // onFailure does not see; the dialog is already dismissed here, so it is not dismissed
            // again.
            runCatching {
                coroutineScope(
                    DiyAiLoverViewModelOverDiyInlinedRequestDefaultClosure1x1(it, isToastSucceed, viewModel)
                )
            }.onFailure {
                it.message?.let { it1 -> it1.logError() }
                it.printStackTrace()
                // errorDispose, when non-null, goes along with the converted exception; isToast
                // decides the toast flag of the AppException.
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(it, isToast),
                    errorDispose
                )
                // 需要重置时间戳
                viewModel.timestamp.value = -1L
            }
        }.onFailure {
            model.loadingChange.dismissDialog.postValue(false)
            // Unlike the inner failure path, this log call passes the model's class name.
            it.message?.let { it1 -> it1.logError(model.javaClass.simpleName, true) }
            it.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(it, isToast),
                errorDispose
            )
            // 需要重置时间戳
            viewModel.timestamp.value = -1L
        }
    }
}
