package com.prinerix.ailover.msg.ui

import android.view.View
import com.prinerix.ailover.info.model.StoryChapterOpenBean

/** 开启章节回调 */
internal class StoryChapterOpenCallback(
    private val fragment: ConversationFragment
) : (StoryChapterOpenBean) -> Unit {
    override fun invoke(it: StoryChapterOpenBean) {
        fragment.viewModel.aiInfo?.chapter = 1
        if (it.mode == 2) {
            fragment.viewModel.setStrategyStatus(1)
        } else {
            fragment.binding.noticeStub.root?.visibility = View.GONE
            fragment.viewModel.isNotAiType4.value = true
        }
    }
}
