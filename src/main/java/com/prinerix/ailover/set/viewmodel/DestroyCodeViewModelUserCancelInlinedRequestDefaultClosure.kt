/*
 * Sends an account-cancellation request as a suspend function object and applies the result. It
 * optionally posts a loading message, sends the encrypted mobile number and the code, and hides
 * the loading on either outcome. A valid response clears the stored user keys, marks the app
 * logged out and flags the view model. Failures in sending or in checking the response are logged
 * and passed to ErrorHandler with errorDispose.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.ext.executeResponse
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.ErrorHandler
import com.prinerix.ailover.util.RsaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DestroyCodeViewModelUserCancelInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val thisRequest: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: DestroyCodeViewModel,
    owner: DestroyCodeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            //设置页面 loading 状态，页面可自行选择以何种方式实现 loading 布局
            if(isShowDialog){
                thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            }
            // Only the mobile number is RSA-encrypted; the code is sent as read from the view
            // model.
            var params=HashMap<String,String>()
            params.put("mobile", RsaUtils.encrypt(viewModel.mobile.get()))
            params.put("code", viewModel.code.get());
            // As the block's last expression, this call's result is the response handed to
            // onSuccess; any exception thrown before or during it goes to the outer onFailure.
            NetworkApiService.postMap<Any>("/v1/user/cancel", params)
        }.onSuccess { response ->
            //请求成功，关闭 loading
            thisRequest.loadingChange.dismissDialog.postValue(false)
            runCatching {
                //校验请求结果码是否正确，不正确会走 throw 逻辑
                executeResponse(response) {
                    if (isToastSucceed) {
                        launch { ToastUtils2.showToastMessage(response.getResponseMsg()) }
                    }
                    val data = response.getResponseData()
                    // Both branches clear the same three stored keys; the object converted from a
                    // map is not kept.
                    if(data is LinkedTreeMap<*, *>){
                        val json = JsonConverter.toJson(data);
                        GsonUtils.fromJson(json, Any::class.java);

                        MmkvUtils.removeUser(arrayOf("has_agreed_privacy", "login_mode", "user_info"));
                    }else {
                        MmkvUtils.removeUser(arrayOf("has_agreed_privacy", "login_mode", "user_info"));
                    }
                    // The logged-in flag is cleared before the view model is flagged, so observers
                    // see the logged-out state.
                    AppSettings.loggedIn = false;
                    viewModel.codeSentLiveData.value=true
                }
            }.onFailure { e ->
                e.message?.let {
                    it.logError()
                }

                e.printStackTrace()
                // 异常错误统一处理
                ErrorHandler.handle(
                    ExceptionHandle.toAppException(e, isToast),
                    errorDispose
                )
            }
        }.onFailure {
            // 请求失败，关闭 loading
            thisRequest.loadingChange.dismissDialog.postValue(false)
            it.message?.let {
                // Unlike the inner handler, this one passes the request's class name and a true
                // flag when logging.
                it.logError(thisRequest.javaClass.simpleName,
                    true
                )
            }

            it.printStackTrace()
            // 异常错误统一处理
            ErrorHandler.handle(
                ExceptionHandle.toAppException(it, isToast),
                errorDispose
            )
        }
    }
}
