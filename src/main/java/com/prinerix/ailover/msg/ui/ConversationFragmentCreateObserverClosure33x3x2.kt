/*
 * Cancel handler for the chapter prompt that calls selectChapter with false and passes
 * StoryNextChapterCancelAction as its follow-up action.
 */
package com.prinerix.ailover.msg.ui

import android.view.View

/** 章回取消点击 */
internal class ConversationFragmentCreateObserverClosure33x3x2(
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.selectChapter(false, StoryNextChapterCancelAction(fragment))
    }
}
