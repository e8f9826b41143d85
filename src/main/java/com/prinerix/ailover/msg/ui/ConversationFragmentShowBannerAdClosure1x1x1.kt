/*
 * Click handler that opens the VIP page through the view model, unless LoginActivity reports that
 * the user must log in first.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.prinerix.ailover.login.ui.LoginActivity

class ConversationFragmentShowBannerAdClosure1x1x1(
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        if (LoginActivity.needLogin(fragment.context)) return
        fragment.viewModel.openVipPage()
    }
}
