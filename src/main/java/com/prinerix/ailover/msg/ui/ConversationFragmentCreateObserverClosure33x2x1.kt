/*
 * Click handler that asks the view model to open story mode once no login is needed.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.prinerix.ailover.login.ui.LoginActivity

/** 故事模式开启 */
internal class ConversationFragmentCreateObserverClosure33x2x1(
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (LoginActivity.needLogin(fragment.context)) return
        // StoryChapterOpenCallback receives the result and updates the chapter state and views.
        fragment.viewModel.openStory(StoryChapterOpenCallback(fragment))
    }
}
