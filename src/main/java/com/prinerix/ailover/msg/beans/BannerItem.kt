/*
 * Parcelable entry pairing a required img string with an optional jumpUrl.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerItem(
    val img: String,
    val jumpUrl: String? = null,
) : Parcelable
