/*
 * Parcelable award entry that carries both a coin count and a message count for one dayNums value.
 */
package com.prinerix.ailover.model

import android.os.Parcelable
import androidx.annotation.Keep

import com.zenlenix.lib.util.PackageUtils

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AwardInfoItem(
    val dayNums: Int,
    val msgNum: Int,
    val awardStatus: Int,
    val coin: Int,
) : Parcelable
{
    // Returns coin when PackageUtils reports that coin ads are shown, otherwise msgNum,
    // re-checking on every call.
    fun getShouNum()=if (PackageUtils.showCoinAd)
    {
        coin
    }else
    {
        msgNum
    }
}
