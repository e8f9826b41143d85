/*
 * Handles the response of a profile update that includes an avatar, inside a coroutine scope. A
 * failed result code throws AppException, and a successful one can toast the server message in a
 * child coroutine. The avatar URL is then read from the response data into the view model's fields
 * and into the cached user before saving and closing the dialog.
 */
package com.prinerix.ailover.viewmodel

import app.config.DiyConfigHolder
import app.config.UserManager
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.model.UpdateMyInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.UserInfo

/**
 * 处理修改资料(含头像)的请求结果，失败时抛出 [AppException]
 */
class MeViewModelRequestEditInlinedRequestDefaultClosure2x1(
    private val response: BaseResponse<Any>,
    private val isToastSucceed: Boolean,
    private val viewModel: MeViewModel,
    private val simpleInfo: UserInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //校验请求结果码是否正确，不正确则抛出异常
        if (!response.isSuccess()) {
            // The exception propagates to the caller and carries the response message in both
            // message arguments.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
        // 执行成功的回调
        if (isToastSucceed) {
            scope.launch {
                ToastUtils2.showText(response.responseMsg)
            }
        }
        val responseData: Any? = response.responseData
        // Data arriving as a Gson LinkedTreeMap is turned back into JSON and parsed into
        // UpdateMyInfoBean; any other value is cast directly, which throws if it is null or of
        // another type.
        val data = if (responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(JsonConverter.toJson(responseData), UpdateMyInfoBean::class.java)
        } else {
            responseData as UpdateMyInfoBean
        }
        viewModel.avatarUrl.set(data.headPicUrl)
        viewModel.taskFlag.set(true)
        // The safe calls skip these writes when no user is cached.
        DiyConfigHolder.userInfo.user?.nickname = simpleInfo.name
        DiyConfigHolder.userInfo.user?.sex = simpleInfo.sex
        DiyConfigHolder.userInfo.user?.headPic = data.headPicUrl
        DiyConfigHolder.userInfo.user?.headPicAudit = true
        UserManager.saveUserInfo(UserManager.loadUserInfo())
        ToastUtils2.showRes(R.string.save_success)
        viewModel.dialog?.dismiss()
        viewModel.dialog = null
    }
}
