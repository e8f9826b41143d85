/*
 * Parcelable award state holding a flag, a type code and a nullable list of AwardInfoItem entries.
 */
package com.prinerix.ailover.model

import android.os.Parcelable
import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AwardInfo(val isAward: Boolean, val awardType: Int, val list: List<AwardInfoItem>?) : Parcelable
