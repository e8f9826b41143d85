/*
 * Handles the server response of a buy request for the large clothes view and applies it to the
 * given view model. A failed response becomes an AppException, and success may show the server
 * message as a toast. The payload is turned into a BuyClothesResult, and its coin field chooses
 * between updating the price and marking the item as worn.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import beans.BuyClothesResult
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClothesLargeImgViewModelBuyClothesInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ClothesLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed response throws with the code and message, so nothing below touches the view
        // model.
        if (!response.isSuccess()) {
            throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
        }
        if (isToastSucceed) {
            // The toast runs in a child coroutine of the passed scope, so the rest of this method
            // does not wait for it.
            scope.launch { ToastUtils2.showToast(response.getResponseMsg()) }
        }
        val responseData = response.getResponseData()
        // Gson may hand back an untyped map; convert it into the result bean
        val data = if (responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(JsonConverter.toJson(responseData), BuyClothesResult::class.java)
        } else {
            // A payload that is null or of any other type fails this cast with an exception.
            responseData as BuyClothesResult
        }
        // With a non-null coin, the bean takes the returned price and resultEvent gets 2. The
        // action text is rebuilt, so coin 50 gives "50金币 购买并换装", and the optional msg is shown;
        // the success toast and cover change below are skipped.
        if (data.coin != null) {
            viewModel.clothesItemBean.coin = data.coin
            viewModel.resultEvent.value = 2
            viewModel.actionText.set("${viewModel.clothesItemBean.coin}金币 购买并换装")
            data.msg?.let { ToastUtils2.showToast(it) }
            return
        }
        // With a null coin the purchase counts as done: isCover becomes true, so coverHidden
        // becomes false, and resultEvent gets 4.
        ToastUtils2.showToast(R.string.clothes_buy_change_success)
        viewModel.clothesItemBean.isCover = true
        viewModel.coverHidden.set(!viewModel.clothesItemBean.isCover)
        viewModel.resultEvent.value = 4
    }
}
