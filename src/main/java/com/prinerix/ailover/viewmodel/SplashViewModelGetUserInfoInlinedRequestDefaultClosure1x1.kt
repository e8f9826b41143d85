/*
 * Turns a user-info response into a stored UserInfoBean and sets userInfoLiveData, running as a
 * suspend lambda on the caller's coroutine scope. A failed result code throws before anything is
 * saved, so the LiveData is set only after conversion and saving have completed.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.config.UserInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.config.UserManager

/**
 * Handles a successful user-info response: checks the result code, converts the data
 * to [UserInfoBean], stores it and notifies the view model.
 */
class SplashViewModelGetUserInfoInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            throw AppException(
                response.getResponseCode(),
                response.getResponseMsg(),
                response.getResponseMsg()
            )
        }
        if (isToastSucceed) {
            // The toast runs in its own child coroutine, so the conversion below does not wait for
            // it.
            scope.launch {
                ToastUtils2.show(response.getResponseMsg())
            }
        }
        val responseData = response.getResponseData()
        // Gson yields a LinkedTreeMap when the target type is erased, so the map is serialized
        // back to JSON and parsed as UserInfoBean. Any other value is cast directly, and a null or
        // differently typed value throws.
        if (responseData is LinkedTreeMap<*, *>) {
            val json = JsonConverter.toJson(responseData)
            GsonUtils.fromJson(json, UserInfoBean::class.java)
        } else {
            responseData as UserInfoBean
        }.let {
            UserManager.saveUserInfo(it)
            viewModel.userInfoLiveData.value = true
        }
    }
}
