/*
 * Requests one page of a user's medal wall as a suspend block run with a coroutine scope. The
 * network call and the handling of its response each sit in their own runCatching. A failure in
 * either is logged, passed to ErrorHandler with the optional error callback, and ends with
 * medalEmpty set to true. The loading dialog is dismissed on both outcomes.
 */
package com.prinerix.ailover.info

import com.zenlenix.lib.ext.util.logError
import androidx.collection.arrayMapOf

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

//请求勋章墙
class UserInfoViewModelGetMedalWallListInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,    //是否显示加载框
    private val model: BaseViewModel,
    private val loadingMessage: String,   //加载框内容
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val error: ((AppException) -> Unit)?,
    private val viewModel: UserInfoViewModel,
    private val page: Int,
    secondViewModel: UserInfoViewModel,
    private val innerPage: Int,
    thirdViewModel: UserInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The dialog is shown only when isShowDialog is set, but dismissDialog is posted on
            // both outcomes regardless.
            if (isShowDialog) model.loadingChange.showDialog
                .postValue(loadingMessage)

            // uid comes from viewModel.targetUserId, and page is sent as decimal text, so page 2
            // becomes "2".
            var params = arrayMapOf<String, String>()
            params["uid"] = viewModel.targetUserId
            params["page"] = page.toString()


            //服务器获取勋章墙
            NetworkApiService.requestGetMap<Any>("/v1/user/medal", params)
        }.onSuccess { response ->
            model.loadingChange.dismissDialog.postValue(false)
            // 处理结果时的异常单独捕获
            runCatching {
                // coroutineScope waits for the 1x1 closure and any children it starts, so their
                // exceptions reach the onFailure below instead of escaping.
                coroutineScope(
                    UserInfoViewModelGetMedalWallListInlinedRequestDefaultClosure1x1(
                        response,
                        isToastSucceed,
                        viewModel,
                        innerPage
                    )
                )
            }.onFailure { e ->
                e.message?.logError()
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), error)
                viewModel.medalEmpty.value = true
            }
        }.onFailure { e ->
            model.loadingChange.dismissDialog.postValue(false)
            // Unlike the inner handler, this log passes the view model's class name and true.
            e.message?.logError(model.javaClass.simpleName, true)
            e.printStackTrace()
            ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), error)
            viewModel.medalEmpty.value = true
        }
    }
}
