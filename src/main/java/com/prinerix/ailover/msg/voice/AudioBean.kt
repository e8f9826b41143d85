/*
 * Parcelable pair holding a voice clip's display text and its audio URL.
 */
package com.prinerix.ailover.msg.voice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioBean(
    val audioText: String,
    val audioUrl: String
) : Parcelable
