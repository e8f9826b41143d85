/*
 * Fetches the bound phone number from /v1/user/phone as soon as the view model is created, and
 * publishes it through observable live data.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.net.NetworkApiService
import app.feedback.model.GetBindPhoneData

class AccountProtectionViewModel: BaseViewModel() {

    val bindPhone = StringLiveData()

    init {
        // Runs during construction, so observers that attach later still receive the latest value
        // from bindPhone.
        loadBindPhone()
    }

    fun loadBindPhone() {
        request<GetBindPhoneData>({
            NetworkApiService.requestGetMap<Any>("/v1/user/phone")
        }, {
            bindPhone.value = it.mobile
        }, isShowDialog = false, loadingMessage = getString(R.string.in_network_requesting),
            isToastSucceed = false, isToast = true)
    }
}
