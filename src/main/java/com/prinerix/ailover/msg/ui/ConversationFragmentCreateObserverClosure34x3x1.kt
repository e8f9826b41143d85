/*
 * Click handler that hides the vsStory3 layout, sets isNormalAi to true and stores false under the
 * next-chapter key for mid, whatever the AI type.
 */
package com.prinerix.ailover.msg.ui

import android.view.View
import com.zenlenix.lib.util.MmkvUtils
import com.prinerix.ailover.util.CacheKeys

class ConversationFragmentCreateObserverClosure34x3x1(
    private val fragment: ConversationFragment
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        fragment.binding.vsStory3.root?.visibility = View.GONE
        fragment.viewModel.isNormalAi.value = true
        MmkvUtils.put(CacheKeys.chapterNextPopUpsKey(fragment.viewModel.mid), false)
    }
}
