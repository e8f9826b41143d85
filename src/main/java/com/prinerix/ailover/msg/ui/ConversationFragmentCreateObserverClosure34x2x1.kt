/*
 * Click handler that hides the vsStory3 layout, sets isNormalAi to true and stores false under the
 * next-chapter key for the current mid.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.zenlenix.lib.util.MmkvUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.util.CacheKeys

class ConversationFragmentCreateObserverClosure34x2x1(
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        fragment.binding.vsStory3.root?.visibility = View.GONE
        fragment.viewModel.isNormalAi.value = true
        // Only for isAiType4 conversations does the next-chapter button get the tale background
        // and text input get switched off.
        if (fragment.viewModel.isAiType4.value == true) {
            fragment.binding.ivNextChapter.setBackgroundResource(R.drawable.ic_tale_next_chapter)
            fragment.viewModel.isInputEnabled.value = false
        }
        MmkvUtils.put(CacheKeys.chapterNextPopUpsKey(fragment.viewModel.mid), false)
    }

}
