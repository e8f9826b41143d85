/*
 * Parcelable wrapper holding an optional list of BannerItem entries, null by default.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerBean(
    val banner: List<BannerItem>? = null,
) : Parcelable
