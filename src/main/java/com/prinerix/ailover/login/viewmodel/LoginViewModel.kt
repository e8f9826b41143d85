/*
 * Drives the login screen: at construction it reads the stored login_mode to choose which of two
 * login layouts is visible and whether the agreement box starts checked, and picks the status bar
 * colour from guest mode. requestAuthLogin posts a login token through the shared request helper
 * and, on success, records mode 4 and loads the user. requestThirdLogin turns the third-party
 * expiry from milliseconds into seconds, then launches a coroutine whose body is a separate
 * closure object given the result and that value.
 */
package com.prinerix.ailover.login.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.callback.livedata.IntLiveData
import com.zenlenix.lib.third.login.ThirdLoginResult
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.login.beans.LoginRespBean
import com.prinerix.ailover.net.NetworkApiService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

class LoginViewModel : LoginBaseViewModel() {
    val primaryLoginVisibility = IntLiveData()
    val secondaryLoginVisibility = IntLiveData()
    val statusBarColor = IntLiveData()
    val agreementChecked = MutableLiveData<Boolean>()
    init {
        val loginMode = MmkvUtils.getInt("login_mode")
        // Only 0 shows the secondary layout with the agreement pre-checked; any other value,
        // including the 4 written after token login, shows the primary layout unchecked.
        if (loginMode == 0) {
            primaryLoginVisibility.value = View.GONE
            secondaryLoginVisibility.value = View.VISIBLE
            agreementChecked.value = true
        } else {
            primaryLoginVisibility.value = View.VISIBLE
            secondaryLoginVisibility.value = View.GONE
            agreementChecked.value = false
        }
        val statusColor =
            if (PackageUtils.isGuestMode) ToastUtils2.getColor(R.color.color_2b344b) else Color.WHITE
        statusBarColor.value = statusColor

    }

    fun requestAuthLogin(token: String) {
        val message = getString(R.string.in_network_requesting)

        request<Any>({
            NetworkApiService.postForm<LoginRespBean>(
                "/v1/login/token",
                HashMap<String, Any>().apply {
                    this["loginToken"] = token
                }
            )
        }, {
            MmkvUtils.put("login_mode", 4)
            getUserInfo()
        }, isShowDialog = false, loadingMessage = message, isToastSucceed = false, isToast = true)
    }

    fun requestThirdLogin(result: ThirdLoginResult) {
        // Stays 0 when expiresIn is null or fails to parse.
        val expireSeconds = AtomicReference<Int?>(0)
        val expireTime = result.expiresIn
        if (expireTime != null) {
            // A non-numeric expiry time is ignored
            try {
                // For example, 7200000 milliseconds becomes 7200 seconds.
                expireSeconds.set((expireTime.toLong() / 1000).toInt())
            } catch (e: Exception) {
                Unit
            }
        }

        val message = getString(R.string.in_network_requesting)

        viewModelScope.launch(
            block = LoginViewModelRequestThirdLoginInlinedRequestDefaultClosure(
                false, this, message, false, true, null, result, expireSeconds, result, this
            )
        )
    }


}
