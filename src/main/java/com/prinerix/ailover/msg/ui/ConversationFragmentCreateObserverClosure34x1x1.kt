/*
 * Click handler for the plot hint that opens the challenge through the view model, but only when
 * needLogin reports false.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.prinerix.ailover.login.ui.LoginActivity

/** 剧情提示点击 */
internal class ConversationFragmentCreateObserverClosure34x1x1(
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (LoginActivity.needLogin(fragment.context)) return
        fragment.viewModel.openChallenge()
    }
}
