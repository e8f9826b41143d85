/*
 * Runs one picture-by-theme request as a suspend block. It optionally shows a loading dialog,
 * posts the conversation's mid and themeId as a form, and dismisses the dialog once the call
 * returns or throws. A successful response becomes a SendNumBean passed to onSendSuccess; a
 * non-success code becomes an AppException. Request failures and response-handling failures both
 * are logged, converted, passed to ErrorHandler and reported through onSendFailed with msg and
 * failureThemeId.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.logError
import androidx.collection.arrayMapOf
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.SendNumBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Requests a picture for the given theme, applies the returned send counts on success and
 * reports any failure for [msg] through [ConversationViewModel.handleSendFail].
 */
class ConversationViewModelRequestPicByThemeInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val conversationViewModel: ConversationViewModel,
    private val themeId: Int,
    // Same instance as conversationViewModel, captured again by the inlined blocks
    paramsViewModel: ConversationViewModel,
    failureViewModel: ConversationViewModel,
    private val msg: ChatMsgBean,
    private val failureThemeId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
            val params = arrayMapOf<String, Any?>()
            // A null mid is stored as a null entry, not left out of the form.
            params["mid"] = conversationViewModel.mid?.toLong()
            params["themeId"] = themeId
            NetworkApiService.postForm<SendNumBean>("/v1/im/specialImage", params)
        }.onSuccess { response ->
            viewModel.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope waits for the launched child, so a failure in it also reaches the
                // inner onFailure.
                coroutineScope {
                    if (response.isSuccess()) {
                        if (isToastSucceed) {
                            launch(block = ConversationViewModelRequestPicByThemeInlinedRequestDefaultClosure1x1x1(response))
                        }
                        var dataa: Any? = response.getResponseData()
                        // Gson can leave generic data as a LinkedTreeMap, so it is written back to
                        // JSON and parsed as SendNumBean. Any other value is cast directly, so
                        // null or another type throws and goes to onFailure.
                        if (dataa is LinkedTreeMap<*, *>) {
                            dataa = JsonConverter.toJson(dataa)
                            dataa = GsonUtils.fromJson(
                                dataa,
                                SendNumBean::class.java
                            )
                        }
                        conversationViewModel.onSendSuccess(dataa as SendNumBean)
                    } else {
                        // The response message fills both text fields of the exception.
                        throw AppException(
                            response.getResponseCode(),
                            response.getResponseMsg(),
                            response.getResponseMsg()
                        )
                    }
                }
            }.onFailure { throwable ->
                throwable.message?.let { it.logError() }
                throwable.printStackTrace()
                // isToast is passed to the conversion; ErrorHandler then gets errorDispose, the
                // caller's optional extra handler.
                val error = ExceptionHandle.toAppException(throwable, isToast)
                ErrorHandler.handle(error, errorDispose)
                conversationViewModel.onSendFailed(msg, error, failureThemeId)
            }
        }.onFailure { throwable ->
            viewModel.loadingChange.dismissDialog.postValue(false)
            throwable.message?.let {
                it.logError(viewModel.javaClass.simpleName, true)
            }
            throwable.printStackTrace()
            val error = ExceptionHandle.toAppException(throwable, isToast)
            ErrorHandler.handle(error, errorDispose)
            // Send-failure handling matches the inner branch, so callers see one outcome whichever
            // stage failed.
            conversationViewModel.onSendFailed(msg, error, failureThemeId)
        }
    }
}
