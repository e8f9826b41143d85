/*
 * A suspend closure that shows the response message as a toast, ignoring the scope it receives.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import kotlinx.coroutines.CoroutineScope

/**
 * 换衣结束结果提示逻辑：展示接口返回的提示信息。
 *
 * 另见:
 * - [com.prinerix.ailover.changeclothes.viewmodel.ClothesCreateViewModel]
 */
class ClothesCreateViewModelNextOverResultInlinedRequestDefaultClosure1x1x1(private val response: BaseResponse<*>) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		ToastUtils2.show(response.responseMsg)
	}
}
