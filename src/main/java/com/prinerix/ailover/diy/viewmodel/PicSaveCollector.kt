/*
 * Counts save results as a flow emits them and shows one toast when every URL has reported.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.prinerix.ailover.appViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Counts the save results and shows a toast once every URL has reported.
 */
class PicSaveCollector(
    private val savedCount: Ref.IntRef,
    private val anySaved: Ref.BooleanRef,
    private val urlList: ArrayList<String>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // For example, with three URLs the third emission brings the count to 3, which matches the
        // size.
        val count = ++savedCount.element
        // Once any save succeeds, the OR keeps this true.
        anySaved.element = anySaved.element || value
        // With an empty list the count starts at 1 and never matches, so no toast appears.
        if (count != urlList.size) return
        if (!anySaved.element) {
            ToastUtils2.showToastById(R.string.pic_saved_failed)
            return
        }
        ToastUtils2.showToastById(R.string.has_saved_to_album)
        appViewModel.savedToAlbumEvent.value = true
    }
}
