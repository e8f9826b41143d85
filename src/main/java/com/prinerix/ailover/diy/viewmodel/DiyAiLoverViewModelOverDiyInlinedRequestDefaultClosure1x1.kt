/*
 * Handles the finish-DIY response: on success it optionally toasts the message, reads a MidBean
 * from the data, clears saved drafts, flags the user config as having created a DIY AI, signals a
 * list refresh and publishes mid on model.timestamp. A failed response is thrown as AppException
 * for the caller to catch.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.ext.util.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.diy.beans.MidBean
import com.prinerix.ailover.appViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.config.ConfigProvider
import app.config.DiyConfigHolder

/**
 * 处理完成DIY请求的响应
 */
class DiyAiLoverViewModelOverDiyInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val model: DiyAiLoverViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                scope.launch {
                    ToastUtils2.showToast(response.responseMsg)
                }
            }
            // Gson leaves generic data as a LinkedTreeMap, so it is re-serialized to JSON and
            // parsed as MidBean; any other type is cast directly.
            val midBean = if (response.responseData is LinkedTreeMap<*, *>) {
                val data = GsonUtils.fromJson(
                    (response.responseData as LinkedTreeMap<*, *>).toJson(),
                    MidBean::class.java
                )
                data
            } else {
                (response.responseData as MidBean)
            }
            MmkvUtils.removeKeys(model.buildSaveKey())

            // The draft key depends on fastMode: sex 1, uid u9 and fastMode false give
            // diy_generate_pic_save_1_u9, and a null uid formats as null.
            MmkvUtils.removeKeys(
                if (!model.fastMode) {String.format("diy_generate_pic_save_%s_%s", "${model.sex}", DiyConfigHolder.userInfo.user?.uid)}
                else {String.format("diy_fast_profile_save_%s_%s", "${model.sex}", DiyConfigHolder.userInfo.user?.uid)}
            )
            // If getUserBaseConfig returns null, apply yields null and null is passed on.
            ConfigProvider.setUserBaseConfig(ConfigProvider.getUserBaseConfig()?.apply {
                creatDiyAI = true
            })
            appViewModel.refreshDiyListEvent.setValue(0)

            model.timestamp.value = midBean.mid
        } else {
            throw  AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
    }
}
