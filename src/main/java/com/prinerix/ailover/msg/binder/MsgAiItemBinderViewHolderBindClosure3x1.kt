/*
 * Click callback that opens the holder's image preview for the captured URL, requiring a non-null
 * photo.
 */
package com.prinerix.ailover.msg.binder

import android.view.View

internal class MsgAiItemBinderViewHolderBindClosure3x1(
    private val holder: MsgAiItemBinder.ViewHolder,
    private val imageUrl: String
) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.previewImage(imageUrl, holder.photo!!)
    }
}
