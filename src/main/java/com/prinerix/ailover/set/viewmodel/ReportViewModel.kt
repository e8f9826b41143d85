/*
 * Holds the state of a report screen: the chosen first and second reasons, the remark, the report
 * type and whether submitting is allowed. Assigning a reason or the remark recomputes
 * submitEnabled, so observers see the button state follow each edit. getReportConfig posts the
 * fetched configuration through reportConfigEvent, and report either finishes at once for type "0"
 * or launches a coroutine. reportType has no setter hook, so set it before the reasons for
 * submitEnabled to reflect it.
 */
package com.prinerix.ailover.set.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.set.model.ReasonItemBean
import com.prinerix.ailover.set.model.ReportConfigBean
import kotlinx.coroutines.launch

class ReportViewModel: BaseViewModel() {
    val reportConfigEvent = EventLiveData<ReportConfigBean>()
    val submitSuccessEvent = EventLiveData<Boolean>()
    val submitEnabled = BooleanLiveData()

    var firstReason: ReasonItemBean = ReasonItemBean()
        set(value) {
            field = value
            updateSubmitEnabled()
        }

    var secondReason: ReasonItemBean = ReasonItemBean()
        set(value) {
            field = value
            updateSubmitEnabled()
        }

    var remark = ""
        set(value) {
            field = value
            updateSubmitEnabled()
        }

    /**
     * Changing this alone does not refresh submitEnabled; a later reason or remark assignment, or
     * a direct updateSubmitEnabled call, is needed.
     */
    var reportType = "0"

    fun updateSubmitEnabled() {
        // 提交按钮是否可以提交
        // 类型 "0" 只需选择第一个原因，其余类型两个原因都需选择
        submitEnabled.value = if (reportType == "0") {
            // A tyep of 0 counts as no reason chosen; for example, firstReason.tyep = 3 with type
            // "0" gives true. The remark never affects the result, even though its setter triggers
            // this.
            firstReason.tyep != 0
        } else {
            firstReason.tyep != 0 && secondReason.tyep != 0
        }
    }

    // 请求获取举报配置
    fun getReportConfig() {
        request<ReportConfigBean>(
            { NetworkApiService.fetch<ReportConfigBean>("/v1/app/complaintConf") },
            { reportConfigEvent.value = it },
            isShowDialog = false,
            loadingMessage = getString(R.string.in_network_requesting),
            isToastSucceed = false,
            isToast = false
        )
    }

    // 提交举报
    fun report() {
        // 类型 "0" 不发起请求，直接提示提交成功
        if (reportType == "0") {
            ToastUtils2.showToast(R.string.report_submit)
            // Success is signalled here without any network request being made.
            submitSuccessEvent.value = true
            return
        }
        val message = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ReportViewModelReportInlinedRequestDefaultClosure(false, this, message, false, true, null, this, this)
        )
    }

    override fun onCleared() {
        super.onCleared()
    }
}
