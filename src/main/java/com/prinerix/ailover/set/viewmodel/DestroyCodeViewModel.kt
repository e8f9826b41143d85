/*
 * Drives a screen where the user requests a verification code for a mobile number and then
 * confirms account destruction. sendCode posts the mobile, encrypted with RsaUtils, and on success
 * sets resultLiveData and starts a 60-second countdown that locks the send button. countdownJob
 * keeps that countdown so onCleared can stop it.
 */
package com.prinerix.ailover.set.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.request
import com.prinerix.ailover.net.NetworkApiService
import com.prinerix.ailover.util.RsaUtils
import com.prinerix.ailover.ext.countdown
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DestroyCodeViewModel : BaseViewModel() {

    /**
     * Both are bound to the inputs; only mobile is read in this class.
     */
    val mobile = StringObservableField()
    val code = StringObservableField()

    /**
     * Starts on the verification_code label, which the countdown's onFinish restores.
     */
    val sendButtonText = StringObservableField(ToastUtils2.getString(R.string.verification_code))
    val sendEnabled = BooleanObservableField(true)

    val codeSentLiveData = BooleanLiveData()
    val resultLiveData = BooleanLiveData()

    /**
     * Holds the countdown from the latest startCountdown call, overwriting any earlier one.
     */
    var countdownJob: Job? = null


    /**
     * Cancels before super so the countdown stops updating the fields once the view model is
     * cleared.
     */
    override fun onCleared() {
        countdownJob?.cancel()
        super.onCleared()
    }


    fun sendCode() {
        request<Any>({
            val map = HashMap<String, Any>()
            // bindType is sent as the fixed value 2 next to the encrypted mobile.
            map["mobile"] = RsaUtils.encrypt(mobile.get())
            map["bindType"] = 2
            NetworkApiService.postMap<Any>("/v1/user/code", map)
        }, {
            // the code is out: confirm may be pressed (the layout enables it on resultLiveData)
            resultLiveData.value = true
            startCountdown()
        })
    }


    /**
     * With 15 seconds elapsed, onTick sets the label to xs with 45; the button stays disabled
     * until onFinish.
     */
    internal fun startCountdown() {
        countdownJob = countdown(
            durationSeconds = 60,
            onStart = {
                sendButtonText.set(ToastUtils2.getString(R.string.xs, 60))
                sendEnabled.set(false)
            },
            onFinish = {
                sendButtonText.set(ToastUtils2.getString(R.string.verification_code))
                sendEnabled.set(true)
            },
            // the tick value counts elapsed seconds, so show what is left
            onTick = { elapsedSeconds ->
                sendButtonText.set(ToastUtils2.getString(R.string.xs, 60 - elapsedSeconds))
            }
        )
    }


    /** Destroys the account with the mobile and code; on success the user is signed out (codeSentLiveData: to login). */
    fun userCancel() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch(
            block = DestroyCodeViewModelUserCancelInlinedRequestDefaultClosure(
                false, this, getString(R.string.in_network_requesting), false, true, null, this, this
            )
        )
    }
}
