/*
 * Handles the AI info response. On success it optionally shows the message as a toast, builds an
 * AiInfoData, pads an empty privacy list, rebuilds the view model's cards and then publishes the
 * bean. Otherwise it throws an AppException built from the response code and message.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.info.model.AiInfoData
import com.prinerix.ailover.info.model.Gallery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AiInfoViewModelGetAiInfoInlinedRequestDefaultClosure1x1(
	private val response: BaseResponse<*>,
	private val isToastSucceed: Boolean,
	private val viewModel: AiInfoViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		if (response.isSuccess()) {
			if (isToastSucceed) {
				scope.launch { ToastUtils2.showToast(response.responseMsg) }
			}
			val rs = response.responseData
			// Gson parses untyped data as a LinkedTreeMap, so the map is written back to JSON and
			// parsed again as AiInfoData.
			val bean = (if (rs is LinkedTreeMap<*, *>) {
				GsonUtils.fromJson(rs.toJson(), AiInfoData::class.java)
			} else {
				rs as AiInfoData
			}).apply {
				// 私密相册为空时按数量补占位
				val privacyList = privacy
				if (privacyList != null && privacyList.isEmpty()) {
					// For example, privacyNum 3 with an empty list adds three Gallery("", false,
					// -1) placeholders.
					repeat(privacyNum) {
						privacyList.add(Gallery("", false, -1))
					}
				}
				// The cards are cleared first so repeated loads don't stack up, and the video, if
				// there is one, goes before the images.
				viewModel.cards.clear()

				galleryVideo?.let {
					viewModel.cards.add(it)
					viewModel.hasMore = false
				}
			}

			viewModel.cards.addAll(bean.images)
			viewModel.aiInfoLiveData.value = bean
		} else {
			throw AppException(
				response.responseCode,
				response.responseMsg,
				response.responseMsg
			)
		}
	}
}
