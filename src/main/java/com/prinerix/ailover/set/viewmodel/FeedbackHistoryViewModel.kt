/*
 * Loads the user's feedback history page by page from the feedback list endpoint and exposes it as
 * an observable list plus an empty flag. reportList posts a map that carries the last loaded
 * item's id when continuing, converts the response data into FeedbackHistoryData, and appends to
 * or replaces the list depending on whether page 0 was requested. The page field is shared state:
 * each successful call advances it, so callers pass 0 to restart and rely on the default to load
 * the next page. Request and parsing failures are logged, turned into an AppException and passed
 * to ErrorHandler.
 */
package com.prinerix.ailover.set.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logWithTag
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.feedback.model.FeedbackHistoryData
import app.feedback.model.FeedbackHistoryDataItem

class FeedbackHistoryViewModel : BaseViewModel(){

    val feedbackList = ListLiveData<FeedbackHistoryDataItem>()
    val empty: BooleanLiveData = BooleanLiveData()

    /**
     * Next page index to request; 0 means a fresh load, and it is only advanced after a successful
     * response.
     */
    var page = 0

    /**
     * Defaults to the stored page, so repeated calls with no argument page forward, while passing
     * 0 restarts from the top.
     */
    fun reportList(page: Int = this.page) {
        this.page = page
        val s = getString(R.string.in_network_requesting)
        // These flags are fixed, so the loading dialog and success toast branches never run, while
        // errors are still converted with toast enabled.
        val isShowDialog = false
        val isToastSucceed = false
        val isToast = true
        viewModelScope.launch {
            runCatching {
                if (isShowDialog) {
                    loadingChange.showDialog.postValue(s)
                }
                val map = hashMapOf<String, String>()
                val listValue = feedbackList.value
                // 分页
                if (listValue.isNotEmpty() && page != 0) {
                    // With 20 items loaded and page 1, the 20th item's feedback id is sent as
                    // lastId; on page 0 or with an empty list the map stays empty.
                    map["lastId"] = listValue[listValue.size - 1].feedbackId.toString()
                }
                NetworkApiService.postMap<Any>(
                    "/v1/app/feedback/list",
                    map
                )
            }.onSuccess { response ->
                loadingChange.dismissDialog.postValue(false)
                runCatching {
                    coroutineScope {
                        if (response.isSuccess()) {
                            if (isToastSucceed) {
                                launch {
                                    ToastUtils2.showToast(response.getResponseMsg())
                                }
                            }
                            // Data that arrives as a Gson LinkedTreeMap instead of the typed
                            // object is serialized back to JSON and parsed into
                            // FeedbackHistoryData; anything else is cast directly.
                            val data: FeedbackHistoryData = when (val rData = response.getResponseData()) {
                                is LinkedTreeMap<*, *> -> {
                                    GsonUtils.fromJson(
                                        toJson(rData),
                                        FeedbackHistoryData::class.java
                                    )
                                }

                                else -> {
                                    rData as FeedbackHistoryData
                                }
                            }
                            // Derived from the requested page, not the field, so a success for
                            // page 2 sets the next page to 3.
                            this@FeedbackHistoryViewModel.page = page + 1
                            feedbackList.setData(data.list, page == 0)
                            // Reflects only the latest response, so an empty later page also sets
                            // empty to true while earlier items remain in the list.
                            empty.value = data.list.isNullOrEmpty()
                        } else {
                            // Non-success codes become an exception so they take the same failure
                            // path below as parse errors.
                            throw AppException(
                                response.getResponseCode(), response.getResponseMsg(),
                                response.getResponseMsg()
                            )
                        }
                    }
                }.onFailure {
                    val m = it.message
                    if (m != null) {
                        m.logMessage()
                    }
                    it.printStackTrace()
                    val exception = ExceptionHandle.toAppException(it, isToast)
                    ErrorHandler.handle(exception, null)
                    // Reassigning the list to itself re-emits the current value, so observers hear
                    // that the request ended even though the contents are unchanged.
                    feedbackList.value = feedbackList.value
                }
            }.onFailure {
                // Handles failures of the request itself, logging with the class name as tag
                // before the same error handling.
                loadingChange.dismissDialog.postValue(false)
                val m = it.message
                if (m != null) {
                    m.logWithTag(this@FeedbackHistoryViewModel.javaClass.simpleName, true)
                }
                it.printStackTrace()
                val exception = ExceptionHandle.toAppException(it, isToast)
                ErrorHandler.handle(exception, null)
                feedbackList.value = feedbackList.value
            }
        }
    }

}
