/*
 * Handles a set-cover response as a coroutine block. It rejects an unsuccessful response with an
 * AppException, and it can toast the server message in a child coroutine. It then toggles the
 * cover flag on the given card: a card that is already the cover is cleared, and otherwise every
 * card in viewModel.cards is re-marked so that only the chosen one is the cover. success runs only
 * after the flag change.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.info.model.CardListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AiShowcaseViewModelSetCoverInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val bean: CardListBean,
    private val viewModel: AiShowcaseViewModel,
    private val success: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The throw leaves invoke, so no flag changes and success is never called.
        if (!response.isSuccess()) {
            throw AppException(
                response.responseCode, response.responseMsg, response.responseMsg
            )
        }
        if (isToastSucceed) {
            scope.launch {
                ToastUtils2.show(response.responseMsg)
            }
        }
        when (val responseData = response.responseData) {
            is LinkedTreeMap<*, *> -> GsonUtils.fromJson(responseData.toJson(), Any::class.java)
            else -> responseData
        }
        // Unsetting changes only this card and leaves the others as they are.
        if (bean.isCover) {
            ToastUtils2.show(viewModel.getString(R.string.unset_as_cover))
            bean.isCover = false
        } else {
            // Only the chosen card stays marked as cover
            viewModel.cards.value.forEach {
                // Identity comparison marks only the exact bean instance, so an equal copy in the
                // list would not be marked.
                it.isCover = it === bean
            }
            ToastUtils2.show(viewModel.getString(R.string.set_as_cover_successful))
        }
        success()
    }
}
