/*
 * Applies a clothes-config response to a ClothesCreateViewModel. On success it may launch a
 * success closure, turns the payload into a ClothesConfig, and publishes the gender-specific list,
 * scenes and tips. It compares the config's latest clothing and shop ids with ids stored under
 * keys built from uid and mid, and sets a loading flag for each one the server has newer. A failed
 * response is thrown as an AppException.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import app.config.DiyConfigHolder
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.changeclothes.beans.ClothesConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 换衣配置结果应用逻辑：将接口返回映射成页面可直接消费的 UI 状态。
 *
 * 另见:
 * - [com.prinerix.ailover.changeclothes.viewmodel.ClothesCreateViewModel]
 */
class ClothesConfigApply(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ClothesCreateViewModel,
    private val gender: Int,
    private val mid: String
) {
    suspend fun run(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                scope.launch(block = ClothesCreateViewModelGetClothesConfigInlinedRequestDefaultClosure1x1x1(response))
            }
            response.responseData.let {
                // 未按实体解析的响应数据先转成 JSON 再解析
                val c = if (it is LinkedTreeMap<*, *>) {
                    // A LinkedTreeMap means the payload was parsed without a target type.
                    GsonUtils.fromJson(JsonConverter.toJson(it), ClothesConfig::class.java)
                } else {
                    // Any other payload, null included, fails this cast, and the exception goes to
                    // the caller's catch.
                    it as ClothesConfig
                }
                // Gender 1 selects maleCloths; every other value, 0 included, selects
                // femaleCloths.
                if (gender == 1) {
                    viewModel.clothesConfigList.value = c.maleCloths
                } else {
                    viewModel.clothesConfigList.value = c.femaleCloths
                }
                viewModel.sortedClothesList.value = c.scenes
                // A null vip entry counts as non-VIP and gets the plain tips.
                viewModel.noticeMsgs = if (DiyConfigHolder.userInfo.vip?.isVip == true) c.vipTips else c.tips

                val clothesId = MmkvUtils.getLong(
                    "${DiyConfigHolder.userInfo.user?.uid}-_lastSeenClothesId_-$mid",
                    0L
                )
                // A stored 0 means nothing was saved yet; the current id is saved and used, so the
                // first load never sets the flag.
                val lastClothingId = if (clothesId == 0L) {
                    // 首次读取时记录当前最新的衣服 id
                    MmkvUtils.put(
                        "${DiyConfigHolder.userInfo.user?.uid}-_lastSeenClothesId_-$mid",
                        c.lastClothingId
                    )
                    c.lastClothingId
                } else {
                    clothesId
                }
                // Example: stored 5 and config 8 gives true; equal ids give false.
                viewModel.clothesLoading.value = c.lastClothingId > lastClothingId

                val shopId = MmkvUtils.getLong(
                    "${DiyConfigHolder.userInfo.user?.uid}-_lastSeenShopId_-$mid",
                    0L
                )
                viewModel.picsLoading.value = c.lastShopId > shopId

                viewModel.createStartTime = c.lastClothingId
                viewModel.createEndTime = c.lastShopId
            }
        } else {
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
    }
}
