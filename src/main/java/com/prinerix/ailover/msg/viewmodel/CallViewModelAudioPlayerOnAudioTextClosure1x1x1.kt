/*
 * Coroutine body that runs the given text through MsgUtils.highlightBrackets and stores the result
 * in the call view model's styledText.
 */
package com.prinerix.ailover.msg.viewmodel

import com.prinerix.ailover.msg.util.MsgUtils
import kotlinx.coroutines.CoroutineScope

internal class CallViewModelAudioPlayerOnAudioTextClosure1x1x1(
    private val callViewModel: CallViewModel,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callViewModel.styledText.set(MsgUtils.highlightBrackets(text))
    }
}
