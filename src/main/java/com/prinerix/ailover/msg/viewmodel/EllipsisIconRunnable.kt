/*
 * Shows the expand icon in a reply item only when the content text's last line is ellipsized.
 */
package com.prinerix.ailover.msg.viewmodel

import com.torletor.chatbot.databinding.LayoutReplyItemBinding
import viewext.visibleOrGone as setVisibleOrGone

// 文本末行被省略时显示展开图标
class EllipsisIconRunnable(
    private val binding: LayoutReplyItemBinding
) : Runnable {

    override fun run() {
        // The layout is null until the text view is measured, so the check is skipped then.
        if (binding.contentText.layout == null) {
            return
        }
        val ellipsisCount: Int =
            binding.contentText.layout.getEllipsisCount(binding.contentText.lineCount - 1)
        binding.showContentImage.setVisibleOrGone(ellipsisCount > 0)
    }
}
