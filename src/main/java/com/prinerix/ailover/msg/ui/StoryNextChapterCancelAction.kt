/*
 * Cancel action for the next-chapter prompt that stores false under the next-chapter popup key for
 * the current mid.
 */
package com.prinerix.ailover.msg.ui

import com.zenlenix.lib.util.MmkvUtils
import com.prinerix.ailover.util.CacheKeys

/** 开启下一章取消 */
internal class StoryNextChapterCancelAction(
    private val fragment: ConversationFragment
) : () -> Unit {
    override fun invoke() {
        MmkvUtils.put(CacheKeys.chapterNextPopUpsKey(fragment.viewModel.mid), false)
    }
}
