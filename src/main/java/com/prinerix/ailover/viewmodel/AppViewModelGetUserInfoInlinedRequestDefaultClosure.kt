/*
 * Fetches the current user's info from "/v1/user/getMyInfo" and saves it through UserManager. This
 * runs as a suspend function of a CoroutineScope. It can post a loading message before the
 * request, and it dismisses the dialog whether the request succeeds or fails. Request failures go
 * to the outer onFailure. A non-success response, a bad payload or a save error goes to the inner
 * onFailure. Both handlers turn the error into an AppException using isToast and pass it, with
 * errorDispose, to ErrorHandler.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as loge
import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.config.UserInfoBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.config.UserManager

class AppViewModelGetUserInfoInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wrapping the dialog post and the request together routes an exception from either one to
        // the outer onFailure.
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.requestGetMap<UserInfoBean>("/v1/user/getMyInfo")
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                // coroutineScope waits for the launched toast before returning. A failure in any
                // child coroutine is rethrown here and caught by the surrounding runCatching.
                coroutineScope {
                    when {
                        response.isSuccess -> {
                            if (isToastSucceed)
                                launch { ToastUtils2.show(response.responseMsg) }
                            // A LinkedTreeMap payload is turned back into JSON and parsed as
                            // UserInfoBean. Any other payload is cast directly, and a wrong type
                            // throws ClassCastException into the inner handler.
                            val info = if (response.responseData is LinkedTreeMap<*, *>) {
                                GsonUtils.fromJson(response.responseData.toJson(), UserInfoBean::class.java)
                            } else {
                                response.responseData as UserInfoBean
                            }
                            UserManager.saveUserInfo(info)
                        }
                        else -> {
                            // The response message is passed as both the second and the third
                            // argument.
                            throw AppException(
                                response.responseCode,
                                response.responseMsg,
                                response.responseMsg
                            )
                        }
                    }
                }
            }.onFailure { e ->
                e.message?.run {
                    loge()
                }
                e.printStackTrace()
                val ex = ExceptionHandle.toAppException(e, isToast)
                ErrorHandler.handle(ex, errorDispose)
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.run {
                // Only this outer log passes the model's class name and true; the inner log uses
                // the defaults.
                loge(model.javaClass.simpleName, true)
            }
            e.printStackTrace()
            val ex = ExceptionHandle.toAppException(e, isToast)
            ErrorHandler.handle(ex, errorDispose)
        }
    }
}
