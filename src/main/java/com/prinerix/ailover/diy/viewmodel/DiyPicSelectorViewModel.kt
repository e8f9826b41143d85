/*
 * Loads AI-generated images one page at a time for a picker screen and publishes the items and a
 * more-pages flag through LiveData. getAiGenerateList requests a page keyed by taskId and turns
 * the response into a QueryGenerateListBean. taskId is the shared cursor: a refresh resets it to
 * "0", and only a successful parse replaces it with the server's value, so a load-more call
 * continues from the last successful page.
 */
package com.prinerix.ailover.diy.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.QueryGenerateItemBean
import com.prinerix.ailover.diy.beans.QueryGenerateListBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DiyPicSelectorViewModel : BaseViewModel() {
    val generateItems = MutableLiveData<ArrayList<QueryGenerateItemBean>>()
    val hasMore = BooleanLiveData()
    /**
     * Paging cursor sent as the request's taskId; "0" asks for the first page.
     */
    var taskId: String = "0"
    fun getAiGenerateList(isRefresh: Boolean = true) {
        if (isRefresh) {
            taskId = "0"
        }
        // These flags are fixed here: the loading dialog and success toast never show, while
        // errors are always toasted.
        val isShowDialog = false
        val loadingMessage = getString(R.string.in_network_requesting)
        val isToastSucceed = false
        val isToast = true
        viewModelScope.launch {
            runCatching {
                if (isShowDialog) {
                    loadingChange.showDialog.postValue(loadingMessage)
                }
                val params = hashMapOf(
                    "taskId" to taskId
                )
                NetworkApiService.requestGetMap<Any>("/v1/ai/queryGenerateImages", params)
            }.onSuccess { response ->
                loadingChange.dismissDialog.postValue(false)
                runCatching {
                    coroutineScope {
                        // A failed response becomes an AppException, so the inner onFailure
                        // handles it the same way as a parsing error.
                        if (!response.isSuccess) {
                            throw AppException(
                                response.responseCode, response.responseMsg, response.responseMsg
                            )
                        }
                        if (isToastSucceed) {
                            launch {
                                ToastUtils2.showShort(response.responseMsg)
                            }
                        }
                        val responseData = response.responseData
                        // An untyped Gson map is serialized back to JSON and parsed into the bean
                        val itemBean = if (responseData is LinkedTreeMap<*, *>) {
                            GsonUtils.fromJson(
                                JsonConverter.toJson(responseData),
                                QueryGenerateListBean::class.java
                            )
                        } else {
                            responseData as QueryGenerateListBean
                        }
                        // The cursor moves only after parsing succeeds, so a failed page is asked
                        // for again with the same taskId.
                        taskId = itemBean.taskId.toString()
                        if (isRefresh) {
                            generateItems.value?.clear()
                            // A refresh publishes a new list holding only this page's items.
                            val tmpArray = ArrayList<QueryGenerateItemBean>()
                            tmpArray.addAll(itemBean.list)
                            generateItems.value = tmpArray
                        } else {
                            generateItems.value?.addAll(itemBean.list)
                            // Reassigning the same list notifies observers, since addAll alone
                            // does not; if no list was set yet, the page is dropped.
                            generateItems.value = generateItems.value
                        }
                        // An empty or null page ends paging, for example a page of 0 items sets
                        // hasMore to false.
                        hasMore.value = !itemBean.list.isNullOrEmpty()
                    }
                }.onFailure { e ->
                    e.message?.logError()
                    e.printStackTrace()
                    ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), null)
                }
            }.onFailure { e ->
                loadingChange.dismissDialog.postValue(false)
                e.message?.logError(this@DiyPicSelectorViewModel.javaClass.simpleName, true)
                e.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(e, isToast), null)
            }
        }
    }

}
