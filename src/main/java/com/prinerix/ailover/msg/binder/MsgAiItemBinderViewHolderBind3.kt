/*
 * Callback that receives a loaded bitmap and shows it in the AI message's photo view at a fixed
 * width, with height scaled to the bitmap's aspect ratio. It then makes the photo clickable
 * through a PhotoClickHandler built from the holder and image URL, and fills the optional title
 * from the message's custom content.
 */
package com.prinerix.ailover.msg.binder

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.isVisible
import com.zenlenix.lib.ext.util.dp
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnSingleClickListener
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Lambda

internal class MsgAiItemBinderViewHolderBind3(
	private val holder: MsgAiItemBinder.ViewHolder,
	private val msg: ChatMsgBean,
	private val imageUrl: String
) :
	Lambda<Unit>(2), (Bitmap, Transition<in Bitmap>?) -> Unit {
	override fun invoke(resource: Bitmap, transition: Transition<in Bitmap>?) {
		// For a 400x600 bitmap the height becomes 160.dp * 600 / 400, which is 1.5 times the
		// width; multiplying before dividing keeps integer truncation small.
		holder.photo!!.layoutParams.width = 160.dp
		// fixed width, height follows the bitmap's aspect ratio
		holder.photo!!.layoutParams.height = 160.dp * resource.height / resource.width
		holder.photo!!.setImageBitmap(resource)
		holder.photo!!.isVisible = true
		holder.photo!!.setOnSingleClickListener {
			MsgAiItemBinderViewHolderBindClosure3x1(holder, imageUrl)(it)
		}
		holder.titleText?.text = msg.customMsgContent?.title
		// Visibility follows the title just assigned, so a null or empty title stays hidden.
		holder.titleText?.visibility = if (msg.customMsgContent?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
	}
}
