/*
 * Result callback for opening a story. It sets the AI's chapter to 1, then branches on the
 * returned mode.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.prinerix.ailover.info.model.StoryChapterOpenBean

/** 开启章节回调 */
internal class StoryChapterOpenCallback(
    private val fragment: ConversationFragment
) : (StoryChapterOpenBean) -> Unit {
    override fun invoke(it: StoryChapterOpenBean) {
        // If aiInfo is null, the chapter is not set, but the mode branch still runs.
        fragment.viewModel.aiInfo?.chapter = 1
        // Mode 2 updates the strategy status to 1. Any other mode hides vsStory1 and returns to
        // normal AI mode.
        if (it.mode == 2) {
            fragment.viewModel.updateStrategyStatus(1)
        } else {
            fragment.binding.vsStory1.root?.visibility = View.GONE
            fragment.viewModel.isNormalAi.value = true
        }
    }
}
