package com.prinerix.ailover.msg.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CallViewModelMListenerOnSliceSuccessClosure1x1(
    private val callViewModel: CallViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Poll once a second until the slice end time has passed
        while (System.currentTimeMillis() < callViewModel.nextSliceTime) {
            delay(1000)
        }
        callViewModel.requesting.value = false
    }
}
