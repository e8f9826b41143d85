/*
 * Loads a paged list of AI-generated pictures and exposes it as observable state for a screen,
 * together with a header tip and a flag telling whether more pages exist. A refresh call sends
 * lastId 0 and replaces the list, while a load-more call sends the last item's taskId and appends
 * to the current list. Transport failures and non-success responses both end in ErrorHandler with
 * error toasts enabled.
 */
package com.prinerix.ailover.diy.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.ext.util.logError as loge
import com.zenlenix.lib.ext.util.JsonConverter.toJson
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.diy.beans.GenerateListBean
import com.prinerix.ailover.diy.beans.GenerateListItemBean
import com.prinerix.ailover.diy.ui.DiyAiPicGenerateActivity
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DiyAiGenerateListViewModel : BaseViewModel() {

    val tips = StringObservableField()

    val generateList = MutableLiveData<ArrayList<GenerateListItemBean>>()

    val hasMore = BooleanLiveData()

    init {
        // Shows a default tip until a refresh response supplies its own.
        tips.set(getString(R.string.all_pic_generate_by_ai))
    }

    fun requestAiGenerateList(isRefresh:Boolean = true){
        // These flags are fixed locals, so the loading dialog and the success toast never show,
        // errors are always toasted and no custom error callback is passed.
        val isShowDialog = false
        val loadingMessage = getString(R.string.in_network_requesting)
        val isToastSucceed = false
        val isToast = true
        val errorDispose: ((AppException) -> Unit)? = null
        viewModelScope.launch {
            runCatching {
                if (isShowDialog) {
                    loadingChange.showDialog.postValue(loadingMessage)
                }
                NetworkApiService.post<Any>("/v1/ai/generateImageList",
                    HashMap<String, Any>().apply {
                        // paging: the last loaded item's taskId, 0 on refresh
                        put("lastId",if(isRefresh){0}else{generateList.value?.lastOrNull()?.taskId?:0})
                    })
            }.onSuccess { response ->
                loadingChange.dismissDialog.postValue(false)
                // Parsing runs in its own runCatching, so failures after a completed call, such as
                // a non-success code or a failed cast, reach the inner onFailure rather than the
                // outer one.
                runCatching {
                    coroutineScope {
                        // Turns a non-success code into an AppException with the server message,
                        // so it goes through the same error path as other failures.
                        if (!response.isSuccess()) {
                            throw AppException(
                                response.getResponseCode(),
                                response.getResponseMsg(),
                                response.getResponseMsg()
                            )
                        }
                        if (isToastSucceed) {
                            launch {
                                ToastUtils2.show(response.getResponseMsg())
                            }
                        }
                        val data = response.getResponseData()
                        // untyped responses arrive as Gson maps and are converted again
                        val bean = if (data is LinkedTreeMap<*, *>) {
                            GsonUtils.fromJson(toJson(data), GenerateListBean::class.java)
                        } else {
                            // Any other data type fails this cast and is handled by the inner
                            // onFailure.
                            data as GenerateListBean
                        }
                        if (isRefresh){
                            tips.set(bean.tips)
                            // The list is rebuilt as a new ArrayList, so observers receive a fresh
                            // instance.
                            generateList.value?.clear()
                            generateList.value = ArrayList<GenerateListItemBean>().apply { addAll(bean.list) }
                        }else{
                            generateList.value?.addAll(bean.list)
                            // Reassigning the same instance is what notifies observers, because
                            // addAll alone does not. If the value was null, nothing is appended
                            // and it stays null.
                            generateList.value = generateList.value
                        }
                        // More pages are assumed whenever this page had items. For example, a page
                        // of 0 items sets false.
                        hasMore.value = !bean.list.isNullOrEmpty()
                    }
                }.onFailure {
                    it.message?.loge()
                    it.printStackTrace()
                    ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
                }
            }.onFailure {
                loadingChange.dismissDialog.postValue(false)
                it.message?.loge(this@DiyAiGenerateListViewModel.javaClass.simpleName, true)
                it.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(it, isToast), errorDispose)
            }
        }
    }

    fun openPicGenerateActivity(){
        // Does nothing if there is no top activity.
        AiApp.currentActivity()?.let { activity ->
            DiyAiPicGenerateActivity.actionStart(activity)
        }
    }

    /** The title bar's back button: goes back on the top activity, if there is one. */
    fun onBackClick() {
        AiApp.currentActivity()?.onBackPressed()
    }

}
