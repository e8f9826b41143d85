/*
 * Handles the price-change response. An unsuccessful response throws an AppException built from
 * its code and message. Otherwise it can launch a toast with the server message, stores the new
 * price on the clothes item, updates priceText, emits result event 2 and dismisses the dialog if
 * it is showing. Both type branches make the same updates.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import android.app.Dialog
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//修改衣服价格
//更新UI
//关闭弹窗
class ClothesLargeImgViewModelSetClothesPriceInlinedRequestDefaultClosure1x1(
    val response: BaseResponse<*>,
    val isToastSucceed: Boolean,
    val viewModel: ClothesLargeImgViewModel,
    val price: String,
    val dialog: Dialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            // The caller catches this, and nothing below runs, so the price dialog stays open.
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
        // The toast runs as a child coroutine of the given scope.
        if (isToastSucceed) scope.launch {
            showClothesPriceToast(response)
        }
        when(response.responseData){
            is LinkedTreeMap<*, *> -> {
                val bean = JsonConverter.toJson(response.responseData)
                GsonUtils.fromJson(bean, Any::class.java)
                // price.toInt() throws for non-numeric text before any UI update; for example,
                // "30" gives coin 30 and the text "30金币".
                viewModel.clothesItemBean.coin = price.toInt()
                viewModel.priceText.set("${price}金币")
                viewModel.resultEvent.value = 2
                if(dialog.isShowing){
                    dialog.dismiss()
                }
            }
            else -> {
                viewModel.clothesItemBean.coin = price.toInt()
                viewModel.priceText.set("${price}金币")
                viewModel.resultEvent.value = 2
                if(dialog.isShowing){
                    dialog.dismiss()
                }
            }
        }


    }
}
