/*
 * Handles a theme-list response inside a coroutine scope. On success it optionally shows the
 * message as a toast, turns the data into a ThemeListBean, stores it on the view model and calls
 * checkThemeLevel with the level given at construction. On failure it throws an AppException built
 * from the response code and message, so the caller's catch handles it.
 */
package com.prinerix.ailover.msg.viewmodel

import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.BaseResponse
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.msg.beans.ThemeListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 处理主题列表请求结果的协程体
 */
class ConversationViewModelGetThemeListInlinedRequestDefaultClosure1x1(
    private val response: BaseResponse<*>,
    private val isToastSucceed: Boolean,
    private val viewModel: ConversationViewModel,
    private val level: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccess()) {
            if (isToastSucceed) {
                // The toast runs in a launched child, so parsing continues without waiting for it.
                scope.launch {
                    ToastUtils2.show(response.getResponseMsg())
                }
            }
            // 响应数据为 LinkedTreeMap 时先转成 JSON 再解析为 ThemeListBean
            val themeListBean = when (val data = response.getResponseData()) {
                is LinkedTreeMap<*, *> -> {
                    // Untyped Gson data arrives as a LinkedTreeMap, so it is serialized back to
                    // JSON and parsed into the concrete bean.
                    val json = JsonConverter.toJson(data)
                    GsonUtils.fromJson(json, ThemeListBean::class.java)
                }
                else -> {
                    // A null value passes through the nullable cast, but any other type throws
                    // ClassCastException.
                    data as ThemeListBean?
                }
            }
            // 处理主题数据
            viewModel.themeList = themeListBean
            // Called only after themeList has been assigned.
            viewModel.checkThemeLevel(level)
        } else {
            // 如果请求获取主题列表失败，那么抛出异常
            throw AppException(
                response.getResponseCode(),
                response.getResponseMsg(),
                response.getResponseMsg()
            )
        }
    }
}
