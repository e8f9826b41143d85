/*
 * Click handler for the second story option. It sends the text of tvContent2 through
 * sendThemeText, then hides the vsStory0 choice panel.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.torletor.chatbot.databinding.FragmentConversationStory0Binding
import com.prinerix.ailover.login.ui.LoginActivity

/** 故事选项二点击 */
internal class ConversationFragmentCreateObserverClosure33x1x1x2(
    private val fragment: ConversationFragment,
    private val thisApply: FragmentConversationStory0Binding
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (LoginActivity.needLogin(fragment.context)) return
        fragment.viewModel.sendThemeText(thisApply.tvContent2.text.toString())
        // The safe call leaves visibility untouched when vsStory0.root is null.
        fragment.binding.vsStory0.root?.visibility = View.GONE
    }
}
