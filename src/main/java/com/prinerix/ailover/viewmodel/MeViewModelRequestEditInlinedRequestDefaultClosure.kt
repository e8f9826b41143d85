/*
 * Runs the nickname-and-sex update as a suspend function that takes a coroutine scope. It can post
 * a loading dialog, sends the name and sex to the update endpoint, then checks the response code
 * inside a nested coroutineScope. On success it writes the new values into the cached user, saves
 * the user info, shows a saved toast and closes the view model's dialog. Both a failed call and a
 * failure while handling the result are logged, then passed through ErrorHandler with the optional
 * errorDispose callback.
 */
package com.prinerix.ailover.viewmodel

import app.config.DiyConfigHolder
import app.config.UserManager
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import model.UserInfo

/**
 * 修改昵称和性别的请求，成功后更新本地用户信息并关闭 dialog
 */
class MeViewModelRequestEditInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val thisRequest: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val simpleInfo: UserInfo,
    private val resultSimpleInfo: UserInfo,
    private val viewModel: MeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The outer runCatching covers only the dialog post and the network call, so only errors
        // from those two steps reach the outer onFailure.
        runCatching {
            // 如果需要显示dialog 等待提示
            if (isShowDialog) {
                thisRequest.loadingChange.showDialog.postValue(loadingMessage)
            }
            NetworkApiService.post<Any>("/v2/user/updateMyInfo", HashMap<String, String>().apply {
                put("nickname", simpleInfo.name)
                put("sex", simpleInfo.sex.toString())
            })
        }.onSuccess { response ->
            thisRequest.loadingChange.dismissDialog.postValue(false)
            // A second runCatching handles a bad result code or an error while updating the cache;
            // by this point the dialog has already been dismissed.
            runCatching {
                //校验请求结果码是否正确，不正确会抛出异常走下面的onFailure
                coroutineScope {
                    if (!response.isSuccess()) {
                        throw AppException(
                            response.responseCode,
                            response.responseMsg,
                            response.responseMsg
                        )
                    }
                    if (isToastSucceed) {
                        // The success toast runs as a child coroutine, so coroutineScope does not
                        // return until it finishes.
                        launch(block = MeViewModelRequestEditInlinedRequestDefaultClosure1x1x1(response))
                    }
                    val responseData = response.responseData
                    if (responseData is LinkedTreeMap<*, *>) {
                        GsonUtils.fromJson(JsonConverter.toJson(responseData), Any::class.java)
                    }
                    // The cache takes its values from resultSimpleInfo, while the request body was
                    // built from simpleInfo; the safe calls write nothing when no user is cached.
                    DiyConfigHolder.userInfo.user?.nickname = resultSimpleInfo.name
                    DiyConfigHolder.userInfo.user?.sex = resultSimpleInfo.sex
                    UserManager.saveUserInfo(UserManager.loadUserInfo())
                    ToastUtils2.showRes(R.string.save_success)
                    viewModel.dialog?.dismiss()
                    viewModel.dialog = null
                }
            }.onFailure { e ->
                e.message?.let { message ->
                    message.logError()
                }
                //打印错误消息
                e.printStackTrace()
                // Unlike the outer branch, this branch logs without a tag; the error is converted
                // with isToast and handed to ErrorHandler.
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            }
        }.onFailure {
            // The dialog is dismissed here too, because the call failed before the success branch
            // could dismiss it.
            thisRequest.loadingChange.dismissDialog.postValue(false)
            it.message?.let { message ->
                message.logError(thisRequest.javaClass.simpleName, true)
            }
            it.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
        }
    }
}
