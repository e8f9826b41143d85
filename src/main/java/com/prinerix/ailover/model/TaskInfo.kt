/*
 * Parcelable pairing of the newcomer AwardInfo with a nullable list of beginner TaskCenterItem
 * entries.
 */
package com.prinerix.ailover.model

import android.os.Parcelable
import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TaskInfo(
    val newcomer: AwardInfo,
    val beginner: List<TaskCenterItem>?
) : Parcelable
