/*
 * Binds a phone number to the account as a suspend block that can be launched on a coroutine
 * scope. It optionally posts a loading message, then sends the RSA-encrypted phone and the entered
 * code as a form post, and dismisses the dialog on either outcome. A successful response can show
 * a toast and sets userInfoState to true. A response that is not successful becomes an
 * AppException. Failures in the request and failures in handling the response are both logged.
 * Each is then converted and passed to ErrorHandler together with errorDispose.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as printLog
import com.zenlenix.lib.ext.util.logError as printTagLog
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.login.beans.LoginRespBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import com.prinerix.ailover.util.RsaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 绑定手机号请求
 */
class EnterVerifyViewModelRequestVerifyInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val requestViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: EnterVerifyViewModel,
    receiverViewModel: EnterVerifyViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Dialog posting, encryption and the request share this runCatching, so an exception from
        // any of them goes to the outer onFailure rather than escaping the caller's coroutine.
        runCatching {
            if (isShowDialog) {
                requestViewModel.loadingChange.showDialog.postValue(loadingMessage)
            }
            val params = HashMap<String, Any>()
            params["mobile"] = RsaUtils.encrypt(viewModel.phone)
            params["code"] = viewModel.code.get()
            // The result of this call becomes the response seen by onSuccess; the code and message
            // are read from it there.
            NetworkApiService.postForm<Any>("/v1/user/bindPhone", params)
        }
            .onSuccess { response ->
                requestViewModel.loadingChange.dismissDialog.postValue(false)
                //处理各种状态
                kotlin.runCatching {
                    // coroutineScope makes the toast launch a child, so this block waits for it,
                    // and an exception from it reaches the inner onFailure.
                    coroutineScope {
                        if (response.isSuccess()) {
                            //成功时处理一些事情
                            if (isToastSucceed) {
                                launch {
                                    ToastUtils2.show(response.responseMsg)
                                }
                            }
                            val loginBean = when (val data = response.responseData) {
                                is LinkedTreeMap<*, *> -> GsonUtils.fromJson(toJson(data), LoginRespBean::class.java)
                                else -> data as LoginRespBean?
                            }
                            // This is set only when isSuccess() is true, so observers are notified
                            // only after a successful bind.
                            viewModel.userInfoState.value = true
                        } else {
                            // Throwing here sends a server-side error code down the same inner
                            // onFailure path as a parse or cast failure.
                            throw AppException(
                                response.responseCode,
                                response.responseMsg,
                                response.responseMsg
                            )
                        }
                    }
                }.onFailure { e ->
                    //打印错误消息
                    e.message?.let {
                        // The message is logged only when present; the stack trace below is
                        // printed in every case.
                        it.printLog()
                    }
                    e.printStackTrace()
                    //失败回调
                    ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
                }
            }
            .onFailure { e ->
                //网络请求异常回调
                requestViewModel.loadingChange.dismissDialog.postValue(false)
                e.message?.let {
                    // The tag is the simple class name of requestViewModel, so the log shows which
                    // view model started the request.
                    it.printTagLog(requestViewModel.javaClass.simpleName, true)
                }
                e.printStackTrace()
                // isToast is passed into the conversion, so it controls toasting for network
                // errors and response errors alike.
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
    }
}
