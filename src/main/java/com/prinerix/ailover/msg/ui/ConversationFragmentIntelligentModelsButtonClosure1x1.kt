/*
 * Click handler for the models button: it does nothing while LoginActivity reports that login is
 * needed, calls chatModel when smartStatus is 2, and shows the smart dialog for any other status.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import android.widget.TextView
import com.prinerix.ailover.login.ui.LoginActivity

class ConversationFragmentIntelligentModelsButtonClosure1x1(
    private val view: TextView,
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        if (LoginActivity.needLogin(view.context)) return
        if (fragment.viewModel.smartStatus == 2) {
            fragment.viewModel.chatModel()
        } else {
            fragment.showSmartDialog()
        }
    }
}
