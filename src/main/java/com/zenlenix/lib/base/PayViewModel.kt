/*
 * The process-wide channel of payment results: the pay delegates set a PayResult on events, and the
 * screens that started a payment observe it.
 */
package com.zenlenix.lib.base

import androidx.lifecycle.ViewModel
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.pay.PayResult

class PayViewModel : ViewModel() {
    val events = EventLiveData<PayResult>()
}

private val payViewModelInstance by lazy { PayViewModel() }

fun payViewModel(): PayViewModel = payViewModelInstance
