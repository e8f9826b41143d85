/*
 * Sends a request that switches an AI's default chat mode, then applies the outcome to the edit
 * view model and the app-wide view model. When invoked, it can first show a loading dialog on
 * thisRequest and always dismisses it once the request returns or throws. A response that does not
 * report success becomes an AppException and is handled like a request failure: it is logged,
 * converted by ExceptionHandle, passed to ErrorHandler with the optional errorDispose callback,
 * and error code 10007 resets local mode state. On success it updates chatMode, triggers list and
 * AI info refreshes and toasts the new mode name.
 */
package com.prinerix.ailover.diy.viewmodel

import androidx.collection.ArrayMap
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class EditDiyInfoViewModelChooseAIChatModeInlinedRequestDefaultClosure(
    val isShowDialog: Boolean,
    val thisRequest: BaseViewModel,
    val loadingMessage: String,
    val isToastSucceed: Boolean,
    val isToast: Boolean,
    val errorDispose: ((AppException) -> Unit)?,
    val viewModel: EditDiyInfoViewModel,
    val aiMode: Int,
    successViewModel: EditDiyInfoViewModel,
    val successAiMode: Int,
    failureViewModel: EditDiyInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        kotlin.runCatching {
            //如果需要显示弹窗（默认显示）
            if (isShowDialog) {
                // Only showing the dialog depends on isShowDialog; both completion paths post
                // dismissDialog regardless.
                thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            }
            viewModel.aiMid.let {
                NetworkApiService.request<Any>("/v2/ai/diyModify", ArrayMap<String, Any?>().apply {
                    // aiMid is sent through toInt, and a null aiMid sends a null mid; chatMode
                    // carries the requested aiMode.
                    put("mid", it?.toInt())
                    put("chatMode", aiMode)
                })
            }
        }.onSuccess {
            // The dialog is dismissed before the body is checked, so it also closes when the
            // server rejects the change.
            thisRequest.loadingChange.dismissDialog.postValue(false)

            kotlin.runCatching {
                // coroutineScope makes the launched toast a child, so this block finishes only
                // after it, and exceptions thrown inside reach the surrounding runCatching.
                coroutineScope {
                    //判断合法性
                    if (it.isSuccess()) {
                        //弹出服务器消息
                        if (isToastSucceed) {
                            // This server-message toast is separate from the mode-switch toast
                            // below, so both can appear.
                            launch {
                                ToastUtils2.show(it.responseMsg)
                            }
                        }
                        // Both branches apply the same updates; the LinkedTreeMap branch covers a
                        // JSON object body parsed as Any.
                        when (it.responseData) {
                            is LinkedTreeMap<*, *> -> {
                                GsonUtils.fromJson(it.responseData.toJson(), Any::class.java)

                                //修改成功后，更新当前状态
                                viewModel.chatMode.setValue(successAiMode)
                                // If aiInfo holds nothing, only the chatMode value is updated.
                                viewModel.aiInfo.get()?.chatMode = successAiMode
                                appViewModel.refreshDiyListEvent.setValue(1)
                                appViewModel.refreshAiInfo(viewModel.aiMid)
                                // For example, successAiMode 2 fills the message with the
                                // strategy_mode string, and any other value such as 1 uses
                                // chat_mode.
                                ToastUtils2.show(
                                    ToastUtils2.formatString(
                                        R.string.the_default_mode_has_been_switched_to_,
                                        if(successAiMode == 2)
                                            ToastUtils2.getString(R.string.strategy_mode)
                                        else
                                            ToastUtils2.getString(R.string.chat_mode)
                                    )
                                )

                            }

                            else -> {
                                //修改成功后，更新当前状态
                                viewModel.chatMode.setValue(successAiMode)
                                viewModel.aiInfo.get()?.chatMode = successAiMode
                                appViewModel.refreshDiyListEvent.setValue(1)
                                appViewModel.refreshAiInfo(viewModel.aiMid)
                                ToastUtils2.show(
                                    ToastUtils2.formatString(
                                        R.string.the_default_mode_has_been_switched_to_,
                                        if (successAiMode == 2) {
                                            ToastUtils2.getString(R.string.strategy_mode)
                                        } else {
                                            ToastUtils2.getString(R.string.chat_mode)
                                        }
                                    )
                                )
                            }
                        }
                    } else {
                        // Throwing here routes a rejected response into the inner onFailure, with
                        // responseMsg used for both message fields.
                        throw AppException(
                            it.responseCode, it.responseMsg,
                            it.responseMsg
                        )
                    }
                }
            }.onFailure {
                // Handles rejected responses and any exception thrown while applying the result;
                // the dialog is already dismissed by this point.
                it.message?.logE()
                //打印错误消息
                it.printStackTrace()
                //失败回调
                val error = ExceptionHandle.toAppException(it, isToast).also { ErrorHandler.handle(it, errorDispose) }
                // With code 10007, aiInfo gets stgModeStatus 1 and chatMode 1 while the chatMode
                // value becomes -1, the same as in the outer handler.
                if (error.errCode == 10007) {
                    viewModel.aiInfo.get()?.stgModeStatus = 1
                    viewModel.aiInfo.get()?.chatMode = 1
                    viewModel.chatMode.setValue(-1)
                }
            }
        }.onFailure {
            // Reached when the request itself throws, so the dismiss in the success path never ran
            // and must happen here; the log is tagged with the owning class's simple name.
            thisRequest.loadingChange.dismissDialog.postValue(false)
            it.message?.logE(thisRequest.javaClass.simpleName, true)
            //打印错误消息
            it.printStackTrace()
            //失败回调
            val error = ExceptionHandle.toAppException(it, isToast).also { ErrorHandler.handle(it, errorDispose) }
            // Same reset as the inner handler, so code 10007 is handled alike whether it arises
            // from the request or from the response code.
            if (error.errCode == 10007) {
                viewModel.aiInfo.get()?.stgModeStatus = 1
                viewModel.aiInfo.get()?.chatMode = 1
                viewModel.chatMode.setValue(-1)
            }

        }
    }
}
