/*
 * Updates the user's nickname in two phases: a form POST that sends name under the nickname key,
 * then a coroutineScope block that checks the response and changes the locally cached user. A
 * non-success response is thrown as an AppException inside the second phase, so it reaches the
 * same catch as any other failure there and goes to ErrorHandler with errorDispose. The loading
 * dialog is dismissed once the request phase ends, whether the request returned or threw.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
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
import app.config.UserManager

/**
 * Sends the new nickname to the server and, on success, stores it in the
 * locally cached user.
 */
class MeViewModelUpdateMyInfoInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel, private val loadingMessage: String, private val isToastSucceed: Boolean
    , private val isToast: Boolean, private val errorDispose: ((AppException) -> Unit)?, private val name: String, private val userName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var response: BaseResponse<Any>

        try {
            if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
            val params = HashMap<String, String>()
            params["nickname"] = name
            response  = NetworkApiService.postFormRequest<Any>("/v2/user/updateMyInfo", params)
        } catch (e: Throwable) {
            model.loadingChange.dismissDialog.postValue(false)
            e.message?.let {
                it.logError(model.javaClass.simpleName, true
                )
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            // Returning here skips the second phase, because response is unassigned.
            return
        }
        model.loadingChange.dismissDialog.postValue(false)


        try {
            coroutineScope {
                // Throwing skips both toasts and the local update, and the catch below turns this
                // into the reported error.
                if (!response.isSuccess) throw AppException(
                    response.responseCode, response.responseMsg, response.responseMsg
                )

                // The toast runs as a child coroutine, so coroutineScope waits for it before
                // returning.
                if (isToastSucceed) launch { ToastUtils2.showToast(response.responseMsg) }

                // Map-shaped data is round-tripped through JSON; the result is not used.
                val responseData = response.responseData
                if (responseData is LinkedTreeMap<*, *>) {
                    GsonUtils.fromJson(JsonConverter.toJson(responseData), Any::class.java)
                }

                // The cached user receives userName, while the request sent name; if there is no
                // cached user, the safe call skips the assignment but the save still runs.
                UserManager.loadUserInfo().user?.nickname = userName
                UserManager.saveUserInfo(UserManager.loadUserInfo())
                // This toast is shown whenever the block gets this far, whatever isToastSucceed
                // is.
                ToastUtils2.showToast(R.string.save_success)
            }
        } catch (e: Throwable) {
            e.message?.let {
                it.logError()
            }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
        }
    }
}
