/*
 * Runs the user homepage request as a suspend block. It optionally posts a loading message, sends
 * uid and page to "/v2/user/homepage", then dismisses the dialog. A successful response becomes a
 * UserInfoBean whose aiList is merged into userInfoList, and on the first page it also fills the
 * header fields. A failed call and an unsuccessful response both end in logging,
 * ErrorHandler.handle and the same failure state: likeState set from whether the list is empty,
 * and likeCount set to -2.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.info.model.UserInfoBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * UserInfoViewModel.getData 的请求协程：请求用户主页数据，成功后刷新列表与页面状态，失败时统一处理异常。
 */
class UserInfoViewModelGetDataInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val viewModel: UserInfoViewModel,
    private val page: Int,
    private val currentPageSnapshot: Int,
    private val isFirst: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the setup and the network call sit in this try, so failures here skip all response
        // processing through the return below.
        val response = try {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            val params = HashMap<String, String>()
            params["uid"] = viewModel.targetUserId
            params["page"] = page.toString()
            NetworkApiService.requestGetMap<Any>("/v2/user/homepage", params)
        } catch (t: Throwable) {
            // The dialog is dismissed here as well, because the return stops the dismiss call that
            // follows this try.
            model.loadingChange.dismissDialog.postValue(false)
            t.message?.let { it.logError(model.javaClass.simpleName, true) }
            t.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(t, isToast), errorDispose)
            viewModel.likeState.value = viewModel.userInfoList.isEmpty()
            viewModel.likeCount.value = -2
            return
        }
        model.loadingChange.dismissDialog.postValue(false)
        try {
            // coroutineScope waits for the launched toast child before returning. It also passes
            // any exception thrown inside, including the AppException below, to the catch at the
            // end.
            coroutineScope {
                if (response.isSuccess()) {
                    if (isToastSucceed) {
                        launch(block = UserInfoViewModelGetDataInlinedRequestDefaultClosure1x1x1(response))
                    }
                    // Because the request is typed as Any, Gson may hand back a generic
                    // LinkedTreeMap, so the data is written back to JSON and parsed again as
                    // UserInfoBean.
                    val infoBean = if (response.responseData is LinkedTreeMap<*, *>) {
                        GsonUtils.fromJson(
                            JsonConverter.toJson(response.responseData),
                            UserInfoBean::class.java
                        )
                    } else {
                        response.responseData as UserInfoBean
                    }
                    // The next page index comes from the snapshot, not from page; a snapshot of 1
                    // gives pageIndex 2.
                    viewModel.pageIndex = currentPageSnapshot + 1
                    // Only the first page clears the list and resets the title, head picture and
                    // type, so later pages append.
                    if (currentPageSnapshot == 1) {
                        viewModel.userInfoList.clear()
                        viewModel.titleField.set(infoBean.userName)
                        viewModel.messageLiveData.value = infoBean.headPic
                        viewModel.countField.set(infoBean.type)
                    }
                    // loadUserInfo is called only on the first load and only when type is not 3.
                    if (isFirst && infoBean.type != 3) {
                        viewModel.loadUserInfo()
                    }
                    viewModel.userInfoList.addAll(infoBean.aiList)
                    viewModel.likeState.value = viewModel.userInfoList.isEmpty()
                    viewModel.followState.value = infoBean.aiList.isEmpty()
                    // A first page with 5 items sets -1, while page 3 with 5 items sets 5.
                    viewModel.likeCount.value = if (currentPageSnapshot == 1) -1 else infoBean.aiList.size
                } else {
                    // An unsuccessful response is thrown so that it goes through the same catch as
                    // any other processing error.
                    throw AppException(
                        response.responseCode,
                        response.responseMsg,
                        response.responseMsg
                    )
                }
            }
        } catch (e: Throwable) {
            e.message?.let { it.logError() }
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), errorDispose)
            viewModel.likeState.value = viewModel.userInfoList.isEmpty()
            viewModel.likeCount.value = -2
        }
    }
}
