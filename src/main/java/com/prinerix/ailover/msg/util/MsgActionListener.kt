/*
 * Declares callbacks for uid, text and state changes, refreshes, clearing and dismissal.
 */
package com.prinerix.ailover.msg.util

interface MsgActionListener {
    fun onUidChanged(uid: String)

    fun onRefresh()

    fun onTextChanged(text: String)

    fun onStateChanged(newState: Int)

    fun onCleared()

    fun onDismiss()
}
