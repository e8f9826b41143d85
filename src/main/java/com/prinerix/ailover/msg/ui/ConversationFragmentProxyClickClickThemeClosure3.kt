/*
 * Callback that forwards a chosen theme and its optional integer unchanged to the view model's
 * sendThemeText.
 */
package com.prinerix.ailover.msg.ui

/** 选中主题后发送 */
internal class ConversationFragmentProxyClickClickThemeClosure3(
    private val fragment: ConversationFragment
) : (String, Int?) -> Unit {
    override fun invoke(theme: String, integer: Int?) {
        fragment.viewModel.sendThemeText(theme, integer)
    }
}
