/*
 * Runs the pre-audio-call request for the current conversation and, when it succeeds, opens the
 * call screen with the returned call data. The dialog is shown, if asked for, before the request
 * and dismissed on both outcomes. There are two failure paths: the outer one catches errors while
 * building the parameters or posting the form, and the inner one catches a failed response, a bad
 * conversion or a failed launch. Both paths log the error and pass it to ErrorHandler with isToast
 * and errorDispose.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError as loge
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.msg.beans.CallPreRespBean
import com.prinerix.ailover.msg.ui.CallActivity
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ConversationViewModelClickCallRequestCallPreInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val thisRequest: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val model: ConversationViewModel,
    requestOwner: ConversationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The dialog is posted before parameters are built, so a failure on the next lines
            // still reaches the outer onFailure, which dismisses it.
            if (isShowDialog) thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            val params = HashMap<String, Any>()
            // A null mid throws from !!, and a non-numeric mid throws from toLong. Either one
            // fails the whole request through the outer handler.
            params["mid"] = model.mid!!.toLong()
            if (model.isStoryMode.get())
                params["cardId"] = model.cardId
            NetworkApiService.postForm<Any>("/v1/im/preAudioCall", params)
        }.onSuccess { response ->
            thisRequest.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope makes the launched toast a child, so this block finishes only
                // after the toast coroutine does.
                coroutineScope {
                    if (response.isSuccess) {
                        if (isToastSucceed) {
                            launch { ToastUtils2.showToast(response.responseMsg) }
                        }
                        val data = response.responseData

                        // Gson turns an untyped Any payload into a LinkedTreeMap, so the map is
                        // written back to JSON and parsed again as CallPreRespBean.
                        if (data is LinkedTreeMap<*, *>) {
                            val resp = JsonConverter.toJson(data)
                            val bean = GsonUtils.fromJson(resp, CallPreRespBean::class.java)
                            val activity = AiApp.currentActivity()
                            // With no current activity, the call screen is skipped and no error is
                            // reported.
                            if (activity != null) {
                                CallActivity.launch(
                                    activity,
                                    1000,
                                    model.mid,
                                    model.nickname,
                                    model.bgImage.value,
                                    bean,
                                    model.cardId.toString(),
                                    model.plotId
                                )
                            }
                        } else {
                            // Any payload that is neither a map nor a CallPreRespBean fails this
                            // cast, and the inner onFailure handles it.
                            val bean = data as CallPreRespBean?
                            val activity = AiApp.currentActivity()
                            if (activity != null) {
                                CallActivity.launch(
                                    activity,
                                    1000,
                                    model.mid,
                                    model.nickname,
                                    model.bgImage.value,
                                    bean,
                                    model.cardId.toString(),
                                    model.plotId
                                )
                            }
                        }
                    } else {
                        // Throwing here sends a non-success response down the same inner failure
                        // path, keeping its code and message.
                        throw AppException(
                            response.responseCode,
                            response.responseMsg,
                            response.responseMsg
                        )
                    }
                }
            }.onFailure { error ->
                error.message?.loge()
                error.printStackTrace()
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(error, isToast), errorDispose,
                )
            }
        }.onFailure { error ->
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // This log is tagged with the simple class name of the requesting view model.
            error.message?.let {
                it.loge(thisRequest::class.java.simpleName, true)
            }
            error.printStackTrace()
            ErrorHandler.handle(
                ExceptionHandle.toAppException(error, isToast), errorDispose,
            )
        }
    }
}
