/*
 * ViewModel for the verification-code screen. It holds the entered code, the masked phone number,
 * the hint text and a 60-second resend countdown, all as observable fields for the UI. updatePhone
 * must accept an 11-digit number first, because requestGetVerifyCode encrypts the stored phone.
 * verifyType chooses between the bind-phone and login variants of both the code request and the
 * verify request. countdownJob is cancelled in onCleared.
 */
package com.prinerix.ailover.login.viewmodel

import com.zenlenix.lib.ext.util.logError
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.IntObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.ext.util.JsonConverter
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.ExceptionHandle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.torletor.chatbot.R
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.ErrorHandler
import com.prinerix.ailover.util.RsaUtils
import com.prinerix.ailover.ext.countdown
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class EnterVerifyViewModel : LoginBaseViewModel() {
    val code = StringObservableField()
    val maskedPhone = StringObservableField()
    var phone: String = ""

    val countdownText = StringObservableField()
    val countdownEnabled = BooleanObservableField()

    val hintText = StringObservableField()        // hint 文本
    val codeLength = IntObservableField()         // 验证码长度

    var verifyType: String? = null

    /**
     * Holds the latest countdown so onCleared can cancel it; each startCountdown call overwrites
     * it.
     */
    var countdownJob: Job? = null
fun startCountdown() {
    // The first lambda shows 60 seconds and disables resend. The second restores the resend text
    // and re-enables it. The third treats sec as seconds elapsed, so sec 15 shows 45.
    countdownJob = countdown(
        60,
        {
            countdownText.set(StringUtils.getString(R.string.xs, 60))
            countdownEnabled.set(false)
        },
        {
            countdownText.set(StringUtils.getString(R.string.login_code_send2))
            countdownEnabled.set(true)
        },
        { sec ->
                countdownText.set(StringUtils.getString(R.string.xs, 60 - sec))

        }
    )
}

    fun clearCode() {
        code.set("")
    }

    override fun onCleared() {
        // Cancelling stops the countdown from updating these fields after the ViewModel is
        // cleared.
        countdownJob?.cancel()
        super.onCleared()
    }




    fun requestGetVerifyCode() {
        viewModelScope.launch {
            runCatching {

                val map = HashMap<String, Any>()
                // The phone stays empty if updatePhone never accepted a number.
                map["mobile"] = RsaUtils.encrypt(phone)

                // The bind flow adds bindType 1 and uses the user endpoint; every other verifyType
                // uses the login endpoint.
                if (verifyType == "type_bindphone_enterphone") {
                    map["bindType"] = 1
                    NetworkApiService.postMap<Any>("/v1/user/code", map)
                } else {
                    NetworkApiService.postMap<Any>("/v1/login/code", map)
                }
            }.onSuccess { response ->

                loadingChange.dismissDialog.postValue(false)

                // The transport call succeeded here, but a non-success response is turned into an
                // AppException so it reaches the same ErrorHandler path. The countdown starts only
                // when the response reports success.
                runCatching {
                    coroutineScope {
                        if (!response.isSuccess()) {
                            throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
                        }
                        // 数据为 LinkedTreeMap 时转成 JSON 再解析一次
                        val content = response.responseData
                        if (content is LinkedTreeMap<*, *>) {
                            val jsonString = JsonConverter.toJson(content)
                            GsonUtils.fromJson(jsonString, Any::class.java)
                        }
                        startCountdown()
                    }
                }.onFailure {
                    it.message?.logError()
                    it.printStackTrace()
                    ErrorHandler.handle(ExceptionHandle.toAppException(it, true), null)
                }
            }.onFailure {
                // A request that throws also dismisses the loading dialog and is reported through
                // ErrorHandler.
                loadingChange.dismissDialog.postValue(false)
                it.message?.logError(this@EnterVerifyViewModel.javaClass.simpleName, true)
                it.printStackTrace()
                ErrorHandler.handle(ExceptionHandle.toAppException(it, true), null)
            }
        }
    }
    fun requestVerify() {

        // Both branches build the same message and arguments and differ only in which closure
        // class runs.
        if (verifyType == "type_bindphone_enterphone") {
            val msg = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = EnterVerifyViewModelRequestVerifyInlinedRequestDefaultClosure(
                    false, this, msg, false, true, null, this, this
                )
            )
        } else {
            val msg = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = EnterVerifyViewModelRequestVerifyInlinedRequestDefaultClosure2(
                    false, this, msg, false, true, null, this, this
                )
            )
        }
    }



    fun updatePhone(newPhone: String?) {

        // Null or non-11-character input is ignored and leaves all state unchanged.
        if(newPhone == null) return
        if(newPhone.length != 11) return
        phone = newPhone

        // replaceRange(3, 7) masks indexes 3 to 6, so 13800001234 becomes 138****1234.
        maskedPhone.set(StringUtils.getString(R.string.login_code_send) + newPhone.replaceRange(3, 7, "****"))

        // Only the hint differs between flows; both set a 6-digit code length.
        if (verifyType == "type_bindphone_enterphone") {
            hintText.set(StringUtils.getString(R.string.set_bind_phone))
            codeLength.set(6) // 设置验证码长度为6
        } else {
            hintText.set(StringUtils.getString(R.string.login_phone_fast))
            codeLength.set(6) // 设置验证码长度为6
        }
        // Accepting a number starts the countdown, so resend is disabled for the first 60 seconds.
        startCountdown()
    }

}
