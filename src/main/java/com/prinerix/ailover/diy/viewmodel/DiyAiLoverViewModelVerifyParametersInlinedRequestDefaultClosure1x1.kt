/*
 * Processes a verify response. On success it optionally toasts, converts the data to a
 * GalleryItem, writes its url and id into galleryItem and bgImage, then calls requestCheck(1). On
 * failure it throws an AppException for the caller's handler.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.GalleryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiyAiLoverViewModelVerifyParametersInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val galleryItem: GalleryItem,
    private val viewModel: DiyAiLoverViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            // The toast runs in a separately launched coroutine, so the rest of this method does
            // not wait for it.
            if (isToastSucceed)scope.launch{ ToastUtils2.show(response.responseMsg)  }
            // Map-shaped data is round-tripped through JSON into a GalleryItem. Other data is cast
            // directly, so a null or a different type fails the cast.
            val result = response.responseData.let {
                when (it) {
                    is LinkedTreeMap<*,*> -> {
                        GsonUtils.fromJson(JsonConverter.toJson(it),GalleryItem::class.java)
                    }
                    else -> it
                }
            } as GalleryItem
            galleryItem.url = result.url
            galleryItem.id = result.id

            viewModel.bgImage.set(result.url)

            // Runs only after galleryItem and bgImage already hold the new url.
            viewModel.requestCheck(1)

        }else{
            // The response message fills both message arguments.
            throw AppException(response.responseCode,response.responseMsg,response.responseMsg)
        }
    }
}
