/*
 * Loads one page of the AI diy list and merges it into a DiyListViewModel, shaped as a suspend
 * function taking a coroutine scope. The outer runCatching covers the optional loading dialog and
 * the network call. Its success branch dismisses the dialog, then an inner runCatching checks the
 * response's success flag, turns the payload into a DiyBean and updates the paging state. Both
 * failure branches log the error, pass it to ErrorHandler and recompute listEmpty from the current
 * list.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logInfo as log
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import app.diy.DiyBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DiyListViewModelGetDiyAiListInlinedRequestDefaultClosure(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val loadingMessage: String,
    private val isToastSucceed: Boolean,
    private val isToast: Boolean,
    private val errorDispose: ((AppException) -> Unit)?,
    private val page: Int,
    private val viewModel: DiyListViewModel,
    private val responsePage: Int,
    outerViewModel: DiyListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            if (isShowDialog) {
                model.loadingChange.showDialog.postValue(loadingMessage)
            }
            // The page number is sent as a string under the key page in the request map.
            val map = hashMapOf<String,String>("page" to page.toString())
            NetworkApiService.requestGetMap<Any>("/v2/ai/diyList",map)
        }.onSuccess {
            model.loadingChange.dismissDialog.postValue(false)
            runCatching {
                coroutineScope {
                    if (it.isSuccess()) {
                        // The success toast runs in a child launch, so coroutineScope waits for it
                        // before the inner block completes.
                        if (isToastSucceed) launch(
                            block = DiyListViewModelGetDiyAiListInlinedRequestDefaultClosure1x1x1(
                                it
                            )
                        )
                        // responseData may still be a raw Gson map and then has to be parsed again
                        val bean = if (it.responseData is LinkedTreeMap<*, *>) {
                            GsonUtils.fromJson(toJson(it.responseData), DiyBean::class.java)
                        } else {
                            it.responseData as DiyBean
                        }
                        // More pages are assumed while num reaches limit: num 20 with limit 20
                        // gives true, and num 7 with limit 20 gives false.
                        viewModel.loadingMore = bean.num >= bean.limit
                        viewModel.emptyHint.value = bean.list.isEmpty()
                        // Page 1 replaces the accumulated list, while any later page appends to
                        // it.
                        if (responsePage == 1){
                            viewModel.page.list.clear()
                        }
                        viewModel.page.list.addAll(bean.list)
                        // The next index follows the page this response answered, so responsePage
                        // 3 sets pageIndex to 4.
                        viewModel.pageIndex = responsePage + 1
                        viewModel.listEmpty.value = viewModel.page.list.isEmpty()
                    } else throw AppException(
                        it.responseCode,
                        it.responseMsg,
                        it.responseMsg
                    )
                }
            }.onFailure { failure ->
                failure.message?.log()
                failure.printStackTrace()
                // Inner failures include a non-success response, rethrown as an AppException with
                // responseCode and responseMsg, and payload conversion errors.
                val error = ExceptionHandle.toAppException(failure, isToast)
                ErrorHandler.handle(error, errorDispose)
                viewModel.listEmpty.value = viewModel.page.list.isEmpty()
            }
        }.onFailure {
            // The dialog is dismissed here as well, because an outer failure never reaches the
            // success branch.
            model.loadingChange.dismissDialog.postValue(false)
            it.message?.let { it1 ->
                it1.logWithTag(model.javaClass.simpleName,true)
            }
            it.printStackTrace()
            val error = ExceptionHandle.toAppException(it, isToast)
            ErrorHandler.handle(error, errorDispose)
            // listEmpty comes from the kept list, so a failed later page still reports the earlier
            // rows as present.
            viewModel.listEmpty.value = viewModel.page.list.isEmpty()
        }
    }
}
