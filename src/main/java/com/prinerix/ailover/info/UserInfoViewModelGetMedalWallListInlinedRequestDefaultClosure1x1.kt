/*
 * Processes a medal wall response that has already been received. It throws AppException when the
 * response is not successful, may launch a toast with the message, turns the data into a
 * MedalListBean and appends its list to medalList.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.set.model.MedalListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 勋章墙请求的响应处理：校验结果后刷新勋章列表及其状态。
 */
class UserInfoViewModelGetMedalWallListInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: UserInfoViewModel,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            // Nothing is caught here, so the exception reaches the caller of invoke.
            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
        }
        if (isToastSucceed) {
            scope.launch { ToastUtils2.showToast(response.responseMsg) }
        }
        // The data is turned back into JSON and parsed again when Gson returned a generic
        // LinkedTreeMap rather than a MedalListBean.
        val infoBean = if (response.responseData is LinkedTreeMap<*, *>) {
            GsonUtils.fromJson(
                JsonConverter.toJson(response.responseData),
                MedalListBean::class.java,
            )
        } else {
            response.responseData as MedalListBean
        }
        // Page 1 sets medalPageIndex to 2 and clears the list first, while page 2 sets 3 and
        // appends.
        viewModel.medalPageIndex = page + 1
        if (page == 1) {
            viewModel.medalList.clear()
        }
        viewModel.medalList.addAll(infoBean.list)
        viewModel.medalEmpty.value = true
        // This is true when the list is null or empty.
        viewModel.medalLoading.value = infoBean.list.isNullOrEmpty()
    }
}
