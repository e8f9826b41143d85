/*
 * Handles a publish-state response for the large clothes image view. A failed response is turned
 * into a thrown AppException. A successful one optionally toasts its message, then flips the
 * item's isPublish flag, updates the sale button label to match, and sets resultEvent to 2 for
 * observers.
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

class ClothesLargeImgViewModelModifyClothesStateRequestNetInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ClothesLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 接口失败
        if (!response.isSuccess()) {
            // The response message fills both message fields, so the error reaches whoever runs
            // this block instead of changing state.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        } else {
            // 数据成功
            // 在协程作用域中启动一个新的协程
            if (isToastSucceed) {
                scope.launch {
                    // 异步显示成功信息
                    ToastUtils2.show(response.responseMsg)
                }
            }
            val resObj = response.responseData
            if (resObj is LinkedTreeMap<*, *>) {
                val json = JsonConverter.toJson(resObj)
                GsonUtils.fromJson(
                    json,
                    Any::class.java
                )
            }
            // Each success toggles the flag; for example, false becomes true, so the label becomes
            // "停止出售", and a second success flips it back.
            viewModel.clothesItemBean.let {
                it.isPublish = !it.isPublish
                viewModel.saleActionText.set(
                    if (it.isPublish) "停止出售" else "公开出售"
                )
                viewModel.resultEvent.value = 2
            }
        }
    }
}
