/*
 * Click handler that toggles a reply item between expanded and collapsed by rotating the clicked
 * view and changing the text's line limit. Only a rotation of exactly 0 expands it; any other
 * angle, including one caught mid-animation, collapses back to 0 and two lines.
 */
package com.prinerix.ailover.msg.viewmodel

import android.view.View
import com.torletor.chatbot.databinding.LayoutReplyItemBinding

internal class ConversationViewModelGetQuickReplyRequestReplyClosure2x1x1x1x3(
    private val binding: LayoutReplyItemBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (view.rotation == 0f) {
            view.animate().rotation(180f)
            binding.contentText.maxLines = Integer.MAX_VALUE
        } else {
            view.animate().rotation(0f)
            binding.contentText.maxLines = 2
        }
    }
}
