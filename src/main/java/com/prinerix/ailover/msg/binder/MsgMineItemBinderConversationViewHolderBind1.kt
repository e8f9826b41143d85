/*
 * Retry action for a user message: hides the retry view, sets the message's send state to 2,
 * resends it through the holder and then calls the listener's onDelete with the same message. The
 * state is written before sendMsg runs.
 */
package com.prinerix.ailover.msg.binder

import android.view.View
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.beans.NativeStates
import kotlin.jvm.internal.Lambda

internal class MsgMineItemBinderConversationViewHolderBind1(
	private val holder: MsgMineItemBinder.ConversationViewHolder,
	private val msg: ChatMsgBean,
	private val binder: MsgMineItemBinder
) :
	Lambda<Unit>(1), (View) -> Unit {
	override fun invoke(view: View) {
		holder.retryView!!.visibility = View.GONE
		// With a null customMsgBean the safe call makes this true and the assignment is skipped,
		// so no state is recorded.
		if (msg.customMsgBean?.nativeStates == null) {
			msg.customMsgBean?.nativeStates = NativeStates(2)
		} else {
			msg.customMsgBean?.nativeStates!!.sendState = 2
		}
		binder.listener?.onResend(msg)
		binder.listener?.onDelete(msg)
	}
}
