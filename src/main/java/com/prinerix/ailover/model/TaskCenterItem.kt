/*
 * Parcelable task-center entry with counts stored as Ints but coin and rewardNum stored as
 * strings; remainTime defaults to 0 when not supplied.
 */
package com.prinerix.ailover.model

import android.os.Parcelable
import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TaskCenterItem(
    val coin: String,
    val id: Int,
    val msgNum: Int,
    val maxRewardNum: Int,
    val finishNum: Int,
    val name: String,
    val rewardNum: String,
    val rewardType: Int,
    val status: Int,
    val url: String,
    val awardStatus: Int,
    val remainTime:Int=0,
)  : Parcelable
