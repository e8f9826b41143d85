/*
 * Describes one message-receive setting row: title and tips text, a switch state that can change
 * after creation, a switch label and an optional callback that receives the row itself.
 */
package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R

data class MsgReceiveSettingsData(
    val title: CharSequence,
    val tips: CharSequence,
    var switch: Boolean = false,
    val switchTips: String = ToastUtils2.getString(R.string.set_go),
    val block: ((MsgReceiveSettingsData) -> Unit)? = null
) : BaseModel
