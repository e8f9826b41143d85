/*
 * Fetches the current user's profile from the "/v1/user/getMyInfo" endpoint inside viewModelScope.
 * On a successful response it saves the user through UserManager, marks AppSettings as logged in
 * and publishes to userInfoState. Two nested runCatching blocks split the failures: the outer one
 * catches errors thrown by the request, and the inner one catches a non-success response or a
 * failed payload conversion. Both failure paths dismiss the loading dialog, log the error and hand
 * it to ErrorHandler with toasting enabled.
 */
package com.prinerix.ailover.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError as loge
import com.zenlenix.lib.ext.util.showToast as toToast
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.config.UserInfoBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.config.UserManager

open class LoginBaseViewModel : BaseViewModel() {

    // Whether the logged-in user still has to complete the profile
    val userInfoState = MutableLiveData<Boolean>()

    /**
     * Local flags fix the behaviour: no loading dialog, no success toast, an error toast, and no
     * custom error callback. Because isShowDialog is false, the dialog post below never runs.
     */
    fun getUserInfo() {
        val loadingMessage = getString(R.string.in_network_requesting)
        val isShowDialog = false
        val isToastSucceed = false
        val isToast = true
        val errDispose: ((AppException) -> Unit)? = null
        viewModelScope.launch {
            runCatching {
                if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
                NetworkApiService.requestGetMap<Any>("/v1/user/getMyInfo")
            }
                .onSuccess {
                    loadingChange.dismissDialog.postValue(false)
                    runCatching {
                        coroutineScope {
                            // A response whose isSuccess is false becomes an AppException, so it
                            // reaches the inner onFailure and nothing is saved.
                            if (!it.isSuccess()) {
                                throw AppException(
                                    it.responseCode,
                                    it.responseMsg,
                                    it.responseMsg
                                )
                            }
                            if (isToastSucceed) {
                                launch { it.responseMsg.toToast() }
                            }
                            // The payload may arrive as a raw Gson map instead of the bean
                            val bean = if (it.responseData is LinkedTreeMap<*, *>) {
                                GsonUtils.fromJson(
                                    JsonConverter.toJson(it.responseData),
                                    UserInfoBean::class.java
                                )
                            } else {
                                // A payload that is not a Gson map is cast directly, and a wrong
                                // type throws ClassCastException into the inner onFailure.
                                it.responseData as UserInfoBean
                            }
                            AppSettings.autoPlayVoiceFlag = null
                            UserManager.saveUserInfo(bean)
                            AppSettings.loggedIn = true
                            // The value is assigned directly because viewModelScope runs on the
                            // main thread, and a missing user yields false.
                            userInfoState.value = bean.user?.isUpdateInfo ?: false
                        }
                    }.onFailure {
                        it.message?.loge()
                        it.printStackTrace()
                        ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errDispose)
                    }
                }
                .onFailure {
                    // The dialog is dismissed on this path too, so both outcomes leave
                    // loadingChange the same.
                    loadingChange.dismissDialog.postValue(false)
                    it.message?.loge(this@LoginBaseViewModel.javaClass.simpleName, true)
                    it.printStackTrace()
                    ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errDispose)
                }
        }
    }
}
