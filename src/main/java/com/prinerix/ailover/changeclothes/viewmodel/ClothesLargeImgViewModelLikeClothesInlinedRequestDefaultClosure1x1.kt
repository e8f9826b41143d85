/*
 * Applies a like or unlike response to the view model as a suspend block over a CoroutineScope. A
 * failed response is thrown as an AppException before any state changes. Otherwise it can toast
 * the server message through scope.launch, then flip the item's like flag, move its like count by
 * one, refresh the display and set resultEvent to 5.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClothesLargeImgViewModelLikeClothesInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: ClothesLargeImgViewModel,
    val type: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data: Any?
        //网络请求是否成功，不成功throw 异常走onFailure逻辑
        if (!response.isSuccess()) {
            // The response message is passed twice, once for each message argument of
            // AppException.
            throw AppException(
                response.getResponseCode(),
                response.getResponseMsg(),
                response.getResponseMsg()
            )
        }
        //网络请求成功 判断是否提示请求成功信息
        if (isToastSucceed) scope.launch { ToastUtils2.showMessage(response.getResponseMsg()) }
        //拿到响应结果转换为需要的实体类
        data = response.getResponseData()
        if (data is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(
                JsonConverter.toJson(data), Any::class.java
            )
        }
        viewModel.clothesItemBean.isLike = !viewModel.clothesItemBean.isLike
        // isLike flips whatever type is, and only the direction of the count change depends on
        // type. For example, likeNum 10 becomes 9 when type is 2 and 11 for any other value.
        if (type != 2) {
            viewModel.clothesItemBean.likeNum = viewModel.clothesItemBean.likeNum + 1
        } else {
            viewModel.clothesItemBean.likeNum = viewModel.clothesItemBean.likeNum - 1
        }
        viewModel.updateLikeDisplay()
        viewModel.resultEvent.value = 5
    }
}
