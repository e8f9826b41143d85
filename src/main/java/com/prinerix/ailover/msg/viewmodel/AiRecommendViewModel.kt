/*
 * Loads the paged AI recommendation list from the network and publishes it through recommendData.
 * Page 1 replaces the data, and later pages append to the list already held and then re-post the
 * same object. A failure on page 1 posts null. loadNextPage depends on page and hasMore, which
 * only a parsed response updates, and loadFromIntent can seed the data from JSON in an intent
 * extra.
 */
package com.prinerix.ailover.msg.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as logMessage
import com.zenlenix.lib.ext.util.logError as logMessageWithTag
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.GsonUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.executeResponse
import com.prinerix.ailover.home.model.HomeBean
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import kotlinx.coroutines.launch

class AiRecommendViewModel : BaseViewModel() {

    private var page = 1
    private var hasMore = true
    val recommendData = MutableLiveData<HomeBean?>()

    /**
     * 加载下一页
     */
    fun loadNextPage() {
        // hasMore turns false once a page returns a null or empty list, so later calls do nothing;
        // page holds the last page loaded, so after page 2 this asks for page 3.
        if (hasMore)
            requestRecommendList(page + 1)
    }

    fun requestRecommendList(pageNum: Int = 1) {
        val loadingMsg = getString(R.string.in_network_requesting)
        val isShowDialog = false
        viewModelScope.launch {
            runCatching {
                if (isShowDialog) loadingChange.showDialog.postValue(loadingMsg)
                NetworkApiService.getMap<Any>("/v1/ai/recommendList") {
                    it["page"] = "$pageNum"
                }

            }.onSuccess {

                loadingChange.dismissDialog.postValue(false)
                //网络请求成功 关闭弹窗
                runCatching {
                    executeResponse<Any>(it) { data ->
                        // the untyped request reads the data as a map: read it again as the bean
                        val bean = GsonUtils.fromJson(GsonUtils.toJson(data), HomeBean::class.java)

                        // These change only after a response is parsed, so a failed request leaves
                        // page as it was and the next call asks for the same page again.
                        hasMore = !bean.list.isNullOrEmpty()
                        page = pageNum
                        if (pageNum <= 1)
                            recommendData.value = bean
                        else {
                            // This appends in place; if nothing is held yet, nothing is appended,
                            // and the next line re-assigns the same object so observers are told.
                            recommendData.value?.list?.addAll(bean.list)
                            recommendData.value = recommendData.value
                        }

                    }
                }.onFailure { e ->
                    e.message?.logMessage()
                    e.printStackTrace()
                    ErrorHandler.handle(ExceptionHandle.toAppException(e, true), null)
                    recommendData.value = if (pageNum <= 1) null else recommendData.value
                }
            }.onFailure {
                //请求异常 关闭弹窗
                loadingChange.dismissDialog.postValue(false)
                it.message?.let { msg -> msg.logMessageWithTag(this@AiRecommendViewModel.javaClass.simpleName, true) }
                it.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(it, true), null)
                // On page 1 a failure clears the data to null; on later pages the list already
                // loaded is kept.
                recommendData.value = if (pageNum <= 1) null else recommendData.value
            }
        }

    }

    fun loadFromIntent(intent: Intent?) {
        intent?.run {
            recommendData.value = GsonUtils.fromJson(intent.getStringExtra("list"), HomeBean::class.java)
        }
    }

}
