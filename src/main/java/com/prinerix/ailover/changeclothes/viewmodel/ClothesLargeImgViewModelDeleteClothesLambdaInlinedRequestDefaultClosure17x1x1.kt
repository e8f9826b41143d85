/*
 * Handles the delete-clothes response inside the caller's coroutine scope. On success it can toast
 * the server message, then shows the delete-success string and sets resultEvent to 3. On failure
 * it throws AppException, leaving the caller's catch to report it.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClothesLargeImgViewModelDeleteClothesLambdaInlinedRequestDefaultClosure17x1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ClothesLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) { // 成功，执行成功回调
            if (isToastSucceed) {
                // The server-message toast runs in its own launched coroutine, so it does not hold
                // up the rest of the success branch.
                scope.launch {
                    ToastUtils2.showToast(response.responseMsg)
                }
            }
            if(response.responseData is LinkedTreeMap<*, *>){
                val temp = JsonConverter.toJson(response.responseData)
                GsonUtils.fromJson(temp,Any::class.java)
            }
            ToastUtils2.showToastRes(R.string.clothes_delete)
            viewModel.resultEvent.value = 3
        } else { //请求失败，显示错误信息
            // The response message fills both message arguments of AppException.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}
