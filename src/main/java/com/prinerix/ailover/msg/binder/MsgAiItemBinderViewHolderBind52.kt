/*
 * Click callback that passes the bound message to the listener's copy action, and does nothing
 * when no listener is set.
 */
package com.prinerix.ailover.msg.binder

import android.view.View
import com.prinerix.ailover.msg.beans.ChatMsgBean
import kotlin.jvm.internal.Lambda

internal class MsgAiItemBinderViewHolderBind52(
	private val listener: MsgActionListener?,
	private val msg: ChatMsgBean
) :
	Lambda<Unit>(1), (View) -> Unit {
	override fun invoke(view: View) {
		listener?.onCopy(msg)
	}
}
