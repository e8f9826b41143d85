/*
 * Parcelable holder of a required mid and aiType; as a plain class, it compares by reference.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConversationItemBean(
    var mid: String,
    var aiType: Int
): Parcelable
