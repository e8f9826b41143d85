/*
 * Collects each File emitted by a flow and, for every file, starts a coroutine in the view model's
 * scope for that file with the localized in-network-requesting text.
 */
package com.prinerix.ailover.set.viewmodel

import androidx.lifecycle.viewModelScope
import com.torletor.chatbot.R
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SettingViewModelUploadLogClosure1x2(private val model: SettingViewModel) : FlowCollector<File> {
    override suspend fun emit(value: File) {
        val content = model.getString(R.string.in_network_requesting)
        // The launch returns immediately, so emit does not wait for the started coroutine and the
        // flow can emit the next file at once.
        model.viewModelScope.launch(
            block = SettingViewModelUploadLogEmitInlinedRequestDefaultClosure1x2x1(
                false, model, content, false, true, null, value, value, model, value, model
            )
        )
    }
}
