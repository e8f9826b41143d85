/*
 * Click handler that, for isAiType4 conversations, calls selectChapter with false and stores false
 * under the mid's next-chapter key inside its callback; any other conversation goes to chatModel
 * instead.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.zenlenix.lib.util.MmkvUtils
import com.prinerix.ailover.util.CacheKeys

class ConversationFragmentCreateObserverClosure34x2x2(
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        if (fragment.viewModel.isAiType4.value == true) {
            fragment.viewModel.selectChapter(false) {
                MmkvUtils.put(CacheKeys.chapterNextPopUpsKey(fragment.viewModel.mid), false)
            }
        } else {
            fragment.viewModel.chatModel()
        }
    }


}
