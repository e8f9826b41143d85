/*
 * Permission result callback that ignores both the permissions and the grant flag.
 */
package com.prinerix.ailover.msg.viewmodel

object ConversationViewModelClickCallClosure2 : (List<String>, Boolean) -> Unit {
    override fun invoke(permissions: List<String>, granted: Boolean) {
        // 不做处理
    }
}
