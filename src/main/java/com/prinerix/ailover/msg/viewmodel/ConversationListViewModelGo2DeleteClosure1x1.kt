/*
 * Runs when one batch of conversations (index position of idLists) has been deleted; after the last
 * batch the user is told that all conversations are gone.
 */
package com.prinerix.ailover.msg.viewmodel

import com.torletor.chatbot.R
import com.zenlenix.lib.util.ToastUtils2

internal class ConversationListViewModelGo2DeleteClosure1x1(
    val position: Int,
    val idLists: ArrayList<List<String>>,
) : () -> Unit {

    override fun invoke() {
        if (position == idLists.size - 1) {
            ToastUtils2.showToast(R.string.all_conversation_deleted)
        }
    }
}
