/*
 * Parcelable holder for a conversation's optional animation URL and sweet-upgrade flag, defaulting
 * to null and false.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationCustomBean (
    var animationUrl: String? = null,
    var isSweetUpgrade:Boolean = false
): Parcelable
