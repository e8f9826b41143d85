/*
 * Handles the set-cover response. On success it can toast the server message, then marks the
 * current gallery item as cover, passes it to the showcase listener and refreshes the display
 * state. An unsuccessful response becomes an AppException carrying the response code and message,
 * which leaves invoke and skips the refresh.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.ui.ShowcaseLargeImgActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the response of the set-cover request: marks the current item as cover,
 * notifies the showcase screen and refreshes the list.
 */
class ShowcaseLargeImgViewModelSetCoverInlinedRequestDefaultClosure1x1(
    private val baseResponse: BaseResponse<Any>,
    private val isToastSucceed: Boolean,
    private val viewModel: ShowcaseLargeImgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (baseResponse.isSuccess()) {
            // The toast is launched in the given scope, so invoke goes on without waiting for it.
            if (isToastSucceed) scope.launch {
                ToastUtils2.showToast(
                    baseResponse.responseMsg
                )
            }
            val data = baseResponse.responseData
            // Both branches end with the same toast, cover flag and listener call; the map branch
            // first round-trips the data through JSON.
            when (data) {
                is LinkedTreeMap<*, *> -> {
                    val stringData = data.let { JsonConverter.toJson(it) }
                    GsonUtils.fromJson(stringData, Any::class.java)
                    ToastUtils2.showToastRes(R.string.set_as_cover_successful)
                    viewModel.galleryItem.isCover = true
                    // The listener is nullable, so with none registered only the cover flag
                    // changes.
                    ShowcaseLargeImgActivity.showcaseViewListener?.onDeleteClick(viewModel.galleryItem)
                }
                else -> {
                    ToastUtils2.showToastRes(R.string.set_as_cover_successful)
                    viewModel.galleryItem.isCover = true
                    ShowcaseLargeImgActivity.showcaseViewListener?.onDeleteClick(viewModel.galleryItem)
                }
            }
        } else {
            throw AppException(
                baseResponse.responseCode,
                baseResponse.responseMsg,
                baseResponse.responseMsg
            )
        }
        // Reached only on success, since the else branch throws.
        viewModel.updateDisplayState()
    }
}
