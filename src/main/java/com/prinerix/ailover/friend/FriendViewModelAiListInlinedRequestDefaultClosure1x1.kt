/*
 * Processes a friend-list response. An unsuccessful response is rejected with an AppException.
 * Otherwise the payload becomes a FriendAIListBean, which is cached and then copied into the
 * FriendViewModel, with friendsLoaded set last.
 */
package com.prinerix.ailover.friend

import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.CoroutineScope
import app.config.ConfigProvider
import app.config.DiyConfigHolder

/**
 * 好友列表请求成功后的数据处理
 */
class FriendViewModelAiListInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val viewModel: FriendViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!response.isSuccess()) {
            //数据合法性判断，抛出应用级别异常
            throw AppException(
                response.getResponseCode(),
                response.getResponseMsg(),
                response.getResponseMsg()
            )
        }
        //返回真实类型数据
        val responseData = response.getResponseData()
        // Gson yields a LinkedTreeMap when the target type is unknown, so the map is written back
        // to JSON and parsed as FriendAIListBean. Any other payload is cast directly, and the cast
        // fails if it is not that type.
        val bean = (if (responseData is LinkedTreeMap<*, *>) {
            val gson = toJson(responseData)
            GsonUtils.fromJson(gson, FriendAIListBean::class.java)

        } else {
            responseData as FriendAIListBean
        })
        // The bean is cached before the ViewModel is updated, so loadCachedFriends can later read
        // the same data.
        ConfigProvider.saveFriendList(bean)

        // 检查是否有已选择的好友（修改成员变量）
        for (friend in bean.friends) {
            if (friend.isChoose) {
                // This only ever sets the flag to true, so a list with no chosen friend leaves an
                // earlier true value in place.
                viewModel.hasChosen = true
                break
            }
        }

        // Appends without clearing, so friends already in the list remain.
        viewModel.friends.addAll(bean.friends)
        // Prefers the counts held in DiyConfigHolder and falls back to the response; for example,
        // a null user gives bean.sendNum.
        viewModel.sendNum.set(DiyConfigHolder.userInfo.user?.sendNum ?: bean.sendNum)
        viewModel.vipStatus.set(DiyConfigHolder.userInfo.vip?.vipStatus ?: bean.vipStatus)
        viewModel.friendsLoaded.value = true
    }
}
