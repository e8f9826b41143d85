/*
 * Applies the result of an edit-price request to the showcase view model. On a successful response
 * it may toast the server message, writes price into the formatted coin label and priceInt into
 * the gallery item, and notifies the activity's static listener with the updated item. It then
 * shows a confirmation toast and dismisses dialog. Otherwise it throws an AppException built from
 * the response code and message, leaving the UI and dialog unchanged.
 */
package com.prinerix.ailover.diy.viewmodel

import android.app.Dialog
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.ui.ShowcaseLargeImgActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowcaseLargeImgViewModelRequestEditPriceInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ShowcaseLargeImgViewModel,
    private val price: String,
    private val priceInt: Int,
    private val dialog: Dialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The server-message toast runs in a child coroutine of scope, so invoke does not
                // wait for it.
                scope.launch {
                    ToastUtils2.showText(response.responseMsg)
                }
            }
            val responseData = response.responseData
            if (responseData is LinkedTreeMap<*, *>) {
                val json = toJson(responseData)
                GsonUtils.fromJson(json, Any::class.java)
            } else null

            // 更新UI显示
            val formattedPrice =
                String.format(viewModel.getString(R.string.s_coin), price)
            viewModel.priceText.set(formattedPrice)
            viewModel.galleryItem.coin = priceInt
            // The listener receives the item after coin has been updated, so it sees the new
            // price; if no listener is set, the call is skipped.
            ShowcaseLargeImgActivity.showcaseViewListener?.onSetCoverClick(viewModel.galleryItem)
            ToastUtils2.showToast(R.string.price_changed_successful)
            dialog.dismiss()
        } else {
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}
