/*
 * Posts recognized call text with mid and logId to /v1/im/audioText, then uses the reply's
 * smartStatus to settle the shared CallActivity.callState and refreshes aiReplying from the voice
 * player. A failure in either the request or the response is reported, passed to ErrorHandler and
 * hangs up the call.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.showToast as showTaggedToast
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.prinerix.ailover.msg.beans.sendAudioTextBean
import com.prinerix.ailover.msg.ui.CallActivity
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CallViewModelRequestSendAudioTextInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val callViewModel: CallViewModel,
    private val text: String,
    capturedViewModel: CallViewModel,
    capturedViewModelCopy: CallViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Send the recognized audio text; request failures are reported and end the call
        val response = try {
            // The dialog is posted rather than set, so it works from any thread, and it is
            // dismissed on both the failure and success paths below.
            if (isShowDialog)
                model.loadingChange.showDialog.postValue(loadingMessage)

            val map = HashMap<String, Any>()
            // A null or non-numeric mid is sent as 0; for example "42" becomes 42 and "abc"
            // becomes 0.
            val mid = callViewModel.mid?.toIntOrNull() ?: 0
            map["mid"] = mid
            map["content"] = text
            map["logId"] = callViewModel.logId

            NetworkApiService.postForm<Any>("/v1/im/audioText", map)
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            (e.message)?.let {
                it.showTaggedToast(
                    model.javaClass.simpleName, true
                )
            }
            e.printStackTrace()
            // A request failure ends the call after reporting it, and the early return skips all
            // response handling.
            ErrorHandler.handle(
                ExceptionHandle.toAppException(e, isToast),
                errorDispose
            )
            (callViewModel.hangUpCall())
            return
        }
        model.loadingChange.dismissDialog.postValue(false)

        try {
            // coroutineScope waits for the launched success toast before returning, and rethrows
            // any failure from it into the catch below.
            coroutineScope {
                // An unsuccessful response becomes an AppException so it follows the same
                // report-and-hang-up path as other errors.
                if (!response.isSuccess) {
                    throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
                } else {
                    if (isToastSucceed) {
                        launch { ToastUtils2.showToast(response.responseMsg) }
                    }
                }
                val result = response.responseData
                // When the data is typed as Any, Gson yields a LinkedTreeMap, so it is serialized
                // back to JSON and parsed into sendAudioTextBean; otherwise it is cast directly.
                if (result is com.google.gson.internal.LinkedTreeMap<*, *>)
                {
                    val responseOk =
                        GsonUtils.fromJson(com.zenlenix.lib.ext.util.JsonConverter.toJson(result),
                            sendAudioTextBean::class.java)
                    // callState changes only while it is -1: smartStatus 1 sets it to 1,
                    // smartStatus 2 first sends handoff tips and then sets it to 2, and any other
                    // value leaves it at -1.
                    if (CallActivity.callState == -1) {
                        if (responseOk.smartStatus == 1) {
                            CallActivity.callState = responseOk.smartStatus
                        } else if (responseOk.smartStatus == 2) {
                            callViewModel.sendHandoffTips()
                            CallActivity.callState = responseOk.smartStatus
                        }
                    }
                } else {
                    val smartBean = result as sendAudioTextBean
                    if (CallActivity.callState == -1) {
                        if (smartBean.smartStatus == 1) {
                            CallActivity.callState = smartBean.smartStatus
                        } else if (smartBean.smartStatus == 2) {
                            callViewModel.sendHandoffTips()
                            CallActivity.callState = smartBean.smartStatus
                        }
                    }


                }

                // aiReplying is true exactly when the voice player is not playing at this moment.
                callViewModel.aiReplying.value = !callViewModel.audioPlayer.voicePlayer.isPlaying()
            }
        } catch (e: Throwable) {
            (e.message)?.let { it.showTaggedToast() }
            e.printStackTrace()
            ErrorHandler.handle((ExceptionHandle.toAppException(e, isToast)), errorDispose)
            (callViewModel.hangUpCall())
        }
    }
}
