/*
 * Parcelable holder for expiredTime, tmpSecretId, tmpSecretKey and token, passed as one unit.
 */
package com.prinerix.ailover.msg.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallPreRespBean(
    val expiredTime: Long,
    val tmpSecretId: String,
    val tmpSecretKey: String,
    val token: String,
):Parcelable
