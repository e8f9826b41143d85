/*
 * Click handler for opening the next chapter. It hides the vsStory3 prompt, returns to normal AI
 * mode, resets the next-chapter icon and disables input.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.zenlenix.lib.util.MmkvUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.util.CacheKeys

/** 开启下一章点击 */
internal class ConversationFragmentCreateObserverClosure33x3x1(
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.binding.vsStory3.root?.visibility = View.GONE
        fragment.viewModel.isNormalAi.value = true
        fragment.binding.ivNextChapter.setBackgroundResource(R.drawable.ic_tale_next_chapter)
        fragment.viewModel.isInputEnabled.value = false
        // StoryNextChapterCancelAction writes the same false value, so confirm and cancel leave
        // identical stored state.
        MmkvUtils.put(CacheKeys.chapterNextPopUpsKey(fragment.viewModel.mid), false)
    }
}
