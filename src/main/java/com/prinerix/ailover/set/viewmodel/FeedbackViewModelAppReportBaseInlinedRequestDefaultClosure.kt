/*
 * Runs the feedback-reply request as a coroutine block with two error layers. The outer
 * runCatching covers showing the loading dialog and the network call. The inner one covers the
 * response check, the optional success toast and turning the payload into FeedbackReplyState,
 * whose hasReply is written to submitting. Failures in either layer are logged, converted through
 * ExceptionHandle and passed with errorDispose to ErrorHandler.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.feedback.model.FeedbackReplyState

/**
 * Requests the feedback reply state and publishes it to [FeedbackViewModel.submitting].
 */
class FeedbackViewModelAppReportBaseInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: (AppException) -> Unit,
    val feedbackViewModel: FeedbackViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The dialog appears only when isShowDialog is set, but dismissDialog is posted on
            // both outcomes either way.
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            NetworkApiService.request<Any>("/v1/app/feedback/reply")
        }.onSuccess { resp ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                coroutineScope {
                    if (!resp.isSuccess()) {
                        // A response with a failure code becomes an AppException so it leaves
                        // through the inner onFailure, the same path as parse errors; the response
                        // message fills both text fields.
                        throw AppException(resp.getResponseCode(), resp.getResponseMsg(), resp.getResponseMsg())
                    }
                    if (isToastSucceed) {
                        // The toast runs in a child coroutine; coroutineScope waits for it before
                        // returning, and an exception from it also fails the scope.
                        launch {
                            ToastUtils2.showToastMessage(resp.getResponseMsg())
                        }
                    }
                    // Data may arrive as a raw Gson map and has to be converted again
                    val responseData = resp.getResponseData()
                    // A LinkedTreeMap is serialized back to JSON and parsed as FeedbackReplyState;
                    // any other value is cast directly, so a null or differently typed payload
                    // throws into the inner handler.
                    val feedbackState = (
                        if (responseData is LinkedTreeMap<*, *>) GsonUtils.fromJson(
                            JsonConverter.toJson(responseData),
                            FeedbackReplyState::class.java
                        ) else responseData
                        ) as FeedbackReplyState
                    feedbackViewModel.submitting.value = feedbackState.hasReply
                }
            }.onFailure { e ->
                e.message?.let {
                    it.logError()
                }
                e.printStackTrace()
                // Inner failures are logged without a tag, then converted using isToast and handed
                // with errorDispose to ErrorHandler.
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                // Outer failures, from posting the dialog or from the request, are logged with the
                // view model's class name as tag.
                it.logError(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
