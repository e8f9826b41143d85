/*
 * Loads the result of an image-generation task by its id, publishes it through LiveData, and
 * offers clipboard copies, an expand toggle and saving to the album. Setting taskId starts the
 * network query. The response is converted to GenerateResult, its images are filtered or replaced
 * with four placeholders, and it is then posted to resultLiveData. The copy and save actions read
 * that value later.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.appContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.BaseApp
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.ext.util.logError
import com.zenlenix.lib.ext.util.logError as logErrorWithTag
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.diy.beans.GenerateResult
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.SettingActivity
import com.prinerix.ailover.util.ErrorHandler
import com.prinerix.ailover.util.PicSaveUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DiyAiGenerateDetailViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<GenerateResult>()

    val expandedLiveData = BooleanLiveData()

    /**
     * Every assignment reruns the query, even when the value is the same. A null value makes the
     * request do nothing.
     */
    var taskId: Int? = null
        set(value) {
            field = value
            requestPicsByTaskId()
        }

    fun copyNegativePrompt() {
        // Copies an empty string if no result has loaded yet.
        ClipboardUtils.copyText(resultLiveData.value?.negativePrompt ?: "")
        ToastUtils2.showToastById(R.string.copy_successful)
    }

    fun copyPrompt() {
        ClipboardUtils.copyText(resultLiveData.value?.prompt ?: "")
        ToastUtils2.showToast(getString(R.string.copy_successful))
    }

    fun copySeed() {
        ClipboardUtils.copyText(resultLiveData.value?.seed?.toString() ?: "")
        ToastUtils2.showToastById(R.string.copy_successful)
    }

    fun toggleExpanded() {
        expandedLiveData.value = !expandedLiveData.value
    }

    fun openSettings() {
        SettingActivity.openUserInfo(appContext, "0")
    }

    fun requestPicsByTaskId() {
        taskId?.let {
            val loadingMessage = getString(R.string.in_network_requesting)
            // These flags are fixed to false, so no dialog or success toast is shown, and errors
            // reach the handler with isToast false.
            val isShowDialog = false
            val isToastSucceed = false
            val isToast = false
            viewModelScope.launch {
                runCatching {
                    if (isShowDialog) {
                        loadingChange.showDialog.postValue(loadingMessage)
                    }
                    NetworkApiService.post<Any>("/v1/ai/queryGenerateImage", HashMap<String, Any>().apply {
                        put("taskId", taskId!!)
                    })
                }.onSuccess { response ->
                    loadingChange.dismissDialog.postValue(false)
                    runCatching {
                        coroutineScope {
                            // A response that arrives but reports failure becomes an AppException,
                            // so the inner onFailure handles it like a parse error.
                            if (!response.isSuccess()) {
                                throw AppException(
                                    response.responseCode,
                                    response.responseMsg, response.responseMsg
                                )
                            }
                            if (isToastSucceed) {
                                launch {
                                    ToastUtils2.showToast(response.responseMsg)
                                }
                            }
                            val responseData = response.responseData
                            // Gson turns untyped JSON into LinkedTreeMap, so the map is serialized
                            // again and parsed as GenerateResult. Any other type is cast directly,
                            // and a wrong type throws into the inner onFailure.
                            val result: GenerateResult = if (responseData is LinkedTreeMap<*, *>) GsonUtils.fromJson(JsonConverter.toJson(responseData), GenerateResult::class.java) else responseData as GenerateResult
                            if (result.status >= 2) {
                                result.images?.apply {
                                    // Keeps the images whose reviewStatus is not 2 and refills the
                                    // same list object. For example, statuses [0, 2, 1] leave [0,
                                    // 1].
                                    val newList = this.filter { it.reviewStatus != 2 }
                                    this.clear()
                                    this.addAll(newList)
                                }
                            } else {
                                // Below status 2: fill in four empty placeholder images
                                val list = ArrayList<GenerateResultImage>().apply {
                                    repeat(4) {
                                        this.add(GenerateResultImage())
                                    }
                                }
                                // Any images from the server are discarded here for four default
                                // GenerateResultImage entries.
                                result.images = list
                            }
                            // A direct assignment works because viewModelScope runs on the main
                            // dispatcher.
                            resultLiveData.value = result
                        }
                    }.onFailure { e ->
                        e.message?.logError()
                        e.printStackTrace()
                        // Covers a failure status, JSON conversion errors and cast errors, after
                        // loading has already been cleared.
                        ErrorHandler.handle(
                            ExceptionHandle.toAppException(e, isToast),
                            null
                        )
                    }
                }.onFailure { e ->
                    loadingChange.dismissDialog.postValue(false)
                    // Covers failures of the request itself and logs them tagged with this class's
                    // simple name.
                    e.message?.logErrorWithTag(this@DiyAiGenerateDetailViewModel.javaClass.simpleName, true)
                    e.printStackTrace()
                    ErrorHandler.handle(
                        ExceptionHandle.toAppException(e, isToast),
                        null
                    )
                }
            }
        }

    }

    fun saveInAlbum() {
        fun save() {
            viewModelScope.launch {
                val result = resultLiveData.value ?: return@launch
                // The producer stays open in awaitClose until the callback sends. first() takes
                // that single Boolean and cancels the flow. The value itself is discarded.
                callbackFlow {
                    PicSaveUtils.saveImages(result.images, SaveResultCallback(this))
                    awaitClose()
                }.first()
            }
        }
        // save is passed as the action that requestStorageAndRun runs.
        PicSaveUtils.requestStorageAndRun {
            save()
        }
    }
}
