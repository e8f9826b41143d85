/*
 * Runs the state for an account-removal screen: a 15-second countdown that rewrites a text field
 * once per second, then enables the button and switches to the final label. startCountdown works
 * only on its first call, and onCleared cancels its job. navigateToDestroyCode opens the next
 * screen.
 */
package com.prinerix.ailover.set.viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import androidx.navigation.findNavController
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.ext.util.logInfo as log
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.DebouncingUtils
import com.torletor.chatbot.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class DestroyAccountViewModel: BaseViewModel() {
    val buttonEnabled =  BooleanObservableField()


    val totalSeconds = 15
    var countdownJob: Job? = null

     val countdownText = StringObservableField(ToastUtils2.getString(R.string.set_destroy_account_s,totalSeconds))


    // true until the countdown has been started once
    var counting = true


    override fun onCleared() {
        countdownJob?.cancel()
        super.onCleared()
    }

    fun startCountdown() {
        // The flag turns false on the first call, so a second call never starts a second,
        // overlapping countdown.
        if (!counting) return
        counting = false

        countdownJob = flow {
            // This emits 0 through 14 with a one-second pause after each, so the flow ends about
            // 15 seconds after it starts.
            for (i in 0 until totalSeconds) { emit(i); delay(1000) }
        }.flowOn(Dispatchers.Default)
            .onStart { countdownText.set(ToastUtils2.getString(R.string.set_destroy_account_s,totalSeconds)) }
            .onCompletion {
                // onCompletion also runs when the job is cancelled, not only when the countdown
                // finishes.
                buttonEnabled.set(true)
                countdownText.set(ToastUtils2.getString(R.string.set_destroy_account))
            }
            .onEach {
                ("$it"+"  haha ").log()
                // With 15 seconds in total, the first emission (0) shows 15 and the last (14)
                // shows 1.
                countdownText.set(ToastUtils2.getString(R.string.set_destroy_account_s,totalSeconds-it))
            }
            .launchIn(viewModelScope)
    }



    fun navigateToDestroyCode(v: View) {
        // Clicks that the debounce check rejects are dropped, so rapid taps do not navigate twice.
        if (!DebouncingUtils.isValid(v)) return
            v.findNavController().navigateAction(R.id.action_destroyAccountFragment_to_destroyCodeFragment)
    }
}
