/*
 * Callback that turns chat input back on by setting isInputEnabled to true.
 */
package com.prinerix.ailover.msg.ui

/** 主题点击：启用输入 */
internal class ConversationFragmentProxyClickClickThemeClosure(
    private val fragment: ConversationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.isInputEnabled.value = true
    }
}
