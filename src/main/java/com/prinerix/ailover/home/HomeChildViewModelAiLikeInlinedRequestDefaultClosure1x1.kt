/*
 * Handles the server's reply to a like request. A failed response is thrown as an AppException,
 * and the server message is optionally shown as a toast. The like state on the given bean is then
 * flipped and published through appViewModel so other pages can sync. Both branches for
 * responseData update the bean the same way.
 */
package com.prinerix.ailover.home

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.model.LikeStateSynBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 点赞请求返回后的处理：切换点赞状态并同步给其他页面
class HomeChildViewModelAiLikeInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val bean: HomeListBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws before touching the bean, so a failed request leaves its like state unchanged.
        if (!response.isSuccess()) {
            throw AppException(
                response.responseCode,
                response.responseMsg,
                response.responseMsg
            )
        }
        if (isToastSucceed) {
            // The toast runs in its own coroutine and does not hold up the state update below.
            scope.launch {
                ToastUtils2.show(response.responseMsg)
            }
        }

        val responseData = response.responseData
        // Gson turns untyped data into a LinkedTreeMap, so the data is round-tripped through JSON
        // to read it as a HomeBean.
        if (responseData is LinkedTreeMap<*, *>) {
            val item = GsonUtils.fromJson(
                JsonConverter.toJson(responseData),
                HomeBean::class.java
            )
            // The toggle depends only on local state: isLike false with likeNum 5 becomes true
            // with 6, and a second call brings it back to false with 5.
            bean.isLike = !bean.isLike
            bean.likeNum = if (bean.isLike) bean.likeNum + 1 else bean.likeNum - 1
            appViewModel.likeStateSynLiveData.value = LikeStateSynBean(
                mid = bean.mid, likeNum = bean.likeNum
                , isLike = bean.isLike
            )
        } else {
            // Any non-map data, including null, is cast straight to HomeBean.
            val item = responseData as HomeBean?
            bean.isLike = !bean.isLike
            bean.likeNum = if (bean.isLike) bean.likeNum + 1 else bean.likeNum - 1
            appViewModel.likeStateSynLiveData.value = LikeStateSynBean(
                mid = bean.mid, likeNum = bean.likeNum
                , isLike = bean.isLike
            )
        }
    }
}
