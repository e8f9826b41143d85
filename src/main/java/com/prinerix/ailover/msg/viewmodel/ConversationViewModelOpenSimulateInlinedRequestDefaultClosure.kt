/*
 * Runs the open-simulate request for a given type as a suspend function that a base view model can
 * invoke with a coroutine scope. It optionally shows a loading dialog, posts through
 * NetworkApiService with a body built from the type, and dismisses the dialog after the call
 * returns or throws. On success it can toast the server message, shows the purchase-success toast
 * and calls onSucceed. A non-success response becomes an AppException, so it shares the catch path
 * with thrown errors. Both failure paths convert the error and pass it to
 * ErrorHandler.handleUnlessFiltered along with errorDispose.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorWithTag
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 开启模拟请求
 */
class ConversationViewModelOpenSimulateInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val model: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Boolean)?,
    val type: Int,
    val onSucceed: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            // ConversationViewModelOpenSimulateClosure1x1 receives the type that the request body
            // is built from.
            NetworkApiService.post<Any>(
                "/v1/user/openSimulate",
                ConversationViewModelOpenSimulateClosure1x1(type)
            )
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            val message = e.message
            if (message != null) message.logErrorWithTag(
                model.javaClass.simpleName,
                true
            )
            e.printStackTrace()
            // errorDispose returns a Boolean here, and handleUnlessFiltered receives it along with
            // the converted exception.
            with(ErrorHandler) {
                ExceptionHandle.toAppException(
                    e,
                    isToast
                ).handleUnlessFiltered(errorDispose)
            }
            // Returning here keeps the success branch from running when there is no response.
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            coroutineScope {
                if (response.isSuccess()) {
                    if (isToastSucceed) {
                        // The toast runs in a child coroutine, and coroutineScope does not return
                        // until it finishes.
                        launch { ToastUtils2.showToast(response.getResponseMsg()) }
                    }
                    val data = response.getResponseData()
                    if (data is LinkedTreeMap<*, *>) {
                        val json = toJson(data)
                        GsonUtils.fromJson(json, Any::class.java)
                    }
                    // This toast and onSucceed run only for a successful response, and the
                    // optional server-message toast above is shown in addition.
                    ToastUtils2.showToastRes(R.string.buy_successful)
                    onSucceed.invoke()
                } else {
                    // The server message is used for both text arguments, and the exception is
                    // caught just below so it takes the same error path as a thrown request
                    // failure.
                    throw AppException(
                        response.getResponseCode(),
                        response.getResponseMsg(),
                        response.getResponseMsg()
                    )
                }
            }
        } catch (e: Throwable) {
            val message = e.message
            if (message != null) message.logError()
            e.printStackTrace()
            with(ErrorHandler) {
                ExceptionHandle.toAppException(
                    e,
                    isToast
                ).handleUnlessFiltered(errorDispose)
            }
        }
    }
}
