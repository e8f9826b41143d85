/*
 * Holds the events stream that both payment delegates post PayResult values to.
 */
package com.zenlenix.lib.pay

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.livedata.event.EventLiveData

class PayViewModel : BaseViewModel() {
    var events = EventLiveData<PayResult>()
}
