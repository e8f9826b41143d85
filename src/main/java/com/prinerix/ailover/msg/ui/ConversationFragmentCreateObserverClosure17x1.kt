/*
 * Click handler that opens the sweet-value dialog, showing the view model's current sweetInfo
 * value in the fragment's context.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.util.DialogFactory

/** 恋爱值弹窗 */
internal class ConversationFragmentCreateObserverClosure17x1(
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Returns early when needLogin reports true, so no dialog is shown.
        if (LoginActivity.needLogin(fragment.context)) return
        DialogFactory.showSweetDialog(
            fragment.requireContext(),
            fragment.viewModel.sweetInfo.value
        )
    }
}
