/*
 * Uploads the report's cover media and, on success, runs
 * FeedbackViewModelAppReportInlinedRequestDefaultClosure1x1 as a coroutineScope body with the
 * response, isToastSucceed, feedbackViewModel and mContent. The outer runCatching covers the
 * dialog and the upload, and the inner one covers whatever that follow-up closure throws. Each
 * layer logs, prints the stack and hands an AppException built with isToast to ErrorHandler with
 * errorDispose.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.luck.picture.lib.entity.LocalMedia
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Uploads the picked media for a report and hands the response to the success handler.
 */
class FeedbackViewModelAppReportInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: (AppException) -> Unit,
    val mCover: LocalMedia,
    val feedbackViewModel: FeedbackViewModel,
    val mContent: LocalMedia
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            // compressPath is preferred and realPath is used only when compressPath is null, so an
            // empty compressPath is still taken.
            val file = File(mCover.compressPath ?: mCover.realPath)
            // Only mCover is sent here, with upType 1 in the params and its mimeType as content
            // type; mContent goes on unchanged to the follow-up closure.
            NetworkApiService.uploadFile<Any>(
                apiPath = "/v1/app/upload",
                file = file,
                contentType = mCover.mimeType,
                params = HashMap<String, Any>().apply { put("upType", 1) }
            )
        }.onSuccess { resp ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // The closure instance is the coroutineScope block, so it receives the new scope,
                // and this call returns only when it and its children finish.
                coroutineScope(
                    FeedbackViewModelAppReportInlinedRequestDefaultClosure1x1(
                        resp,
                        isToastSucceed,
                        feedbackViewModel,
                        mContent
                    )
                )
            }.onFailure { e ->
                e.message?.let {
                    it.logError()
                }
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                // Upload-stage failures are tagged with the model's class name, while follow-up
                // failures above are logged untagged.
                it.logError(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
